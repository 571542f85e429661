/*
 * Binds a FrameLayout-rooted layout with five views and one Fragment variable. A fragment change
 * and a full invalidation are tracked as two bits of mDirtyFlags, and executeBindings uses those
 * bits to decide which work to redo. A full invalidation sizes and styles the inner FrameLayout
 * from StudioLayoutSizes and also hands the fragment to the ConfirmCancelComponent through
 * ViewUtils2.bindFragment. A fragment change alone repeats only the bindFragment call. Each method
 * is wrapped in AnrTracer.recordEnter and recordExit with a matching id, the exit in a finally
 * block.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ConfirmCancelBindingImpl extends ConfirmCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(6531);
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 need id lookups. Slots 1 and 2 carry binding expressions, so
        // mapBindings finds them by their layout tags, and slot 0 is the root; together that gives
        // 5 slots.
        sViewsWithIds.put(R.id.mcv, 3);
        sViewsWithIds.put(R.id.rv, 4);
        AnrTracer.recordExit(6531);
    }

    /**
     * The root is held here rather than passed to the superclass, because the superclass receives
     * only the four inner views.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means everything must be rebound. The initial
     * all-ones value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ConfirmCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.elrovio.studio.MaskCompositionView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags on the bound views and the root are cleared once mapBindings has used them to find
        // those views.
        this.confirmComponent.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordEnter(6525);
            synchronized(this) {
                    // Sets only the 0x2 bit and drops any pending 0x1. That loses nothing, because
                    // the 0x3 test in executeBindings also matches 0x2, so bindFragment still
                    // runs.
                    mDirtyFlags = 2;
            }
            requestRebind();
        } finally {
            AnrTracer.recordExit(6525);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordEnter(6526);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.recordExit(6526);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        try {
            AnrTracer.recordEnter(6527);
            boolean variableSet = true;
            // 5 is the variable id this layout assigns to its fragment. Any other id returns false
            // so the caller knows it was not consumed, and a non-Fragment value fails the cast.
            if (5 == variableId) {
                setFragment((androidx.fragment.app.Fragment) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        } finally {
            AnrTracer.recordExit(6527); }
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        try {
            AnrTracer.recordEnter(6528);
            this.fragment = Fragment;
            synchronized(this) {
                // The flag is OR-ed in, so a pending full invalidation (0x2) survives a later
                // fragment change.
                mDirtyFlags |= 0x1L;
            }
            // The same id 5 used in setVariable, so observers of this binding hear that the
            // fragment property changed.
            notifyPropertyChanged(5);
            super.requestRebind();
        } finally {
            AnrTracer.recordExit(6528);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordEnter(6529);
        return false;
        } finally {
            AnrTracer.recordExit(6529); }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordEnter(6530);
            long localMagicNumber;
            synchronized(this) {
                // The flags are copied and cleared under the lock, so a change that arrives during
                // the rest of the method sets a fresh bit and schedules another pass instead of
                // being lost.
                localMagicNumber = mDirtyFlags;
                mDirtyFlags = 0;
            }
            Fragment fragment = this.fragment;
            int androidxDatabindingViewDataBindingUiBindingAdaptersGetLayoutHeightMskcontainerBottomMargin1 = 0;
            int ConfirmCancelBindingImplAndroidxDatabindingViewDataBindingUiBindingAdaptersGetElevationMskcontainerBottomMargin1 = 0;

            // Sizes are read only on a full invalidation. Otherwise both locals stay 0, but the
            // 0x2 block below that uses them is skipped as well.
            if ((localMagicNumber & 0x2L) != 0) {
                androidxDatabindingViewDataBindingUiBindingAdaptersGetLayoutHeightMskcontainerBottomMargin1 = StudioLayoutSizes.INSTANCE.getContainerMarginBottom();
                ConfirmCancelBindingImplAndroidxDatabindingViewDataBindingUiBindingAdaptersGetElevationMskcontainerBottomMargin1 = StudioLayoutSizes.INSTANCE.getShadowHeight();
            }
            // Runs when either bit is set. For example, after only setFragment the flags are 0x1,
            // so 0x1 & 0x3 is non-zero and bindFragment runs while the 0x2 blocks are skipped.
            if ((localMagicNumber & 0x3L) != 0) {
                ViewUtils2.bindFragment(this.confirmComponent, fragment);
            }
            if ((localMagicNumber & 0x2L) != 0) {
                BindingAdapters.setLayoutHeight(this.frameLayout, androidxDatabindingViewDataBindingUiBindingAdaptersGetLayoutHeightMskcontainerBottomMargin1);
                BindingAdapters.setElevation(this.frameLayout, ConfirmCancelBindingImplAndroidxDatabindingViewDataBindingUiBindingAdaptersGetElevationMskcontainerBottomMargin1);
                // Gives the frame a background drawn in the white colour resource, using the fixed
                // numeric arguments shown. Like the height and elevation above it, this is
                // reapplied only on a full invalidation.
                BindingAdapters.setShapeBackground(this.frameLayout, 0, ViewDataBinding.getColorFromResource(frameLayout, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
            }
        } finally {
            AnrTracer.recordExit(6530); }
    }
}
