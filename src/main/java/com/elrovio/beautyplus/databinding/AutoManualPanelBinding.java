/*
 * Binds a studio panel layout to a Fragment and to fixed size values. The constructor receives the
 * 18 views that mapBindings collects, clears their tags and calls invalidateAll to schedule the
 * first pass. setFragment (reached from setVariable with id 5) stores the fragment and sets bit
 * 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock. It
 * then hands the fragment to each component when either bit is set. It applies panel heights,
 * elevations, shape backgrounds and visibility only when bit 0x2 is set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ui.binding.BindingAdapters;

public class AutoManualPanelBinding extends AutoManualPanelBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41484);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_manual, 12);
        sparseIntArray.put(R.id.rv_manual_tab, 13);
        sparseIntArray.put(R.id.rl_auto, 14);
        sparseIntArray.put(R.id.xsb_auto, 15);
        sparseIntArray.put(R.id.iv_cancel, 16);
        sparseIntArray.put(R.id.rv_auto, 17);
        com.renvozo.library.appcia.anr.AnrTracer.exit(41484);
    }

    /**
     * The root layout sits in slot 0 and is kept in this class rather than being passed to the
     * base constructor.
     */
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout ratioLayout;

    @NonNull
    private final com.elrovio.studio.component.AutoManualPanelComponent panelComponent;

    @NonNull
    private final View dimView;

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full rebind. The starting value of -1
     * is replaced by invalidateAll inside the constructor.
     */
    private long dirtyFlags = -1L;

    public AutoManualPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 has to exceed the highest index used, 17 for rv_auto; a smaller
        // count would leave that view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AutoManualPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.elrovio.studio.component.AutoManualComponent) bindings[9],
                (com.elrovio.studio.component.AutoManualPanelComponent) bindings[6],
                (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3],
                (com.elrovio.studio.component.ContrastComponent) bindings[10],
                (android.widget.FrameLayout) bindings[2],
                (android.widget.ImageView) bindings[16],
                (com.elrovio.studio.MagnifyComponent) bindings[1],
                (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[14],
                (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (com.elrovio.studio.component.UndoRedoComponent) bindings[8],
                (com.elrovio.widget.part.XSeekBubbleView) bindings[11],
                (com.elrovio.widget.XSeekBar) bindings[15],
                (com.elrovio.studio.component.PaintSelectComponent) bindings[5]
                );
        // Clearing each tag after mapBindings has located the view leaves the view's tag empty;
        // the root's tag is then set separately by setRootTag.
        this.autoManualComponent.setTag(null);
        this.autoManualPanel.setTag(null);
        this.confirmCancel.setTag(null);
        this.contrast.setTag(null);
        this.cancelButton.setTag(null);
        this.magnify.setTag(null);
        this.ratioLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.ratioLayout.setTag(null);
        this.panelComponent = (com.elrovio.studio.component.AutoManualPanelComponent) bindings[4];
        this.panelComponent.setTag(null);
        this.dimView = (android.view.View) bindings[7];
        this.dimView.setTag(null);
        this.undoRedo.setTag(null);
        this.xSeekBubble.setTag(null);
        this.paintSelect.setTag(null);
        setRootTag(root);
        // This runs last so that the first scheduled pass sees bit 0x2 and applies every binding,
        // including the fragment block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41478);
        synchronized(this) {
                // Only 0x2 is set here. The fragment block tests the mask 0x3, so a full
                // invalidation still rebinds the fragment without setting 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(41478);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41479);
        synchronized(this) {
            // This stays true from any invalidateAll or setFragment until executeBindings copies
            // and clears the flags. Exit is called before this return so each enter keeps a
            // matching exit.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(41479);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41479);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.enter(41480);
        // Id 5 is the only variable this layout accepts, and the same id is passed to
        // notifyPropertyChanged below. Any other id returns false with nothing stored; a
        // non-Fragment object for id 5 fails the cast.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41480);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41481);
        // The field is written before the flag is raised. A pass that reads the flag as clear has
        // therefore already seen this value, or a later pass will.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(41481);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41482);
        // No observable fields are registered, so no field change ever marks the binding dirty.
        com.renvozo.library.appcia.anr.AnrTracer.exit(41482);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(41483);
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setFragment during the rest of
        // this method raises 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fragment is read after the flags are cleared, so a newer value set afterwards is
        // covered by the re-raised flag.
        Fragment java_lang_Object_fragment = this.fragment;
        int androidx_constraintlayout_widget_ConstraintLayout_LayoutParams_height = 0;
        int dimension_feature_studio_layout_shadow_height = 0;

        // Layout sizes are only recomputed on a full rebind. With flags 0x1 alone, both height
        // locals stay 0 but are never used, because the 0x2 block below is skipped as well.
        if ((dirtyFlags & 0x2L) != 0) {
            // read StudioLayoutSizes.INSTANCE.getHighPanelHeight()
            int androidx_constraintlayout_widget_ConstraintLayout_LayoutParams_height1 = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getHighPanelHeight();
            dimension_feature_studio_layout_shadow_height = com.elrovio.studio.StudioLayoutSizes.INSTANCE.getShadowHeight();
            // read (StudioLayoutSizes.INSTANCE.getHighPanelHeight()) plus 14 converted to pixels
            androidx_constraintlayout_widget_ConstraintLayout_LayoutParams_height = androidx_constraintlayout_widget_ConstraintLayout_LayoutParams_height1 + com.renvozo.library.p.f.i_2.d(14.0F);
        }
        // Example: right after construction the flags are 0x2, so this block and both 0x2 blocks
        // run. After setFragment alone they are 0x1, so only this block runs. After both calls
        // they are 0x3 and everything runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // api bindFragment(autoManualComponent, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.autoManualComponent, java_lang_Object_fragment);
            // api bindFragment(autoManualPanel, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.autoManualPanel, java_lang_Object_fragment);
            // api bindFragment(confirmCancel, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancel, java_lang_Object_fragment);
            // api bindFragment(contrast, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.contrast, java_lang_Object_fragment);
            // api bindFragment(magnify, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.magnify, java_lang_Object_fragment);
            // api bindFragment(panelComponent, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.panelComponent, java_lang_Object_fragment);
            // api bindFragment(undoRedo, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.undoRedo, java_lang_Object_fragment);
            // api bindFragment(paintSelect, fragment)
            com.elrovio.util.ViewUtils2.bindFragment(this.paintSelect, java_lang_Object_fragment);
        }
        // This uses the same 0x2 test as the size block above, so the shadow height and
        // cancel-button height it passes have always been computed in this pass. The two panel
        // components receive opposite flags for bindManualPanel and different background colours.
        // Otherwise they get identical shape arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            // api bindManualPanel(autoManualPanel, false)
            com.elrovio.util.ViewUtils2.bindManualPanel(this.autoManualPanel, false);
            // api setElevation(autoManualPanel, dimension_feature_studio_layout_shadow_height)
            BindingAdapters.setElevation(this.autoManualPanel, dimension_feature_studio_layout_shadow_height);
            // api setShapeBackground(autoManualPanel, 0, getColorFromResource(autoManualPanel, R.color.transparent), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f)
            BindingAdapters.setShapeBackground(this.autoManualPanel, 0, getColorFromResource(this.autoManualPanel, R.color.transparent), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f);
            // api setElevation(confirmCancel, dimension_feature_studio_layout_shadow_height)
            BindingAdapters.setElevation(this.confirmCancel, dimension_feature_studio_layout_shadow_height);
            // api setLayoutHeight(cancelButton, heightPixel)
            BindingAdapters.setLayoutHeight(this.cancelButton, androidx_constraintlayout_widget_ConstraintLayout_LayoutParams_height);
            // api bindManualPanel(panelComponent, true)
            com.elrovio.util.ViewUtils2.bindManualPanel(this.panelComponent, true);
            // api setElevation(panelComponent, dimension_feature_studio_layout_shadow_height)
            BindingAdapters.setElevation(this.panelComponent, dimension_feature_studio_layout_shadow_height);
            // api setShapeBackground(panelComponent, 0, getColorFromResource(panelComponent, R.color.white), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f)
            BindingAdapters.setShapeBackground(this.panelComponent, 0, getColorFromResource(this.panelComponent, R.color.white), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f);
            // api setShapeBackground(dimView, 0, getColorFromResource(dimView, R.color.white), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f)
            BindingAdapters.setShapeBackground(this.dimView, 0, getColorFromResource(this.dimView, R.color.white), 0f, 0, 0f, 10.0f, 0f, 10.0f, 0f);
            // api setVisibleOrGone(xSeekBubble, xSeekBar)
            com.elrovio.util.ViewUtils2.setVisibleOrGone(this.xSeekBubble, this.xSeekBar);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(41483);
    }
}
