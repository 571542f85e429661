/*
 * Binds the studio editing panel. It takes the views in fifteen slots, links most components to
 * the current fragment, and sizes and styles the auto and manual panels. Two dirty bits drive
 * executeBindings: 0x1 is set by setFragment and 0x2 by invalidateAll. A fragment change alone
 * rebuilds only the fragment links. A full refresh also reads StudioLayoutSizes for elevations and
 * the magnifier height, and restyles both panels. setFragment requests a rebind itself, so a new
 * fragment reaches the views on the next scheduled pass.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StudioPanelBinding2 extends StudioPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(29221);
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 12 to 14 are found by id. Slots 1 to 11 are found by their binding tags.
        sViewsWithIds.put(R.id.rl_manual, 12);
        sViewsWithIds.put(R.id.rl_auto, 13);
        sViewsWithIds.put(R.id.xsb_auto, 14);
        AnrTracer.exit(29221);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout rootLayout;
    @NonNull
    private final com.elrovio.studio.component.AutoManualPanelComponent autoPanel;
    @NonNull
    private final com.elrovio.studio.component.AutoManualPanelComponent manualPanel;

    public StudioPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the tagged views at 1 to 11 and the id-mapped views at 12
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StudioPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.AutoManualComponent) bindings[8]
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[6]
            , (com.elrovio.studio.component.ContrastComponent) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elrovio.studio.MagnifyComponent) bindings[1]
            , (com.elrovio.studio.component.PaintEraserComponent) bindings[4]
            , (com.elrovio.studio.component.PreviewComponent) bindings[9]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[13]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[12]
            , (com.elrovio.studio.component.UndoRedoComponent) bindings[7]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[11]
            , (com.elrovio.widget.XSeekBar) bindings[14]
            );
        this.autoManualComponent.setTag(null);
        this.confirmCancelComponent.setTag(null);
        this.contrastComponent.setTag(null);
        this.magnifyComponent.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two panels share one component type and are held here rather than passed to the
        // parent. autoPanel is slot 3 and manualPanel is slot 5.
        this.autoPanel = (com.elrovio.studio.component.AutoManualPanelComponent) bindings[3];
        this.autoPanel.setTag(null);
        this.manualPanel = (com.elrovio.studio.component.AutoManualPanelComponent) bindings[5];
        this.manualPanel.setTag(null);
        this.paintEraserComponent.setTag(null);
        this.previewComponent.setTag(null);
        this.ratioLayout1.setTag(null);
        this.ratioLayout2.setTag(null);
        // Tags must be cleared and the root tag set before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(29215);
        synchronized(this) {
                // This assignment drops a pending 0x1, but nothing is lost: the 0x3 mask in
                // executeBindings also matches 0x2 and rebuilds the fragment links.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(29215);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(29216);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(29216);
                return true;
            }
        }
        AnrTracer.exit(29216);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(29217);
        boolean variableSet = true;
        // Only id 5 is accepted, and the cast throws ClassCastException for a non-Fragment value.
        // Every other id returns false.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(29217);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(29218);
        this.fragment = Fragment;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full refresh (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 5 to any registered callbacks, then schedules a pass through the base
        // requestRebind.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(29218);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(29219);
        AnrTracer.exit(29219);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(29220);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A fragment set in between is bound now
        // and also marked for one more pass, and a later one is caught by its own 0x1.
        androidx.fragment.app.Fragment fragment = this.fragment;
        int shadowHeight = 0;
        int contentHeight = 0;
        // Sizes are read only on a full refresh. After a fragment-only change, shadowHeight and
        // contentHeight stay 0, but the 0x2 block that uses them does not run.
        if ((dirtyFlags & 0x2L) != 0) {
            com.elrovio.studio.StudioLayoutSizes layoutSizes = com.elrovio.studio.StudioLayoutSizes.INSTANCE;

            shadowHeight = layoutSizes.getShadowHeight();
            // Adds 14 dp, converted to pixels, to the tab fragment height. For example, with a 600
            // px tab height and a 3x density: 600 + 42 = 642 px, which becomes the magnifier
            // height.
            contentHeight = (layoutSizes.getNormalTabFragmentHeight() + com.renvozo.library.device.DeviceUtils.dpToPx(14.0f));
        }
        // Mask 0x3 matches either bit, so the fragment links are rebuilt after setFragment and
        // after invalidateAll. A null fragment is passed on as it is. magnifyComponent,
        // ratioLayout2 and the undo/redo and seek-bar views get no fragment link.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.autoManualComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancelComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.frameLayout, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.autoPanel, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.manualPanel, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.paintEraserComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.ratioLayout1, fragment);
        }
        // These values depend only on StudioLayoutSizes and resources, so they are applied on a
        // full refresh and not on a fragment change.
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setElevation(this.confirmCancelComponent, shadowHeight);
            ui.binding.BindingAdapters.setLayoutHeight(this.magnifyComponent, contentHeight);
            // Both panels get the same elevation and the same white shape background. They differ
            // only in the flag passed to setManualPanelBound: true for autoPanel and false for
            // manualPanel.
            com.elrovio.util.ViewUtils2.setManualPanelBound(this.autoPanel, true);
            ui.binding.BindingAdapters.setElevation(this.autoPanel, shadowHeight);
            ui.binding.BindingAdapters.setShapeBackground(this.autoPanel, 0, ViewDataBinding.getColorFromResource(this.autoPanel, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
            com.elrovio.util.ViewUtils2.setManualPanelBound(this.manualPanel, false);
            ui.binding.BindingAdapters.setElevation(this.manualPanel, shadowHeight);
            ui.binding.BindingAdapters.setShapeBackground(this.manualPanel, 0, ViewDataBinding.getColorFromResource(this.manualPanel, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
            // Pairs the ratioLayout2 view with the seek bar, as the bubble views are paired with
            // their seek bars in the colour-adjust binding.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.ratioLayout2, this.xseekBar);
        }
        AnrTracer.exit(29220);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
