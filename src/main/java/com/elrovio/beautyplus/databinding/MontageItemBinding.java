/*
 * Binds a layout whose root is a RatioRelativeLayout containing six id-mapped views: two
 * RelativeLayouts, a CircleImageView, a RoundFrameLayout, a LottieAnimationView and a TextView.
 * mapBindings returns seven slots, and the private constructor casts them into superclass fields,
 * with the root becoming ratioLayout, before marking the binding dirty. With no variables or
 * observed fields, executeBindings only clears the flag that invalidateAll set.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MontageItemBinding extends CoverMontageLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11834);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.rfl_background, 3);
        sViewsWithIds.put(R.id.lav_montage, 4);
        sViewsWithIds.put(R.id.rl_cancel, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11834);
    }

    public MontageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root slot plus the six ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MontageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows neither slot order nor id order: slot 2, the image, comes first,
        // slot 4, the Lottie view, second, the root from slot 0 sixth, and slot 6, the text, last.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.CircleImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // ratioLayout is the root, so its tag is cleared before setRootTag stores this binding on
        // it.
        this.ratioLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11829);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(11829);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11830);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(11830);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11830);
        return false;
    }
    /**
     * Returns true for any variable id while storing nothing, since there are no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11831);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(11831);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11832);
        com.renvozo.library.appcia.anr.AnrTracer.exit(11832);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(11833);
        synchronized(this) {
            // No view is written here; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(11833);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
