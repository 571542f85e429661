/*
 * Binds the studio edit panel: a RelativeLayout root, component views found by tag, views found by
 * id, and one variable, the hosting Fragment. Two dirty bits drive rebinds: setFragment sets bit 0
 * and the constructor's invalidateAll sets bit 1. executeBindings snapshots and clears the flags
 * under the lock. It applies StudioLayoutSizes heights, elevation and shape backgrounds only when
 * bit 1 is set, and binds the fragment to four containers when either bit is set. Every method is
 * bracketed by matching AnrTracer.enter and exit calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StudioEditPanelBinding extends StudioEditPanelBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(20723);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 7 to 13; slot 0 is the root and slots 1 to 6 hold views that mapBindings
        // finds by tag, which gives the 14 slots requested below.
        sViewsWithIds.put(R.id.touch_view, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_edit_text, 9);
        sViewsWithIds.put(R.id.rv_group, 10);
        sViewsWithIds.put(R.id.lsv, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.fl_bar, 13);
        AnrTracer.exit(20723);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: fragment changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public StudioEditPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StudioEditPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3]
            , (com.elrovio.studio.component.ContrastComponent) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elrovio.widget.LineSelectView) bindings[11]
            , (com.elrovio.studio.component.PlayComponent) bindings[4]
            , (com.elrovio.studio.component.PreviewComponent) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.elrovio.studio.component.SeekComponent) bindings[1]
            , (android.view.View) bindings[7]
            , (com.elrovio.widget.PressTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, so none of them keeps a
        // binding marker.
        this.frameContainer.setTag(null);
        this.frameTop.setTag(null);
        this.shapeContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameBar.setTag(null);
        this.frameCaption.setTag(null);
        this.seekComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(20717);
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings also treats this bit as covering
                // the fragment bindings through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(20717);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(20718);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(20718);
                return true;
            }
        }
        AnrTracer.exit(20718);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(20719);
        boolean variableSet = true;
        // Only variable id 5 is handled. The cast throws ClassCastException for a non-null value
        // that is not a Fragment, and any other id is refused with false.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(20719);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(20720);
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0 alone reruns just the fragment bindings and leaves sizes and backgrounds as
            // they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(20720);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(20721);
        AnrTracer.exit(20721);
        return false;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(20722);
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the setters use, so a flag set while
        // this rebind runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.Fragment fragment = this.fragment;
        // These stay 0 unless bit 1 is set, and they are read only under that same bit, so the
        // zeros are never applied.
        int componentContainerHeight = 0;
        int elevation = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            StudioLayoutSizes layoutSizes = StudioLayoutSizes.INSTANCE;
            // read StudioLayoutSizes.getShadowHeight()
                elevation = layoutSizes.getShadowHeight();
            // read StudioLayoutSizes.getMenuPanelTop()
                componentContainerHeight = layoutSizes.getMenuPanelTop();
            }
        // Example: after only setFragment the flags are 0x1, so 0x1 & 0x3 is nonzero and the four
        // containers are rebound while the 0x2 blocks are skipped; after invalidateAll the flags
        // are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.frameContainer, fragment);
            com.elrovio.util.ViewUtils2.bindFragment((com.elrovio.studio.component.ComponentView) this.frameTop, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.frameBar, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.frameCaption, fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.shapeContainer, componentContainerHeight);
            ui.binding.BindingAdapters.setElevation(this.shapeContainer, elevation);
            // Both backgrounds resolve their colour resource against each view's own context at
            // bind time, not once for the class.
            ui.binding.BindingAdapters.setShapeBackground(this.shapeContainer, 0, getColorFromResource(this.shapeContainer, com.elrovio.beautyplus.R.color.white), 0.00f, 0, 0.00f, 10.00f, 0.00f, 10.00f, 0.00f);
            ui.binding.BindingAdapters.setShapeBackground(this.seekComponent, 0, getColorFromResource(this.seekComponent, com.elrovio.beautyplus.R.color.Gray_E), 0.00f, 0, 0.00f, 10.00f, 0.00f, 10.00f, 0.00f);
        }
        AnrTracer.exit(20722);
    }
}
