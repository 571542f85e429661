/*
 * Binds the onboarding page layout, a RelativeLayout root plus nineteen id-tagged views, to the
 * typed fields of OnboardingPageBinding. The public constructor asks mapBindings for a 20-slot
 * array, with slot 0 as the root and slots 1 to 19 following sViewsWithIds. The private
 * constructor casts the slots into the superclass fields. One long of dirty flags, guarded by
 * this, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which
 * updates no view. Each method body runs between AnrTracer.enter and exit calls sharing one id per
 * method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OnboardingPageBindingImpl extends OnboardingPageBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this page.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 19 with no gaps or repeats; mapBindings puts each matching view into its
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25332);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_banner, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.video_component, 3);
        sViewsWithIds.put(R.id.vShadow, 4);
        sViewsWithIds.put(R.id.cb_icon_content, 5);
        sViewsWithIds.put(R.id.ifv_icon, 6);
        sViewsWithIds.put(R.id.textPageView, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.flNext, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvSub, 11);
        sViewsWithIds.put(R.id.rlv, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_restore, 14);
        sViewsWithIds.put(R.id.tv_left_line_divider, 15);
        sViewsWithIds.put(R.id.tv_terms_of_service, 16);
        sViewsWithIds.put(R.id.tv_right_line_divider, 17);
        sViewsWithIds.put(R.id.tv_privacy_policy, 18);
        sViewsWithIds.put(R.id.tv_sub_price, 19);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25332);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 equals the highest slot, 19 (tv_sub_price), plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the superclass's parameter order, not slot order: the CardView from slot
        // 5 comes first and the VideoTransformView from slot 3 last, while slot 4 is cast only to
        // View. Any slot holding a different widget type throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[5], (android.widget.FrameLayout) bindings[9], (com.elrovio.beautyplus.onboarding.IconFontTransView) bindings[6], (com.elrovio.beautyplus.onboarding.ImageTransformationView) bindings[2], (com.elrovio.widget.PressImageView) bindings[8], (android.widget.LinearLayout) bindings[13], (com.elrovio.widget.RotateLoadingView) bindings[12], (com.elrovio.widget.infiniteview.InfinitePageRecyclerView) bindings[1], (com.elrovio.beautyplus.onboarding.NewTextPageView) bindings[7], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[17], (com.elrovio.widget.AutoFitTextView) bindings[11], (com.elrovio.widget.AutoFitTextView) bindings[19], (android.widget.TextView) bindings[16], (android.view.View) bindings[4], (com.elrovio.beautyplus.onboarding.VideoTransformView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's leftover tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, so the scheduled first pass finds every view in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25327);
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so the scheduled executeBindings pass sees the
        // invalidation.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25327);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25328);
        synchronized (this) {
            // Exit is called before returning so the tracer pair closes on this path too.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(25328);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25328);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25329);
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25329);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25330);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25330);
        // false means a change to an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25331);
        synchronized(this) {
            // Resetting under the lock keeps a concurrent invalidateAll from being lost between
            // the read and the clear.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25331);
    }

}
