/*
 * Binds a crop screen layout: it sizes and styles the handle panel, the composition view and the
 * resolution label from shared layout sizes, and hands an optional Fragment to the confirm/cancel
 * component. mDirtyFlags carries two bits: 0x1 for the Fragment and 0x2 for the fixed layout
 * values. setFragment and invalidateAll set these bits and request a rebind. executeBindings then
 * takes and clears the flags under the lock and runs only the blocks whose bits were set, and
 * setVariable routes variable id 5 to setFragment.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CropBindingImpl extends CropBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.enter(24953);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views bound purely by id are listed here; mapBindings fills slots 1 to 5
        // from the views' binding tags, which makes nine slots in all, with the root at 0.
        sViewsWithIds.put(R.id.fl_veriner, 6);
        sViewsWithIds.put(R.id.vv, 7);
        sViewsWithIds.put(R.id.rv_crop, 8);
        AnrTracer.exit(24953);
    }
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public CropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.function.composition.CompositionView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.elrovio.widget.VernierView) bindings[7]
            );
        // Views found through binding tags have those tags cleared once their slots are read; the
        // root's tag is then replaced by setRootTag.
        this.cv.setTag(null);
        this.flHandle.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvResolutionRes.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind sees non-null views; it
        // overwrites the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(24947);
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests 0x3 for the Fragment block, so a
                // full invalidation rebinds the Fragment as well as the layout sizes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(24947);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(24948);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(24948);
                return true;
            }
        }
        AnrTracer.exit(24948);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(24949);
        boolean variableSet = true;
        // 5 is the same id that setFragment passes to notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            AnrTracer.exit(24949);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(24950);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property listeners; the views themselves are updated only
        // in the rebind that requestRebind schedules.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(24950);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(24951);
        AnrTracer.exit(24951);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(24952);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so bits set by calls made
            // during binding stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment Fragment = this.mFragment;
        int highPanelHeight = 0;
        int shadowHeight = 0;

        // Worked case: after only setFragment, dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and the size
        // blocks are skipped, while 0x1 & 0x3 is nonzero and the Fragment is bound; after
        // invalidateAll, dirtyFlags is 0x2 and every block runs.
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.elrovio.studio.StudioLayoutSizes.getHighPanelHeight
                highPanelHeight = StudioLayoutSizes.INSTANCE.getHighPanelHeight();
                // read com.elrovio.studio.StudioLayoutSizes.getShadowHeight
                shadowHeight = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // One highPanelHeight read feeds both the composition view's bottom margin and the
            // handle's height.
            ui.binding.BindingAdapters.setMarginBottom(this.cv, highPanelHeight);
            ui.binding.BindingAdapters.setLayoutHeight(this.flHandle, highPanelHeight);
            ui.binding.BindingAdapters.setElevation(this.flHandle, shadowHeight);
            // Colors are resolved through each view's own resources and the shape arguments are
            // fixed literals, so this block depends only on the 0x2 bit.
            ui.binding.BindingAdapters.setShapeBackground(this.flHandle, 0, getColorFromResource(this.flHandle, R.color.white), 0, 0, 10f, 0f, 0f, 0f, 0f);
            ui.binding.BindingAdapters.setShapeBackground(this.mboundView5, 0, getColorFromResource(this.mboundView5, R.color.color_fb5986), 0, 0, 3f, 0f, 0f, 0f, 0f);
            ui.binding.BindingAdapters.setShapeBackground(this.tvResolutionRes, 0, getColorFromResource(this.tvResolutionRes, R.color.color_fb5986), 0, 0, 30f, 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fragment is null here if setFragment was never called or was given null.
            ViewUtils2.bindFragment(this.mboundView4, Fragment);
        }
        AnrTracer.exit(24952);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
