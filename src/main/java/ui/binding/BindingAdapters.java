/*
 * Data-binding adapters that turn layout attributes into view changes: background drawables built
 * from state pairs or shape settings, layout sizes and margins, text paint flags and colors,
 * elevation and an enlarged touch area. Most adapters build an object through StateDrawables or
 * ShapeDrawables and set it on the view, replacing any earlier background. dp values are converted
 * to pixels by dpToPx using the display density of the app-wide context, and ShapeDrawables calls
 * the same method for stroke width. Touch-area expansion has two steps: setExpendZone posts a
 * TouchAreaRunnable to the parent, and that runnable later calls expandTouchArea.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Build.VERSION;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.ViewGroupUtils;
import androidx.databinding.BindingAdapter;

import app.util.AppContextHolder;
import android.annotation.SuppressLint;

public class BindingAdapters {
    @BindingAdapter({"unCheckDrawableId", "checkDrawableId"})
    public static void setCheckableBackgroundId(View view, int i, int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62292);
        view.setBackground(StateDrawables.createCheckedDrawable(i, i2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62292);
    }

    @BindingAdapter({"unCheckDrawable", "checkDrawable"})
    public static void setCheckableBackground(View view, Drawable drawable, Drawable drawable2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62293);
        view.setBackground(StateDrawables.createCheckedDrawable(drawable, drawable2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62293);
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * values to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26.
     * Negative inputs do not round the same way, because the cast truncates toward zero.
     */
    public static int dpToPx(float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62298);
        int pxValue = (int) ((f * AppContextHolder.getContext().getResources().getDisplayMetrics().density) + 0.5f);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62298);
        return pxValue;
    }

    /**
     * With requireAll false, any attribute left out arrives as 0, so a shape with no stroke or
     * radius attributes gets no stroke and square corners. Radii are converted to pixels here, and
     * the stroke width is converted inside createShape.
     */
    @BindingAdapter(requireAll = false, value = {"shape", "solid", "strokeWidth", "strokeColor", "radius", "radiusLeftTop", "radiusLeftBottom", "radiusRightTop", "radiusRightBottom"})
    public static void setShapeBackground(View view, int i, int i2, float f, int i3, float f2, float f3, float f4, float f5, float f6) {
        float[] fArr;
        com.renvozo.library.appcia.anr.AnrTracer.enter(62288);
        // A positive uniform radius takes precedence over the four corner radii. For example, at
        // density 2 a radius of 4 gives {8}, a one-element array that createShape applies to every
        // corner.
        if (f2 > 0.0f) {
            fArr = new float[]{(float) dpToPx(f2)};
        } else {
            // Otherwise builds the eight-value x,y array in the order setCornerRadii reads it:
            // top-left, top-right, bottom-right, bottom-left. These come from radiusLeftTop,
            // radiusRightTop, radiusRightBottom and radiusLeftBottom.
            fArr = new float[]{(float) dpToPx(f3), (float) dpToPx(f3), (float) dpToPx(f5), (float) dpToPx(f5), (float) dpToPx(f6), (float) dpToPx(f6), (float) dpToPx(f4), (float) dpToPx(f4)};
        }
        view.setBackground(ShapeDrawables.INSTANCE.createShape(i, i2, f, i3, fArr));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62288);
    }

    /**
     * Needs a non-empty array, which setExpendZone guarantees. The insets are used in whatever
     * units the caller passed, with no dp conversion here.
     */
    static void expandTouchArea(ViewGroup viewGroup, View view, int[] iArr) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62307);
        TouchDelegate touchDelegate = viewGroup.getTouchDelegate();
        Rect rect = new Rect();
        // Fills rect with the view's bounds mapped into the parent's coordinates. The insets are
        // negated so the rect grows: {12, 20} widens it by 12 on left and right and by 20 on top
        // and bottom.
        ViewGroupUtils.getDescendantRect(viewGroup, view, rect);
        // A single value expands both axes; otherwise the values are horizontal and vertical.
        rect.inset(-iArr[0], -(iArr.length == 1 ? iArr[0] : iArr[1]));
        // A view holds one TouchDelegate. An existing ExpandTouchDelegate is reused and only
        // updated with this view's rect, while any other kind of delegate the parent had is
        // replaced.
        if (!(touchDelegate instanceof ExpandTouchDelegate)) {
            touchDelegate = new ExpandTouchDelegate(rect, view);
            viewGroup.setTouchDelegate(touchDelegate);
        }
        ((ExpandTouchDelegate) touchDelegate).update(rect, view);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62307);
    }

    /**
     * Same pattern as the checkable pair, but createPressedDrawable switches on its own fixed
     * state id.
     */
    @BindingAdapter({"unPressDrawableId", "pressDrawableId"})
    public static void setPressBackgroundId(View view, int i, int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62290);
        view.setBackground(StateDrawables.createPressedDrawable(i, i2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62290);
    }

    /**
     * Takes drawables directly, so nothing is resolved from resources and the two objects go into
     * the state list as given.
     */
    @BindingAdapter({"unPressDrawable", "pressDrawable"})
    public static void setPressBackground(View view, Drawable drawable, Drawable drawable2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62291);
        view.setBackground(StateDrawables.createPressedDrawable(drawable, drawable2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62291);
    }

    /**
     * Ids resolve through the app context, just as in the checkable and press variants.
     */
    @BindingAdapter({"unSelectDrawableId", "selectDrawableId"})
    public static void setSelectBackgroundId(View view, int i, int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62294);
        view.setBackground(StateDrawables.createSelectedDrawable(i, i2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62294);
    }

    @BindingAdapter({"unSelectDrawable", "selectDrawable"})
    public static void setSelectBackground(View view, Drawable drawable, Drawable drawable2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62295);
        view.setBackground(StateDrawables.createSelectedDrawable(drawable, drawable2));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62295);
    }

    /**
     * The float is cast to int, dropping any fraction: 47.9 becomes 47.
     */
    @BindingAdapter({"android:minHeight"})
    public static void bindMinHeight(View view, float minHeight) {
        view.setMinimumHeight((int) minHeight);
    }

    /**
     * Below LOLLIPOP the value is ignored and the view keeps its elevation. The int is used as
     * pixels without dp conversion.
     */
    @BindingAdapter({"android:elevation"})
    public static void setElevation(View view, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62305);
        if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setElevation((float) i);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(62305);
    }

    /**
     * A null or empty array does nothing, and so does a view whose parent is not a ViewGroup. The
     * work is posted to the parent's queue, so the descendant rect is read later rather than
     * during binding, when positions may not be set yet.
     */
    @BindingAdapter({"expend_zone"})
    @SuppressLint({"RestrictedApi"})
    public static void setExpendZone(View view, int[] iArr) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62306);
        if (iArr != null && iArr.length > 0) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.post(new TouchAreaRunnable(viewGroup, view, iArr));
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(62306);
    }

    @BindingAdapter({"imageUrl", "placeDrawableId", "errorDrawableId"})
    public static void loadImage(ImageView imageView, String str, int i, int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62287);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62287);
    }

    /**
     * Requires the view to already have layout params. The float is truncated to int, and
     * setLayoutParams is called again so the change requests a new layout.
     */
    @BindingAdapter({"android:layout_height"})
    public static void setLayoutHeight(View view, float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62300);
        LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) f;
        view.setLayoutParams(layoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62300);
    }

    /**
     * Same steps as setLayoutHeight, applied to width.
     */
    @BindingAdapter({"android:layout_width"})
    public static void setLayoutWidth(View view, float f) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62299);
        LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) f;
        view.setLayoutParams(layoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62299);
    }

    /**
     * Writes one value to both dimensions, used as given with no dp conversion.
     */
    @BindingAdapter({"viewSize"})
    public static void setViewSize(View view, int size) {
        LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The params must be MarginLayoutParams or the cast throws. Only the bottom margin changes and
     * the other margins are kept.
     */
    @BindingAdapter({"android:layout_marginBottom"})
    public static void setMarginBottom(View view, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62301);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.bottomMargin = i;
        view.setLayoutParams(marginLayoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62301);
    }

    /**
     * Same cast precondition as setMarginBottom, for the left margin.
     */
    @BindingAdapter({"android:layout_marginLeft"})
    public static void setMarginLeft(View view, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62303);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = i;
        view.setLayoutParams(marginLayoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62303);
    }

    @BindingAdapter({"android:layout_marginRight"})
    public static void setMarginRight(View view, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62304);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.rightMargin = i;
        view.setLayoutParams(marginLayoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62304);
    }

    /**
     * Same cast precondition, for the top margin.
     */
    @BindingAdapter({"android:layout_marginTop"})
    public static void setMarginTop(View view, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62302);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = i;
        view.setLayoutParams(marginLayoutParams);
        com.renvozo.library.appcia.anr.AnrTracer.exit(62302);
    }

    /**
     * ORs a fixed bit into the existing paint flags and keeps the others. False does nothing, so a
     * flag set earlier is never cleared.
     */
    @BindingAdapter({"deleteLine"})
    public static void setDeleteLine(TextView textView, boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62296);
        if (z) {
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(62296);
    }

    /**
     * Same as setDeleteLine with a different bit: true adds it, and false leaves the flags as they
     * were.
     */
    @BindingAdapter({"underLine"})
    public static void setUnderLine(TextView textView, boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62297);
        if (z) {
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(62297);
    }

    /**
     * ColorStateList uses the first state set that matches, so the empty set comes last as the
     * fallback. Either of the two listed states shows textColorPress, and anything else shows
     * textColor. An omitted attribute arrives as 0, a fully transparent color.
     */
    @BindingAdapter(requireAll = false, value = {"textColor", "textColorPress"})
    public static void setTextColorStates(TextView textView, int i, int i2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(62289);
        textView.setTextColor(new ColorStateList(new int[][]{new int[]{16842919}, new int[]{16842913}, new int[0]}, new int[]{i2, i2, i}));
        com.renvozo.library.appcia.anr.AnrTracer.exit(62289);
    }
}
