/*
 * Binds the studio editing fragment's layout and passes the one bound variable, a Fragment, to
 * five editing components through ViewUtils2.bindFragment. Two dirty bits drive executeBindings,
 * as the field comment notes. Bit 0x2 reads panel and shadow heights from StudioLayoutSizes and
 * applies the elevations, the frame height and the secondary layout's background, and either bit
 * rebinds the fragment. The constructor sets 0x2 through invalidateAll, and setFragment ORs in
 * 0x1, so the first pass after setting a fragment does both kinds of work. Later fragment changes
 * alone redo only the fragment binding.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintSelectComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class StudioFragmentBinding extends FragmentImageSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(33788);
        sIncludes = null;
        // Only the manual tab list is found by id, in slot 8; slots 0 to 7 are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_manual_tab, 8);
        AnrTracer.end(33788);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout secondaryLayout;

    public StudioFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, with slot 0 the root and slot 6 the secondary layout;
        // neither is passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudioFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields are passed in the base constructor's order; for instance, slot 5
        // (confirm/cancel) comes first and slot 1 (magnifier) fourth.
        super(bindingComponent, root, 0
            , (ConfirmCancelComponent) bindings[5]
            , (ContrastComponent) bindings[3]
            , (FrameLayout) bindings[4]
            , (MagnifyComponent) bindings[1]
            , (RecyclerView) bindings[8]
            , (UndoRedoComponent) bindings[2]
            , (PaintSelectComponent) bindings[7]
            );
        this.confirmCancel.setTag(null);
        this.contrast.setTag(null);
        this.frameLayout.setTag(null);
        this.magnifier.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The secondary layout is kept only here, because executeBindings sets its elevation and
        // background.
        this.secondaryLayout = (RelativeLayout) bindings[6];
        this.secondaryLayout.setTag(null);
        this.paintSelect.setTag(null);
        this.undoRedo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(33782);
        synchronized(this) {
                // Assignment drops a pending 0x1, but that is harmless because the 0x3 test below
                // still rebinds the fragment when 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.end(33782);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(33783);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(33783);
                return true;
            }
        }
        AnrTracer.end(33783);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(33784);
        boolean variableSet = true;
        // Variable id 5 is the fragment; any other id is rejected with false so the caller knows
        // it was not applied.
        if (5 == variableId) {
            setFragment((Fragment) variable);
        }
        else {
            variableSet = false;
        }
            AnrTracer.end(33784);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        AnrTracer.begin(33785);
        // The value is stored on the base class field, which executeBindings reads back rather
        // than a local copy.
        super.fragment = fragment;
        synchronized(this) {
            // ORs rather than assigns, so a full rebind already pending from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.end(33785);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(33786);
        AnrTracer.end(33786);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(33787);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a fragment set after this point also sets 0x1 again,
        // so it is picked up on the next pass.
        Fragment fragment = super.fragment;
        // Defaults of 0 are never applied, because both heights are used only inside the second
        // 0x2 block, which runs exactly when they were computed.
        int componentHeight = 0;
        int componentShadowHeight = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                    componentHeight = StudioLayoutSizes.INSTANCE.getHighPanelHeight();
                    componentShadowHeight = StudioLayoutSizes.INSTANCE.getShadowHeight();
        }
        // Mask 0x3 matches either bit: after construction the flags are 0x2 and after setFragment
        // 0x3, so both blocks run, while a later setFragment alone leaves 0x1 and runs only this
        // one.
        if ((dirtyFlags & 0x3L) != 0) {
                    ViewUtils2.bindFragment(this.confirmCancel, fragment);
                    ViewUtils2.bindFragment(this.contrast, fragment);
                    ViewUtils2.bindFragment(this.magnifier, fragment);
                    ViewUtils2.bindFragment(this.paintSelect, fragment);
                    ViewUtils2.bindFragment(this.undoRedo, fragment);
        }
        // This is split from the first 0x2 block so that the fragment is bound to the components
        // before their elevation and size are set.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setElevation(this.confirmCancel, componentShadowHeight);
            BindingAdapters.setLayoutHeight(this.frameLayout, componentHeight);
            BindingAdapters.setElevation(this.secondaryLayout, componentShadowHeight);
            // Only the secondary layout gets this white background; its other numeric arguments
            // are fixed literals.
            BindingAdapters.setShapeBackground(this.secondaryLayout,
                        0,
                        ViewDataBinding.getColorFromResource(this.secondaryLayout, R.color.white),
                        0.0f,
                        0,
                        0.0f,
                        10.0f,
                        0.0f,
                        10.0f,
                        0.0f);
        }
        AnrTracer.end(33787);
    }
    // dirty flag: 0x1 fragment changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
