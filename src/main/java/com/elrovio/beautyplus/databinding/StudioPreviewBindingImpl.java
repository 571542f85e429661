/*
 * Binds the studio preview layout to a Fragment variable and to fixed sizes from
 * StudioLayoutSizes.INSTANCE. Eight views go to the superclass and three are kept here; slots 8 to
 * 10 are found by id and the rest by tag. setFragment sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings splits its work by these bits: fragment wiring runs for either bit, but
 * sizes, elevations and the background run only for 0x2.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StudioPreviewBindingImpl extends StudioPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(41527);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.rl_auto, 9);
        sViewsWithIds.put(R.id.xsb_auto, 10);
        AnrTracer.end(41527);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView3;
    @NonNull
    private final com.elrovio.studio.component.FreeUseTimesComponent mboundView2;

    public StudioPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10. Slots 0 to 7 come from view tags and slots 8 to 10
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StudioPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ContrastComponent) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.studio.component.PreviewComponent) bindings[4]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[6]
            , (com.elrovio.widget.XSeekBar) bindings[10]
            );
        // Each tag-found slot, 0 to 7, has its tag cleared here, and the id-mapped slots need no
        // such step.
        this.contrastComponent.setTag(null);
        this.previewFrame.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrovio.studio.component.FreeUseTimesComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.previewComponent.setTag(null);
        this.bottomBar.setTag(null);
        this.seekBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(41521);
        synchronized(this) {
                // Assignment drops the all-ones initial value, so the first pass sees only 0x2 and
                // applies sizes plus the current fragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.end(41521);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(41522);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(41522);
                return true;
            }
        }
        AnrTracer.end(41522);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(41523);
        boolean variableSet = true;
        // 5 is the id of the fragment variable
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // Any other id is reported as not set, and the fragment field is left unchanged.
            variableSet = false;
        }
            AnrTracer.end(41523);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.begin(41524);
        this.fragment = Fragment;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass rebinds the fragment without recomputing
            // sizes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.end(41524);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(41525);
        AnrTracer.end(41525);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(41526);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so all four bindFragment calls receive the same value.
        androidx.fragment.app.Fragment fragment = this.fragment;
        // These zero defaults never reach an adapter, because both values are read only inside the
        // 0x2 block, after being assigned.
        int previewFrameHeight = 0;
        int shadowHeight = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            previewFrameHeight = StudioLayoutSizes.INSTANCE.getPreviewFrameHeight();
            shadowHeight = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }
        // Mask 0x3 matches either bit. Flags 0x1 after setFragment and flags 0x2 after
        // invalidateAll both rebind the four components.
        if ((dirtyFlags & 0x3L) != 0) {

                com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.mboundView2, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.mboundView3, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, fragment);
        }
        // Only a full invalidate reaches this block, so a fragment change alone leaves heights,
        // elevations, the background and the bubble link untouched.
        if ((dirtyFlags & 0x2L) != 0) {

                ui.binding.BindingAdapters.setLayoutHeight(this.previewFrame, previewFrameHeight);
                ui.binding.BindingAdapters.setElevation(this.previewFrame, shadowHeight);
                ui.binding.BindingAdapters.setShapeBackground(this.previewFrame, 0, getColorFromResource(this.previewFrame, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
                ui.binding.BindingAdapters.setElevation(this.bottomBar, shadowHeight);
                com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekBubble, this.seekBar);
                ui.binding.BindingAdapters.setElevation(this.seekBubble, shadowHeight);
        }
        AnrTracer.end(41526);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
