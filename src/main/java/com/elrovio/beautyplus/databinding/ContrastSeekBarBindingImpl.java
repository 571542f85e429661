/*
 * Binds the contrast seek-bar layout to a Fragment variable and sizes its panel. The constructor
 * maps eight views, passes six to the parent binding, keeps two as fields, and then calls
 * invalidateAll. Calling setFragment, or setVariable with id 5, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and gives the
 * fragment to the contrast, confirm-cancel and preview components. On a full invalidation (bit
 * 0x2) it also sets the container's height, elevation and white shape background, and ties the
 * bubble view to the seek bar.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.studio.StudioLayoutSizes;

public class ContrastSeekBarBindingImpl extends ContrastSeekBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView2;

    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation. The all-ones start value
     * is replaced by 0x2 in the constructor, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12505);
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are found by view id through this table rather than
        // by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xsb_auto, 6);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rv_function, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12505);
    }

    public ContrastSeekBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 to 5 come from the layout's binding tags, and 6 and 7 come
        // from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContrastSeekBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ContrastComponent) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.studio.component.PreviewComponent) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[5]
            , (com.elrovio.widget.XSeekBar) bindings[6]
            );
        this.contrastComponent.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.previewComponent.setTag(null);
        // this.fragment is a view field of the parent binding and has nothing to do with the
        // Fragment held in mFragment.
        this.fragment.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass sees every assigned view and applies the
        // panel sizes and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12499);
        synchronized(this) {
                // Overwriting with 0x2 clears a pending 0x1 bit. The fragment is still rebound,
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(12499);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12500);
        synchronized(this) {
            // Any set bit means a pass is pending. The tracer exit is repeated here so that the
            // early return keeps enter and exit paired.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(12500);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12500);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12501);
        boolean variableSet = true;
        // variable id 5 holds the fragment
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // Any other id is rejected and the value is ignored.
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12501);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12502);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable id 5 are notified before the rebind is scheduled. mFragment is
        // already updated by then.
        notifyPropertyChanged(5);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(12502);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12503);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12503);
        // The constructor registers zero observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12504);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        int fragmentRootLayoutHeight = 0;
        int fragmentContainerLayoutElevation = 0;

        // Example: a setFragment call alone leaves 0x1, so only the three component bindings run.
        // After invalidateAll the value is 0x2, so sizes, background and bubble pairing are
        // applied as well.
        long dirtyFlagsMasked = dirtyFlags & 0x2;
        boolean isNotEqualsZero = dirtyFlagsMasked != 0;

        if (isNotEqualsZero) {
            // The panel height and shadow size are read from the shared StudioLayoutSizes
            // instance, and only on a full invalidation.
            fragmentRootLayoutHeight = StudioLayoutSizes.INSTANCE.getHighPanelHeight();
            fragmentContainerLayoutElevation = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }

        if ((dirtyFlags & 0x3) != 0) {
            // Only these three components receive the fragment. The RecyclerView, the seek bar and
            // the root do not.
            com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView2, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, fragment);
        }

        if (isNotEqualsZero) {
            ui.binding.BindingAdapters.setLayoutHeight(this.containerLayout, fragmentRootLayoutHeight);
            ui.binding.BindingAdapters.setElevation(this.containerLayout, fragmentContainerLayoutElevation);
            // The colour is resolved from the white resource through containerLayout's context.
            // The remaining numbers go to BindingAdapters unchanged, two of them 10.0F.
            ui.binding.BindingAdapters.setShapeBackground(this.containerLayout, 0, getColorFromResource(containerLayout, com.elrovio.beautyplus.R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            // Here this.fragment is the parent's view field, passed together with seekBar, and it
            // is not the local Fragment. The same shadow elevation is then given to it.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.fragment, this.seekBar);
            ui.binding.BindingAdapters.setElevation(this.fragment, fragmentContainerLayoutElevation);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(12504);
    }
}
