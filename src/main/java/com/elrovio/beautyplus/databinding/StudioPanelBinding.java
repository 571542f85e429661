/*
 * Binds the studio panel's views, passes the current fragment to its components, and sizes the
 * panel frame. Two dirty bits share one guarded field: setFragment sets 0x1 and invalidateAll sets
 * 0x2. executeBindings hands the fragment to six components when either bit is set. Only on 0x2
 * does it also size the frame layout from StudioLayoutSizes.INSTANCE and give the frame its
 * elevation and white background. The root layout and the confirm-cancel view are bound here but
 * have no superclass fields, so this class keeps them privately.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StudioPanelBinding extends AbstractStudioPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(33808);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView in slot 8 is found by id; the other slots are the views whose tags
        // are cleared below.
        sViewsWithIds.put(R.id.rv, 8);
        AnrTracer.exit(33808);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent confirmCancelView;

    private long dirtyFlags = -1L;

    public StudioPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, since slots 0 to 8 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudioPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ContrastComponent) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.elrovio.studio.MagnifyComponent) bindings[1]
            , (com.elrovio.studio.component.PaintEraserComponent) bindings[6]
            , (com.elrovio.studio.component.PreviewComponent) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.elrovio.studio.component.UndoRedoComponent) bindings[2]
            );
        this.contrastComponent.setTag(null);
        this.frameLayout.setTag(null);
        this.magnifyComponent.setTag(null);
        // Slots 0 and 7 are not passed to the superclass constructor, so they are assigned to this
        // class's own fields here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmCancelView = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[7];
        this.confirmCancelView.setTag(null);
        this.paintEraserComponent.setTag(null);
        this.previewComponent.setTag(null);
        this.undoRedoComponent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs the full 0x2 work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(33802);
        synchronized(this) {
                // This drops a pending 0x1, but that is harmless because the 0x3 test in
                // executeBindings also matches 0x2, so the fragment is still handed out.
                dirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(33802);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(33803);
        synchronized(this) {
            if (dirtyFlags != 0) {
                AnrTracer.exit(33803);
                return true;
            }
            AnrTracer.exit(33803);
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(33804);
        boolean variableSet = true;
        // Id 5 is the same property id that setFragment passes to notifyPropertyChanged.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(33804);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(33805);
        this.fragment = Fragment;
        synchronized(this) {
            // OR keeps any pending 0x2, so a fragment set before the first pass does not skip the
            // sizing work.
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 5 changed, then schedules a pass to push the new
        // fragment to the components.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(33805);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(33806);
        boolean binded = false;
        AnrTracer.exit(33806);
        return binded;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(33807);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int panelHeight = 0;
        // Despite its name, this holds getShadowHeight() and is used as the frame's elevation.
        int dpToPx = 0;
        com.elrovio.studio.StudioLayoutSizes studioLayoutSizesInstance = null;
        // Reads the field once, so all six components receive the same fragment during this pass.
        androidx.fragment.app.Fragment Fragment = this.fragment;

        if ((dirtyFlags & 0x2L) != 0) {

                // read com.elrovio.studio.StudioLayoutSizes.INSTANCE
                studioLayoutSizesInstance = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
                // read com.elrovio.studio.StudioLayoutSizes.INSTANCE.getHighPanelHeight()
                panelHeight = studioLayoutSizesInstance.getHighPanelHeight();
                // read com.elrovio.studio.StudioLayoutSizes.INSTANCE.getShadowHeight()
                dpToPx = studioLayoutSizesInstance.getShadowHeight();
        }
        // 0x3 matches either bit. After setFragment alone the flags are 0x1: this block runs, but
        // the 0x2 blocks skip, so the frame keeps its earlier size and background.
        if ((dirtyFlags & 0x3L) != 0) {

                // The fragment can be null, because setFragment accepts null.
                com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, Fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.magnifyComponent, Fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancelView, Fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.paintEraserComponent, Fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, Fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.undoRedoComponent, Fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ui.binding.BindingAdapters.setElevation(this.frameLayout, dpToPx);
            ui.binding.BindingAdapters.setLayoutHeight(this.frameLayout, panelHeight);
            // getColorFromResource resolves R.color.white against the frame layout's context
            // before the shape background is applied.
            ui.binding.BindingAdapters.setShapeBackground(this.frameLayout, 0, getColorFromResource(this.frameLayout, R.color.white), 0.0f, 0, 0f, 10f, 0f, 10f, 0f);
        }
        AnrTracer.exit(33807);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
