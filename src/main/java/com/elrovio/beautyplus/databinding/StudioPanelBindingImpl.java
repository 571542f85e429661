/*
 * Builds the binding for the studio editing panel, a RelativeLayout that holds preview, contrast
 * and confirm/cancel components, a seek bar with its bubble, and a group list with a pager. It
 * tracks one variable, a Fragment set through setVariable id 5 or setFragment, and it uses two
 * dirty bits. Bit 0x2 comes from invalidateAll and drives the one-time layout work: sizes and
 * elevations read from StudioLayoutSizes.INSTANCE, shape backgrounds, and linking the bubble to
 * the seek bar. Bit 0x1 comes from a fragment change and only rebinds the three components to the
 * current fragment. A full invalidation also rebinds the fragment, because that block tests the
 * mask 0x3.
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
import ui.binding.BindingAdapters;

public class StudioPanelBindingImpl extends StudioPanelBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(6877);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 18 are filled by id; slots 1 to 8 are not in this map, so mapBindings fills
        // them from the layout's binding tags.
        sViewsWithIds.put(R.id.xsb, 9);
        sViewsWithIds.put(R.id.fl_seek_container, 10);
        sViewsWithIds.put(R.id.rv_group, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.fl_right, 13);
        sViewsWithIds.put(R.id.ll_makeup_scroll_tips, 14);
        sViewsWithIds.put(R.id.rightLine, 15);
        sViewsWithIds.put(R.id.rl_floating, 16);
        sViewsWithIds.put(R.id.fl_color, 17);
        sViewsWithIds.put(R.id.tv_floating, 18);
        AnrTracer.exit(6877);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent confirmCancelComponent;
    @NonNull
    private final android.widget.FrameLayout rightContainer;

    public StudioPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 19-slot array covers indices 0 to 18: the root, eight tagged views and ten views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StudioPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order and stores them in its
        // fields, which the lines below reach as topContainer, previewComponent and so on.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.studio.component.ContrastComponent) bindings[4]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[5]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.elrovio.studio.component.PreviewComponent) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.elrovio.widget.part.XSeekBubbleView) bindings[2]
            , (com.elrovio.widget.XSeekBar) bindings[9]
            );
        // Only the tagged views that take part in bindings get their tags cleared; views found
        // purely by id carry none.
        this.topContainer.setTag(null);
        this.contrastComponent.setTag(null);
        this.ratioLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmCancelComponent = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[6];
        this.confirmCancelComponent.setTag(null);
        this.rightContainer = (android.widget.FrameLayout) bindings[7];
        this.rightContainer.setTag(null);
        this.previewComponent.setTag(null);
        this.shadowView.setTag(null);
        this.seekBubbleView.setTag(null);
        setRootTag(root);
        // The initial pass therefore runs with flags 0x2, which also satisfies the 0x3 test, so
        // the components bind to whatever fragment is set at that point, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(6871);
        synchronized(this) {
                // Setting only 0x2 is enough here, because executeBindings checks fragment work
                // against 0x3, which includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(6871);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(6872);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(6872);
                return true;
            }
        }
        AnrTracer.exit(6872);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(6873);
        boolean variableSet = true;
        // Id 5 is the fragment variable; notifyPropertyChanged in setFragment uses the same id.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            AnrTracer.exit(6873);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.enter(6874);
        // The field is written before the flag is set under the lock, so the pass that sees bit
        // 0x1 reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(6874);
    }

    /**
     * No observable fields are registered, so field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(6875);
        boolean result = false;
        AnrTracer.exit(6875);
        return result;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(6876);
        long dirtyFlags = 0;
        int viewModelInternalSmallestWidthDp = 0;
        com.elrovio.studio.StudioLayoutSizes viewModelInternalLayoutSizes = null;
        int layoutSizesHighHeight = 0;
        // The flags are snapshot and cleared atomically, so a setFragment that races with this
        // pass sets bit 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFragment is read once, so all three components in this pass bind to the same fragment.
        androidx.fragment.app.Fragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
                viewModelInternalLayoutSizes = com.elrovio.studio.StudioLayoutSizes.INSTANCE;
                layoutSizesHighHeight = viewModelInternalLayoutSizes.getHighPanelHeight();
                // The value named viewModelInternalSmallestWidthDp comes from getShadowHeight and
                // serves as the elevation of the top container, the ratio layout and the seek
                // bubble.
                viewModelInternalSmallestWidthDp = viewModelInternalLayoutSizes.getShadowHeight();
            BindingAdapters.setElevation(this.topContainer, viewModelInternalSmallestWidthDp);
            BindingAdapters.setShapeBackground(this.topContainer, 0, getColorFromResource(this.topContainer, com.elrovio.beautyplus.R.color.Gray_E), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            // The ratio layout's height and the right container's bottom margin both use
            // getHighPanelHeight, so the right container sits just above the panel's height.
            BindingAdapters.setLayoutHeight(this.ratioLayout, layoutSizesHighHeight);
            BindingAdapters.setElevation(this.ratioLayout, viewModelInternalSmallestWidthDp);
            BindingAdapters.setShapeBackground(this.ratioLayout, 0, getColorFromResource(this.ratioLayout, com.elrovio.beautyplus.R.color.white), 0.0F, 0, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F);
            BindingAdapters.setMarginBottom(this.rightContainer, layoutSizesHighHeight);
            BindingAdapters.setShapeBackground(this.shadowView, 0, -304762, 0.0F, 0, 4.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // Linking the bubble to the seek bar is done only on full invalidation, not when the
            // fragment changes.
            com.elrovio.util.ViewUtils2.bindSeekBar(this.seekBubbleView, this.seekBar);
            BindingAdapters.setElevation(this.seekBubbleView, viewModelInternalSmallestWidthDp);
        }
        // For example, after setFragment alone the flags are 0x1: 0x1 & 0x2 is zero, so the layout
        // block is skipped, but 0x1 & 0x3 is nonzero, so the three components rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                com.elrovio.util.ViewUtils2.bindFragment(this.contrastComponent, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancelComponent, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.previewComponent, fragment);
        }
        AnrTracer.exit(6876);
    }
    // dirty flag: bit 0 (0x1L) fragment, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
