/*
 * Binds a dialog layout that has no variables and no observed fields. The constructor maps twelve
 * views from root, passes them to the base class and clears the tags on two of them. invalidateAll
 * then sets the single dirty bit, and executeBindings uses that bit to give backgroundView a
 * gradient drawable built by DrawableUtils. Within this class, only invalidateAll sets that bit
 * again after the first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialPurchaseDialogBinding extends MaterialPurchaseDialogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each method body is bracketed by paired enter/exit markers keyed by a per-method id.
        com.renvozo.library.appcia.anr.AnrTracer.enter(31509);
        sIncludes = null;
        // There are no included layouts; the ten views listed here are located by resource id,
        // each at the slot given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.card, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.sameple_iamge, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.dialog_first_frame, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.material_description, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.watch_video_container, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.loading, 7);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.watch_video_tv, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn_purchase, 9);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn_restore, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn_cancel, 11);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31509);
    }

    public MaterialPurchaseDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots from the view tree, and slots 2 to 11 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MaterialPurchaseDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // dispatch and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.elrovio.widget.AutoFitTextView) bindings[9]
            , (com.elrovio.widget.PressTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.elrovio.widget.RotateLoadingView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.elrovio.widget.PressRelativeLayout) bindings[1]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.elrovio.widget.PressRelativeLayout) bindings[6]
            , (com.elrovio.widget.AutoFitTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings relied on, leaving these two views
        // with no tag.
        this.backgroundView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // bind, which sets the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31504);
        synchronized(this) {
            // 0x1 is the only bit this class tests, so invalidateAll is the one way to schedule
            // the background again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(31504);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31505);
        synchronized(this) {
            // Only local bits count, because there is no included binding to consult.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31505);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31505);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31506);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31506);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31507);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31507);
        return false;
    }
    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31508);
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so an invalidateAll that arrives
            // mid-bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The gradient drawable is created and applied only on a pass that follows invalidateAll,
        // including the first one from the constructor; the arguments 25.0F and 100.0F go to
        // DrawableUtils unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, com.elrovio.util.DrawableUtils.INSTANCE.createGradientBackground(25.0F, 100.0F));
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31508);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
