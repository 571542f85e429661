/*
 * Binds a free-use-times screen layout to a fragment. The constructor collects nine views from the
 * root, clears the tags of seven of them and marks everything dirty. A full pass passes the
 * fragment to four components, sizes and styles the frame and attaches the bubble view to the seek
 * bar. setFragment sets only bit 0 of mDirtyFlags, which rebinds the fragment but leaves the sizes
 * alone. invalidateAll sets bit 1, which redoes everything. Flags are set and taken under the
 * object's lock, and executeBindings acts on its own copy.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FreeUseTimesBinding extends com.elrovio.beautyplus.databinding.FragmentStudioAutoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.begin(35464);
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 7 and 8; slots 0 to 6 come from tagged views, with slot 5 the contrast
        // component and slot 6 the bubble view.
        viewsWithIds.put(R.id.rl_auto, 7);
        viewsWithIds.put(R.id.xsb_auto, 8);
        AnrTracer.end(35464);
    }
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.FreeUseTimesComponent mboundView1;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView2;

    // bit 0: fragment changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FreeUseTimesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FreeUseTimesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, a RatioRelativeLayout found by id, and slot 8, the seek bar, go to the base
        // class and keep their tags; every other slot is cleared below.
        super(bindingComponent, root, 0, (com.elrovio.studio.component.ContrastComponent) bindings[5], (android.widget.FrameLayout) bindings[1], (com.elrovio.studio.component.PreviewComponent) bindings[4], (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[7], (com.elrovio.widget.part.XSeekBubbleView) bindings[6], (com.elrovio.widget.XSeekBar) bindings[8]
        );
        this.contrast.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elrovio.studio.component.FreeUseTimesComponent) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[3];
        this.mboundView2.setTag(null);
        this.preview.setTag(null);
        this.bubbleView.setTag(null);

        setRootTag(root);
        // Queues the first full pass, which is the only one that sizes the frame and attaches the
        // bubble.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(35459);
        synchronized (this) {
            try {
                return mDirtyFlags != 0;
            } finally {
                AnrTracer.end(35459);
            }
        }
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.begin(35461);
        // Setting bit 0 alone gives 1 & 2 = 0 and 1 & 3 = 1, so only the four bindFragment calls
        // run.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for property id 5, the id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.end(35461);
    }
    @Override
    public void invalidateAll() {
        AnrTracer.begin(35458);
        synchronized(this) {
            // Assigning 2 drops a pending bit 0 without loss, since the 0x3 test also matches bit
            // 1.
            mDirtyFlags = 2;
        }
        requestRebind();
        AnrTracer.end(35458);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(35460);
        // Returns false for any id but 5; a non-Fragment value for id 5 throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // variable id 5 is the fragment
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.end(35460);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(35462);
        AnrTracer.end(35462);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(35463);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four components get the same fragment in this pass.
        androidx.fragment.app.Fragment fragment1 = fragment;
        int studioBottomShadowHeight = 0;
        int studioThemeComponentHeight1 = 0;
        com.elrovio.studio.StudioLayoutSizes studioLayoutSizes1 = null;

        // Sizes are fetched only on a full rebind; the same 0x2 test guards their use, so the zero
        // defaults are never applied.
        if ((dirtyFlags & 0x2L) != 0) {
            studioLayoutSizes1 = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
            studioThemeComponentHeight1 = studioLayoutSizes1.getComponentPanelHeight();
            studioBottomShadowHeight = studioLayoutSizes1.getShadowHeight();
        }
        // A full rebind (flags 2) also passes this test: 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.contrast, fragment1);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView1, fragment1);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView2, fragment1);
            com.elrovio.util.ViewUtils2.bindFragment(this.preview, fragment1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.frameLayout, studioThemeComponentHeight1);
            ui.binding.BindingAdapters.setMarginBottom(this.frameLayout, studioBottomShadowHeight);
            // White is read from R.color.white through the frame's resources on each full pass.
            ui.binding.BindingAdapters.setShapeBackground(this.frameLayout, 0, getColorFromResource(this.frameLayout, R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            // Ties the bubble to the seek bar found by R.id.xsb_auto and gives it the same bottom
            // margin as the frame.
            com.elrovio.util.ViewUtils2.bindXSeekBubble(this.bubbleView, this.seekBar);
            ui.binding.BindingAdapters.setMarginBottom(this.bubbleView, studioBottomShadowHeight);
        }
        AnrTracer.end(35463);
    }
}
