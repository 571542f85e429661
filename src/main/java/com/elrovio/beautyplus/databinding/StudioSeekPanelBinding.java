/*
 * Binds the studio seek panel: a RatioRelativeLayout root, views found by tag and by id, and one
 * variable, the hosting Fragment. setFragment sets dirty bit 0 and the constructor's invalidateAll
 * sets bit 1. executeBindings snapshots and clears the flags under the lock. On a full rebind it
 * applies StudioLayoutSizes heights, elevation and shape backgrounds and pairs the line selector
 * with the list and the bubble with the seek bar. When either bit is set it binds the fragment to
 * three components. Each method is bracketed by matching AnrTracer.enter and exit calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class StudioSeekPanelBinding extends StudioSeekPanelBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(21825);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 8 to 11; slot 0 is the root and slots 1 to 7 are found by tag, which
        // gives the 12 slots requested below.
        sViewsWithIds.put(R.id.xsb_auto, 8);
        sViewsWithIds.put(R.id.rv_tab, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
        sViewsWithIds.put(R.id.fl_seek_container, 11);
        AnrTracer.exit(21825);
    }
    // views
    @NonNull
    private final RatioRelativeLayout rootLayout;
    // bit 0: fragment changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public StudioSeekPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StudioSeekPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[5]
            , (com.elrovio.studio.component.ContrastComponent) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.elrovio.widget.LineSelectView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.elrovio.studio.component.PreviewComponent) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, so they keep no binding
        // marker.
        this.frameContainer.setTag(null);
        this.confirmCancel.setTag(null);
        this.frameSeek.setTag(null);
        this.containerView.setTag(null);
        this.lineSelectView.setTag(null);
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.componentView.setTag(null);
        this.seekBubble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(21819);
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask in executeBindings also counts
                // as a fragment change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(21819);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(21820);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(21820);
                return true;
            }
        }
        AnrTracer.exit(21820);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(21821);
        boolean variableSet = true;
        // Only variable id 5 is handled. A non-null value that is not a Fragment makes the cast
        // throw, and other ids return false.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(21821);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(21822);
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0 alone reruns only the fragment bindings; sizes, backgrounds and view pairings
            // are left as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(21822);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(21823);
        AnrTracer.exit(21823);
        return false;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(21824);
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so a flag raised during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment fragment = this.fragment;
        int seekContainerHeight = 0;
        // These stay 0 unless bit 1 is set and are used only under that bit, so the zeros never
        // reach a view.
        int elevation = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            StudioLayoutSizes layoutSizes = StudioLayoutSizes.INSTANCE;
            // read StudioLayoutSizes.getHighPanelHeight()
                seekContainerHeight = layoutSizes.getHighPanelHeight();
            // read StudioLayoutSizes.getShadowHeight()
                elevation = layoutSizes.getShadowHeight();
            }
        // The layout sizes, backgrounds and the two view-pairing calls run only on a full rebind,
        // so a fragment change alone does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setElevation(this.frameContainer, elevation);
            ui.binding.BindingAdapters.setShapeBackground(this.frameContainer, 0, getColorFromResource(this.frameContainer, com.elrovio.beautyplus.R.color.Gray_E), 0.00f, 0, 0.00f, 10.00f, 0.00f, 10.00f, 0.00f);
            ui.binding.BindingAdapters.setLayoutHeight(this.containerView, seekContainerHeight);
            ui.binding.BindingAdapters.setElevation(this.containerView, elevation);
            ui.binding.BindingAdapters.setShapeBackground(this.containerView, 0, -1, 0.00f, 0, 0.00f, 10.00f, 0.00f, 10.00f, 0.00f);
            com.elrovio.util.ViewUtils2.bindXSeekText(this.lineSelectView, this.recyclerView);
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.seekBubble, this.seekBar);
            ui.binding.BindingAdapters.setElevation(this.seekBubble, elevation);
        }
        // Example: flags of 0x1 after setFragment pass this 0x3 test but skip the 0x2 blocks
        // above; flags of 0x2 after invalidateAll run every block.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancel, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.frameSeek, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.componentView, fragment);
        }
        AnrTracer.exit(21824);
    }
}
