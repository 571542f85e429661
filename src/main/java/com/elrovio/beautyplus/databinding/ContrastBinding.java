/*
 * Binds a contrast screen layout to a fragment. The constructor collects nine views from the root,
 * clears the tags of the tagged ones and marks everything dirty. executeBindings later passes the
 * fragment to the contrast, confirm/cancel and preview components and sizes and styles the frame
 * layout. setFragment and invalidateAll only record what is stale in mDirtyFlags under the
 * object's lock and call requestRebind. executeBindings takes and clears those flags under the
 * same lock and then works from its copy, so a change made while it runs waits for the next pass.
 * Each method opens and closes an AnrTracer span with the same number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ContrastBinding extends com.elrovio.beautyplus.databinding.BaseContrastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
     * slots 0 to 4 are filled from tagged views, so these ids take slots 5 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.begin(36170);
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_auto, 5);
        viewsWithIds.put(R.id.teeth_none, 6);
        viewsWithIds.put(R.id.teeth_natural, 7);
        viewsWithIds.put(R.id.teeth_advanced, 8);
        AnrTracer.end(36170);
    }
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView2;

    // bit 0: fragment changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ContrastBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover every slot cast below, 0 to 8; mapBindings fills it from the
        // root's hierarchy using the tag and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ContrastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.elrovio.studio.component.ContrastComponent) bindings[3], (android.widget.FrameLayout) bindings[1], (com.elrovio.studio.component.PreviewComponent) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[6]
        );
        // Clearing each tagged view's tag removes the marker that mapBindings matched; the views
        // taken from the id table (slots 5 to 8) are not reset here.
        this.contrastComponent.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.previewComponent.setTag(null);

        // Links this binding to the root view, then queues the first full pass, which is the only
        // place the sizes and background get applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(36165);
        synchronized (this) {
            try {
                // Stays true until executeBindings consumes the flags; the finally block closes
                // the trace on the return path too.
                return mDirtyFlags != 0;
            } finally {
                AnrTracer.end(36165);
            }
        }
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.begin(36167);
        // The field is written before the flag, so the pass queued by requestRebind reads the new
        // fragment. Only bit 0 is set, so the components are rebound but the sizes are not: flags
        // 1 give 1 & 2 = 0 and 1 & 3 = 1.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.end(36167);
    }
    @Override
    public void invalidateAll() {
        AnrTracer.begin(36164);
        synchronized(this) {
            // Plain assignment drops any pending bit 0, which costs nothing because the 0x3 test
            // in executeBindings also matches bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
        AnrTracer.end(36164);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(36166);
        // Any id other than 5 returns false. A value for id 5 that is not a Fragment throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 5 is the fragment
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.end(36166);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(36168);
        AnrTracer.end(36168);
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(36169);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three components get the same fragment within one pass.
        androidx.fragment.app.Fragment fragment1 = fragment;
        int studioBottomShadowHeight = 0;
        int studioThemeComponentHeight1 = 0;
        com.elrovio.studio.StudioLayoutSizes studioLayoutSizes1 = null;

        // Sizes are fetched only on a full rebind. Otherwise the zero defaults stay unused,
        // because the block that applies them has the same 0x2 test.
        if ((dirtyFlags & 0x2L) != 0) {
            studioLayoutSizes1 = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
            studioThemeComponentHeight1 = studioLayoutSizes1.getComponentPanelHeight();
            studioBottomShadowHeight = studioLayoutSizes1.getShadowHeight();
        }
        // Mask 0x3 matches either bit, so a full rebind also rebinds the fragment: 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, fragment1);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView2, fragment1);
            com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, fragment1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The frame's height follows the component panel height, and its bottom margin follows
            // the shadow height, both read from the shared StudioLayoutSizes instance.
            ui.binding.BindingAdapters.setLayoutHeight(this.frameLayout, studioThemeComponentHeight1);
            ui.binding.BindingAdapters.setMarginBottom(this.frameLayout, studioBottomShadowHeight);
            // 0xFFFFFFFF is opaque white given as a literal, where the other bindings look it up
            // from R.color.white; this frame has no margin set on a bubble view.
            ui.binding.BindingAdapters.setShapeBackground(this.frameLayout, 0, 0xFFFFFFFF, 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
        }
        AnrTracer.end(36169);
    }
}
