/*
 * Static helpers for Android views: setters for margins, sizes and ratio-based layout params,
 * visibility and alpha changes, short fades and slides, span styling, screen-position lookups,
 * fragment removal and text line counting. Data binding adapters map XML attributes onto custom
 * widgets, converting dp values to pixels before passing them on. Most setters return early on a
 * null view, then change the view's existing LayoutParams in place and hand them back through
 * setLayoutParams so the change takes effect on the next layout. Every method wraps its body in
 * AnrTracer start and end calls carrying its own id.
 */
package com.elrovio.util;

import android.app.Activity;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.studio.component.AutoManualPanelComponent;
import com.elrovio.studio.component.ComponentView;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.widget.CornerImageView;
import com.elrovio.widget.LineSelectView;
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;
import com.elrovio.widget.part.XSeekCameraTextView;
import com.elrovio.widget.part.XSeekTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class ViewUtils2 {

    /**
     * True only for a non-null activity that is neither destroyed nor finishing; a null activity
     * counts as not alive rather than throwing.
     */
    public static boolean isActivityAlive(Activity activity) {
        AnrTracer.methodStart(20284);
        boolean z = activity != null && !activity.isDestroyed() && !activity.isFinishing();
        AnrTracer.methodEnd(20284);
        return z;
    }

    public static void removeFromParent(View view) {
        AnrTracer.methodStart(20257);
        if (view == null) {
            AnrTracer.methodEnd(20257);
            return;
        }
        // A view with no parent yields null here and is left as it is, so calling this twice is
        // harmless.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        AnrTracer.methodEnd(20257);
    }

    @UiThread
    public static void setTopMargin(View view, int i2) {
        AnrTracer.methodStart(20260);
        if (view == null) {
            AnrTracer.methodEnd(20260);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only MarginLayoutParams carry margins, so a view whose params are another type, or null,
        // is left unchanged. Passing the same object back to setLayoutParams is what makes the
        // view request a new layout; editing the field alone would not.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20260);
    }

    @UiThread
    public static void setBottomMargin(View view, int i2) {
        AnrTracer.methodStart(20261);
        if (view == null) {
            AnrTracer.methodEnd(20261);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20261);
    }

    @UiThread
    public static void setLeftMargin(View view, int i2) {
        AnrTracer.methodStart(20262);
        if (view == null) {
            AnrTracer.methodEnd(20262);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20262);
    }

    /**
     * The view must be non-null, as there is no null check here. A result of 0 can mean either a
     * zero margin or params without margins, and the caller cannot tell the two apart.
     */
    public static int getLeftMargin(View view) {
        AnrTracer.methodStart(20263);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int i2 = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
            AnrTracer.methodEnd(20263);
            return i2;
        }
        AnrTracer.methodEnd(20263);
        return 0;
    }

    @UiThread
    public static void setRightMargin(View view, int i2) {
        AnrTracer.methodStart(20264);
        if (view == null) {
            AnrTracer.methodEnd(20264);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20264);
    }

    /**
     * Acts only when the view sits in a RatioRelativeLayout, whose LayoutParams hold the ratio
     * fields; in any other parent the call does nothing.
     */
    public static void setRatioRightMargin(View view, float f2) {
        AnrTracer.methodStart(20265);
        if (view == null) {
            AnrTracer.methodEnd(20265);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioRightMargin = f2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20265);
    }

    /**
     * Ratio width and height are passed as ints, while the ratio margins take floats.
     */
    public static void setRatioHeight(View view, int i2) {
        AnrTracer.methodStart(20266);
        if (view == null) {
            AnrTracer.methodEnd(20266);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioHeight = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20266);
    }

    public static void setRatioWidth(View view, int i2) {
        AnrTracer.methodStart(20267);
        if (view == null) {
            AnrTracer.methodEnd(20267);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioWidth = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20267);
    }

    public static void setRatioLeftMargin(View view, float f2) {
        AnrTracer.methodStart(20268);
        if (view == null) {
            AnrTracer.methodEnd(20268);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioLeftMargin = f2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20268);
    }

    public static void setRatioTopMargin(View view, float f2) {
        AnrTracer.methodStart(20269);
        if (view == null) {
            AnrTracer.methodEnd(20269);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioTopMargin = f2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20269);
    }

    public static void setRatioBottomMargin(View view, float f2) {
        AnrTracer.methodStart(20270);
        if (view == null) {
            AnrTracer.methodEnd(20270);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RatioRelativeLayout.LayoutParams) {
            ((RatioRelativeLayout.LayoutParams) layoutParams).ratioBottomMargin = f2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20270);
    }

    public static void boldAndColorText(SpannableString spannableString, String str, int i2) {
        AnrTracer.methodStart(20271);
        // Only the first occurrence of str is styled; when it is absent, indexOf gives -1 and the
        // text stays plain, while an empty str matches at 0 and adds zero-length spans. Example:
        // in "Save 20% now" with str "20%", characters 5 to 8 become colored and bold.
        int indexOf = spannableString.toString().indexOf(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i2);
        if (indexOf >= 0) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
            // the style, and StyleSpan(1) means Typeface.BOLD.
            spannableString.setSpan(foregroundColorSpan, indexOf, str.length() + indexOf, 33);
            spannableString.setSpan(new StyleSpan(1), indexOf, str.length() + indexOf, 33);
        }
        AnrTracer.methodEnd(20271);
    }

    public static SpannableString createHighlightedText(String str, String str2, int i2) {
        AnrTracer.methodStart(20272);
        // Highlights only the first match of str2 inside a new SpannableString built from str.
        SpannableString spannableString = new SpannableString(str);
        boldAndColorText(spannableString, str2, i2);
        AnrTracer.methodEnd(20272);
        return spannableString;
    }

    public static void hide(View view) {
        AnrTracer.methodStart(20274);
        // Only a VISIBLE view changes, so an INVISIBLE view stays INVISIBLE instead of becoming
        // GONE.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
        AnrTracer.methodEnd(20274);
    }

    public static void setInvisible(View view) {
        AnrTracer.methodStart(20275);
        // Only a VISIBLE view changes, so a GONE view stays GONE and keeps taking no layout space.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
        AnrTracer.methodEnd(20275);
    }

    public static void setVisibilityIfChanged(View view, int i2) {
        AnrTracer.methodStart(20276);
        // Skips setVisibility when the state already matches, so the view is not asked to change
        // when nothing would.
        if (view != null && view.getVisibility() != i2) {
            view.setVisibility(i2);
        }
        AnrTracer.methodEnd(20276);
    }

    public static void setVisibleOrGone(View view, boolean z) {
        AnrTracer.methodStart(20277);
        if (view == null) {
            AnrTracer.methodEnd(20277);
        } else {
            // Unlike show and hide, this sets the state on each call without comparing, and false
            // always means GONE, never INVISIBLE.
            view.setVisibility(z ? View.VISIBLE : View.GONE);
            AnrTracer.methodEnd(20277);
        }
    }

    /**
     * The view must be non-null. Disabling sets alpha to 0.3 and clears both enabled and
     * clickable; enabling restores alpha 1.0 and both flags, so the two calls undo each other.
     */
    public static void setEnabledAndAlpha(View view, boolean z) {
        AnrTracer.methodStart(20278);
        if (z) {
            view.setAlpha(1.0f);
            view.setEnabled(true);
            view.setClickable(true);
        } else {
            view.setAlpha(0.3f);
            view.setEnabled(false);
            view.setClickable(false);
        }
        AnrTracer.methodEnd(20278);
    }

    public static void fadeOut(View view, long j2) {
        AnrTracer.methodStart(20279);
        if (view == null) {
            AnrTracer.methodEnd(20279);
            return;
        }
        // Cancelling first stops any fade or slide already running on this view's animator, so the
        // new target starts from the current alpha rather than competing with an older animation.
        view.animate().cancel();
        // The view only turns transparent; its visibility stays as it was, so it still takes
        // layout space. Duration j2 is in milliseconds.
        view.animate().setDuration(j2).alpha(0.0f).start();
        AnrTracer.methodEnd(20279);
    }

    public static void fadeIn(View view, long j2) {
        AnrTracer.methodStart(20280);
        if (view == null) {
            AnrTracer.methodEnd(20280);
            return;
        }
        view.animate().cancel();
        // Mirrors fadeOut, animating to full opacity; a GONE or INVISIBLE view stays hidden, since
        // visibility is not touched.
        view.animate().setDuration(j2).alpha(1.0f).start();
        AnrTracer.methodEnd(20280);
    }

    public static void animateTranslationY(View view, int i2, long j2) {
        AnrTracer.methodStart(20281);
        if (view == null) {
            AnrTracer.methodEnd(20281);
            return;
        }
        view.animate().cancel();
        // i2 is a pixel offset from the view's laid-out position, not a relative step, so calling
        // with 0 slides the view back.
        view.animate().setDuration(j2).translationY(i2).start();
        AnrTracer.methodEnd(20281);
    }

    public static void removeFragmentByTag(FragmentManager fragmentManager, String str) {
        AnrTracer.methodStart(20282);
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(str);
        if (findFragmentByTag != null) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state, where commit would throw; the removal can then be lost if state is
            // restored. Nothing happens when no fragment has the tag.
            fragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
        }
        AnrTracer.methodEnd(20282);
    }

    public static int[] getScreenLocation(View view) {
        AnrTracer.methodStart(20283);
        if (view == null) {
            AnrTracer.methodEnd(20283);
            return null;
        }
        // Returns a fresh two-element array holding the view's top-left x and y in screen pixels,
        // or null for a null view.
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        AnrTracer.methodEnd(20283);
        return iArr;
    }

    public static void show(View view) {
        AnrTracer.methodStart(20273);
        // Any other state, INVISIBLE or GONE, becomes VISIBLE; an already visible view is not
        // touched.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        AnrTracer.methodEnd(20273);
    }

    @UiThread
    public static void setWidth(View view, int i2) {
        AnrTracer.methodStart(20259);
        if (view == null) {
            AnrTracer.methodEnd(20259);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width lives on the base LayoutParams, so any params type works, and i2 may be
        // MATCH_PARENT or WRAP_CONTENT as well as pixels; a view with no params yet is left
        // unchanged.
        if (layoutParams != null) {
            layoutParams.width = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20259);
    }

    @UiThread
    public static void setHeight(View view, int i2) {
        AnrTracer.methodStart(20258);
        if (view == null) {
            AnrTracer.methodEnd(20258);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Same rules as setWidth, applied to height.
        if (layoutParams != null) {
            layoutParams.height = i2;
            view.setLayoutParams(layoutParams);
        }
        AnrTracer.methodEnd(20258);
    }

    /**
     * requireAll = false lets this run when only some of the three attributes are set, with
     * missing ones arriving as 0; sizes come in dp and are converted to pixels.
     */
    @BindingAdapter(requireAll = false, value = {"eraserDefaultProgress", "eraserMaxSize", "eraserMinSize"})
    public static void bindEraserSettings(PaintEraserComponent paintEraserComponent, int i2, float f2, float f3) {
        AnrTracer.methodStart(20299);
        // Min size goes before max size in the component's argument order.
        paintEraserComponent.setEraserPenParams(i2, DeviceUtils.dpToPx(f3), DeviceUtils.dpToPx(f2));
        AnrTracer.methodEnd(20299);
    }

    @BindingAdapter(requireAll = false, value = {"paintDefaultProgress", "paintMaxSize", "paintMinSize"})
    public static void bindPaintSettings(PaintEraserComponent paintEraserComponent, int i2, float f2, float f3) {
        AnrTracer.methodStart(20300);
        // Same argument order as the eraser adapter: progress, then converted min size, then
        // converted max size.
        paintEraserComponent.setPaintPenParams(i2, DeviceUtils.dpToPx(f3), DeviceUtils.dpToPx(f2));
        AnrTracer.methodEnd(20300);
    }

    @BindingAdapter("disableEraser")
    public static void setDisableEraser(PaintEraserComponent paintEraserComponent, boolean z) {
        AnrTracer.methodStart(20298);
        // The bound value is passed unchanged to setIconsVisible.
        paintEraserComponent.setIconsVisible(z);
        AnrTracer.methodEnd(20298);
    }

    @BindingAdapter("isManual")
    public static void bindManualPanel(AutoManualPanelComponent autoManualPanelComponent, boolean z) {
        AnrTracer.methodStart(20295);
        autoManualPanelComponent.setManualPanel(z);
        AnrTracer.methodEnd(20295);
    }

    @BindingAdapter("bindFragment")
    public static void bindFragment(ComponentView componentView, Fragment fragment) {
        AnrTracer.methodStart(20285);
        // Hands the bound fragment to the component view; bindActivity below does the same with an
        // activity.
        componentView.attachFragment(fragment);
        AnrTracer.methodEnd(20285);
    }

    @BindingAdapter("bindActivity")
    public static void bindActivity(ComponentView componentView, FragmentActivity fragmentActivity) {
        AnrTracer.methodStart(20294);
        componentView.attachActivity(fragmentActivity);
        AnrTracer.methodEnd(20294);
    }

    /**
     * Three adapters share the bindXSeek attribute; data binding picks one by the target view's
     * type, linking each bubble or text view to the given seek bar.
     */
    @BindingAdapter("bindXSeek")
    public static void bindXSeekBubble(XSeekBubbleView xSeekBubbleView, XSeekBar xSeekBar) {
        AnrTracer.methodStart(20286);
        xSeekBubbleView.bindSeekBar(xSeekBar);
        AnrTracer.methodEnd(20286);
    }

    @BindingAdapter("bindXSeek")
    public static void bindXSeekText(XSeekTextView xSeekTextView, XSeekBar xSeekBar) {
        AnrTracer.methodStart(20287);
        xSeekTextView.bindSeekBar(xSeekBar);
        AnrTracer.methodEnd(20287);
    }

    @BindingAdapter("bindXSeek")
    public static void bindXSeekCamera(XSeekCameraTextView xSeekCameraTextView, XSeekBar xSeekBar) {
        AnrTracer.methodStart(20288);
        xSeekCameraTextView.bindSeekBar(xSeekBar);
        AnrTracer.methodEnd(20288);
    }

    @BindingAdapter({"cornerTopLeft"})
    public static void setCornerTopLeft(CornerImageView cornerImageView, float f2) {
        AnrTracer.methodStart(20289);
        // Each corner value arrives in dp and is converted with BindingAdapters.dpToPx, unlike the
        // paint and eraser adapters, which use DeviceUtils.
        cornerImageView.setTopLeftRadius(BindingAdapters.dpToPx(f2));
        AnrTracer.methodEnd(20289);
    }

    @BindingAdapter({"cornerTopRight"})
    public static void setCornerTopRight(CornerImageView cornerImageView, float f2) {
        AnrTracer.methodStart(20290);
        cornerImageView.setTopRightRadius(BindingAdapters.dpToPx(f2));
        AnrTracer.methodEnd(20290);
    }

    @BindingAdapter({"cornerBottomRight"})
    public static void setCornerBottomRight(CornerImageView cornerImageView, float f2) {
        AnrTracer.methodStart(20291);
        cornerImageView.setBottomRightRadius(BindingAdapters.dpToPx(f2));
        AnrTracer.methodEnd(20291);
    }

    @BindingAdapter({"cornerBottomLeft"})
    public static void setCornerBottomLeft(CornerImageView cornerImageView, float f2) {
        AnrTracer.methodStart(20292);
        cornerImageView.setBottomLeftRadius(BindingAdapters.dpToPx(f2));
        AnrTracer.methodEnd(20292);
    }

    @BindingAdapter({"corner"})
    public static void setCorner(CornerImageView cornerImageView, float f2) {
        AnrTracer.methodStart(20293);
        // Converts once and gives all four corners the same pixel radius.
        float c2 = BindingAdapters.dpToPx(f2);
        cornerImageView.setCornerRadii(c2, c2, c2, c2);
        AnrTracer.methodEnd(20293);
    }

    @BindingAdapter("bindRecyclerView")
    public static void bindRecyclerView(LineSelectView lineSelectView, RecyclerView recyclerView) {
        AnrTracer.methodStart(20296);
        lineSelectView.setRecyclerView(recyclerView);
        AnrTracer.methodEnd(20296);
    }

    public static void getItemLocationOnScreen(RecyclerView recyclerView, int i2, int[] iArr) {
        AnrTracer.methodStart(20297);
        // Child indexes count only attached views, so the adapter position is shifted by the first
        // visible position: with item 3 first visible, position 5 maps to child 2. The layout
        // manager must be a LinearLayoutManager for the cast to succeed.
        View childAt = recyclerView.getChildAt(i2 - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // An index outside the attached children gives null, and iArr then keeps whatever values
        // it already held.
        if (childAt == null) {
            AnrTracer.methodEnd(20297);
            return;
        }
        childAt.getLocationOnScreen(iArr);
        AnrTracer.methodEnd(20297);
    }

    public static int countLines(String str, float f2, int i2) {
        AnrTracer.methodStart(20301);
        TextPaint textPaint = new TextPaint();
        // COMPLEX_UNIT_PX makes applyDimension return f2 unchanged, so the size must already be in
        // pixels.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f2, ResourceUtils.getDisplayMetrics()));
        // Lays text out at width i2 pixels with no extra line spacing and font padding included;
        // the count covers both wrapped lines and explicit line breaks.
        int lineCount = new StaticLayout(str, textPaint, i2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount();
        AnrTracer.methodEnd(20301);
        return lineCount;
    }
}
