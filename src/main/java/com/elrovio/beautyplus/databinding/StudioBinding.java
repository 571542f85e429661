/*
 * Binds the image studio screen: it wires 39 located view slots into the parent binding's fields,
 * applies sizes and shaped backgrounds, and hands the current activity to four components. The
 * constructor collects the views through mapBindings, registers two included bindings and a view
 * stub proxy, and then calls invalidateAll. Setters and change callbacks OR bits into mDirtyFlags
 * under the instance lock. executeBindings later takes a snapshot of those bits, clears them and
 * reapplies only the groups whose bits are set. Then it runs the pending work of the two included
 * bindings and of any binding inflated from the stub.
 */
package com.elrovio.beautyplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import ui.binding.BindingAdapters;

public class StudioBinding extends ActivityImageStudioBinding {

    /**
     * Describes which of the 39 binding slots are filled by included layouts; slot 0 is the root
     * that contains them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that carry an id but no binding expression, so
     * mapBindings can place them too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each begin call is paired with an end call carrying the same number, both here and in
        // every method below.
        AnrTracer.begin(31799);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Places the two included layouts into slots 26 and 27, matched position by position with
        // their layout names and resource ids.
        sIncludes.setIncludes(0, 
            new String[] {"bubble_tips_formula", "formula_version_tips"},
            new int[] {26, 27},
            new int[] {2131492972, 2131493080});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.canvas_container, 28);
        sViewsWithIds.put(R.id.fake_background, 29);
        sViewsWithIds.put(R.id.rv_bottom_tab, 30);
        sViewsWithIds.put(R.id.tv_top_tips, 31);
        sViewsWithIds.put(R.id.tv_multi_select_cancel, 32);
        sViewsWithIds.put(R.id.proView, 33);
        sViewsWithIds.put(R.id.vs_sticker_guider, 34);
        sViewsWithIds.put(R.id.layerSelectGuideView, 35);
        sViewsWithIds.put(R.id.layerSelectComponent, 36);
        sViewsWithIds.put(R.id.layerAdjustComponent, 37);
        sViewsWithIds.put(R.id.fragmentContainer, 38);
        AnrTracer.end(31799);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout ratioRoot;
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public StudioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 39 passed here must equal the slot count used for sIncludes, because the private
        // constructor indexes bindings[0] through bindings[38].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private StudioBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the include in slot 26 and id 1 is
        // the include in slot 27, which is how onFieldChange tells them apart.
        super(bindingComponent, root, 2
            , (com.elrovio.studio.StudioCanvasContainer) bindings[28]
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[9]
            , (com.elrovio.studio.component.ContrastComponent) bindings[15]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elrovio.beautyplus.databinding.BubbleTipsFormulaBinding) bindings[26]
            , (com.elrovio.beautyplus.databinding.FormulaVersionTipsBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[20]
            , (com.elrovio.widget.PressImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (com.elrovio.widget.IconFrontView) bindings[16]
            , (com.elrovio.studio.gesture.LayerAdjustComponent) bindings[37]
            , (com.elrovio.studio.gesture.LayerSelectComponent) bindings[36]
            , (com.elrovio.studio.LayerSelectGuideView) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elrovio.studio.PictureTransitionView) bindings[2]
            , (com.elrovio.widget.ProView) bindings[33]
            , (com.elrovio.studio.PictureSelectView) bindings[24]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[11]
            , (com.elrovio.studio.StudioTabLayout) bindings[30]
            , (com.elrovio.studio.component.SaveBtnComponent) bindings[23]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.elrovio.widget.PressTextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.elrovio.studio.component.UndoRedoComponent) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[34])
            );
        // Clears the tags that mapBindings relied on to find each bound view, so the views' tags
        // are free for other uses.
        this.confirmCancel.setTag(null);
        this.contrast.setTag(null);
        this.toolContainer.setTag(null);
        this.frameTop.setTag(null);
        this.frameBottom.setTag(null);
        this.bottomBar.setTag(null);
        this.frameFilter.setTag(null);
        this.frameSticker.setTag(null);
        this.frameCompare.setTag(null);
        this.frameUndo.setTag(null);
        // Registers each included binding as a child of this one, so its changes reach
        // onFieldChange and it follows this binding's lifecycle.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeLayer);
        this.dividerView.setTag(null);
        this.pressImageClose.setTag(null);
        this.imageBackground.setTag(null);
        this.iconFront.setTag(null);
        this.linearLayoutRight.setTag(null);
        // Slots 0 and 1 are kept here rather than in the parent, and frameRoot receives a bottom
        // margin in executeBindings.
        this.ratioRoot = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.ratioRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.pictureTransition.setTag(null);
        this.pictureSelect.setTag(null);
        this.ratioLayout.setTag(null);
        this.saveButton.setTag(null);
        this.spacer.setTag(null);
        this.textTitle.setTag(null);
        this.linearLayoutBottom.setTag(null);
        this.textLabel.setTag(null);
        this.undoRedo.setTag(null);
        // Lets a binding inflated later from the stub in slot 34 attach to this binding, so
        // executeBindings can reach it through getBinding.
        this.stubProxy.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Must come last, after every field is set, because it schedules a pass that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(31790);
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8; that bit alone still triggers
                // both the size block and the activity block, since 0x8 is part of mask 0xc.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        includeToolbar.invalidateAll();
        includeLayer.invalidateAll();
        requestRebind();
        AnrTracer.end(31790);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(31791);
        synchronized(this) {
            // Any set bit means work is waiting. The starting value of all ones makes this true
            // before the first pass.
            if (mDirtyFlags != 0) {
                AnrTracer.end(31791);
                return true;
            }
        }
        // Each early return closes the trace first, so begin and end stay paired on every path.
        if (includeToolbar.hasPendingBindings()) {
            AnrTracer.end(31791);
            return true;
        }
        if (includeLayer.hasPendingBindings()) {
            AnrTracer.end(31791);
            return true;
        }
        AnrTracer.end(31791);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(31792);
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. A value that is not a FragmentActivity
        // throws ClassCastException in the cast, and any other id returns false with no change.
        if (1 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.end(31792);
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        AnrTracer.begin(31793);
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks the activity as changed. On its own it passes the 0xc test and rebinds
            // the four components, but it fails the 0x8 test, so sizes are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
        AnrTracer.end(31793);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AnrTracer.begin(31794);
        // Forwarded to both includes so their observed data follows the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeLayer.setLifecycleOwner(lifecycleOwner);
        AnrTracer.end(31794);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(31795);
        // The ids here are the local field ids from the super constructor; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeIncludeToolbar((com.elrovio.beautyplus.databinding.BubbleTipsFormulaBinding) object, fieldId);
                AnrTracer.end(31795);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeIncludeLayer((com.elrovio.beautyplus.databinding.FormulaVersionTipsBinding) object, fieldId);
                AnrTracer.end(31795);
                return changed;
            }
        }
        AnrTracer.end(31795);
        return false;
    }
    private boolean onChangeIncludeToolbar(com.elrovio.beautyplus.databinding.BubbleTipsFormulaBinding includeToolbar, int fieldId) {
        AnrTracer.begin(31796);
        // Only field id 0 counts as a change and sets bit 0x1; any other field id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            AnrTracer.end(31796);
            return true;
        }
        AnrTracer.end(31796);
        return false;
    }
    private boolean onChangeIncludeLayer(com.elrovio.beautyplus.databinding.FormulaVersionTipsBinding includeLayer, int fieldId) {
        AnrTracer.begin(31797);
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as above for the second include, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            AnrTracer.end(31797);
            return true;
        }
        AnrTracer.end(31797);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(31798);
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a setter that runs
        // during the pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.fragment.app.FragmentActivity activity = this.mActivity;
        // These defaults of 0 are only read inside the 0x8 blocks, so a pass without bit 0x8 never
        // applies zero sizes.
        int elevationCommon = 0;
        int textPanelHeight = 0;
        int bottomTabHeight = 0;

        if ((dirtyFlags & 0x8L) != 0) {
            // Reads all three sizes once per full pass and reuses them for every view below.
            com.elrovio.studio.StudioLayoutSizes studioLayoutSizesINSTANCE = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
            elevationCommon = studioLayoutSizesINSTANCE.getShadowHeight();
            textPanelHeight = studioLayoutSizesINSTANCE.getTextPanelHeight();
            bottomTabHeight = studioLayoutSizesINSTANCE.getBottomTabHeight();
        }
        // The mask 0xc is 0x4 or 0x8, so the components get the activity both when it is set and
        // on a full invalidate. For example, flags 0x8 give 0x8 & 0xc = 0x8, which is not 0, so
        // they are rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils2.bindActivity(this.confirmCancel, activity);
            ViewUtils2.bindActivity(this.contrast, activity);
            ViewUtils2.bindActivity(this.saveButton, activity);
            ViewUtils2.bindActivity(this.undoRedo, activity);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setElevation(this.toolContainer, elevationCommon);
            // Only the color is looked up through the view; every other shape argument is a fixed
            // literal.
            BindingAdapters.setShapeBackground(this.toolContainer, 0, getColorFromResource(this.toolContainer, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
            BindingAdapters.setElevation(this.frameTop, elevationCommon);
            BindingAdapters.setElevation(this.frameBottom, elevationCommon);
            BindingAdapters.setShapeBackground(this.bottomBar, 0, getColorFromResource(this.bottomBar, R.color.white), 0.0f, 0, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setElevation(this.frameFilter, elevationCommon);
            BindingAdapters.setElevation(this.frameSticker, elevationCommon);
            BindingAdapters.setElevation(this.frameCompare, elevationCommon);
            // frameUndo and spacer both take textPanelHeight, so they change together whenever
            // StudioLayoutSizes reports a new value.
            BindingAdapters.setLayoutHeight(this.frameUndo, textPanelHeight);
            BindingAdapters.setElevation(this.dividerView, elevationCommon);
            BindingAdapters.setShapeBackground(this.pressImageClose, 1, 0, 0.5f, getColorFromResource(this.pressImageClose, R.color.Gray_Dashline), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setElevation(this.imageBackground, elevationCommon);
            BindingAdapters.setShapeBackground(this.iconFront, 1, getColorFromResource(this.iconFront, R.color.color_b3333333), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setShapeBackground(this.linearLayoutRight, 0, getColorFromResource(this.linearLayoutRight, R.color.white), 0.5f, getColorFromResource(this.linearLayoutRight, R.color.Gray_Dashline), 15.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // The root frame is lifted by the bottom tab height.
            BindingAdapters.setMarginBottom(this.frameRoot, bottomTabHeight);
            BindingAdapters.setElevation(this.pictureTransition, elevationCommon);
            BindingAdapters.setElevation(this.pictureSelect, elevationCommon);
            BindingAdapters.setElevation(this.ratioLayout, elevationCommon);
            BindingAdapters.setElevation(this.saveButton, elevationCommon);
            BindingAdapters.setLayoutHeight(this.spacer, textPanelHeight);
            BindingAdapters.setShapeBackground(this.textTitle, 0, getColorFromResource(this.textTitle, R.color.color_fa64b0), 0.0f, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setElevation(this.linearLayoutBottom, elevationCommon);
            // Caps the label at the screen's short side minus dpToPx(140f). For example, if
            // getShortSide returns 1080 and dpToPx returns 420, the max width is 660.
            this.textLabel.setMaxWidth(DeviceUtils.getShortSide() - DeviceUtils.dpToPx(140f));
        }
        // Runs on every pass whatever the flags are; each include decides from its own state
        // whether it has work to do.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeLayer);
        // The stub may not be inflated yet, and until then getBinding returns null, so the check
        // avoids running a binding that does not exist.
        if (this.stubProxy.getBinding() != null) {
            executeBindingsOn(this.stubProxy.getBinding());
        }
        AnrTracer.end(31798);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
