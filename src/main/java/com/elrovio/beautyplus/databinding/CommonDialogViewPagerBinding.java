/*
 * Binds the view-pager dialog layout to typed view fields through the Android data binding
 * library. Five view ids map to slots 1 to 5 of a 6-slot array, which mapBindings fills from the
 * inflated root, with slot 0 being the root FrameLayout. The private constructor then casts each
 * slot into the base constructor. No variables or expressions exist, so the dirty flag only
 * records whether the first, empty binding pass has run.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonDialogViewPagerBinding extends ViewPagerDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4386);
        sIncludes = null;
        // Each slot must agree with the cast in the private constructor; for example
        // iv_common_dialog_vp_close is slot 5, cast to PressImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.vp_common_dialog_b_d, 2);
        sViewsWithIds.put(R.id.ll_dialog_indicator, 3);
        sViewsWithIds.put(R.id.rl_common_dialog_viewpager, 4);
        sViewsWithIds.put(R.id.iv_common_dialog_vp_close, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4386);
    }

    public CommonDialogViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonDialogViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.elrovio.widget.PressImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // Clears the root's binding tag and attaches this binding to the root; invalidateAll then
        // sets the flag and requests the first rebind.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4384);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4384);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4383);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4383);
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4381);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(4381);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4382);
        synchronized(this) {
            // Non-zero from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(4382);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4382);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4385);
        synchronized(this) {
            // Nothing to bind; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4385);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
