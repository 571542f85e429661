/*
 * Concrete binding for a FrameLayout-rooted layout holding a CameraContractImageView and an
 * XSegmentButtonGroup. mapBindings fills a three-slot array. Slots 1 and 2 go to
 * BeautyAcneBinding, and slot 0 stays as rootLayout. The only binding work paints
 * contractImageView's shape background with color_b3333333. That runs when invalidateAll sets
 * dirty bit 0x1, and executeBindings clears the bit. setVariable stores nothing.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.camera.widget.CameraContractImageView;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.BindingAdapters;

public class SegmentButtonBinding extends BeautyAcneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(14682);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the segment group is found by id. The root and image view come from binding tags
        // that the constructor clears.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xsbg, 2);
        AnrTracer.exit(14682);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;
    public SegmentButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // 3 slots: root, image view and segment group.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SegmentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraContractImageView) bindings[1], (XSegmentButtonGroup) bindings[2]
            );
        // Clears the tags that were used only to locate views, before setRootTag marks the root
        // with this binding.
        this.contractImageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(14677);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.exit(14677);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(14678);
        synchronized (this) {
            // Any nonzero flag counts, including the initial -1.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(14678);
                return true;
            }
        }
        AnrTracer.exit(14678);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(14680);
        AnrTracer.exit(14680);
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(14679);
        boolean variableSet = true;
        // Reports true for every id without storing the variable.
        AnrTracer.exit(14679);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(14681);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock so a concurrent invalidate is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per full invalidate, when bit 0x1 is set. The color resource is resolved
            // through contractImageView's context.
            BindingAdapters.setShapeBackground(this.contractImageView, 1, getColorFromResource(this.contractImageView, R.color.color_b3333333), 0f, 0, 0f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(14681);
    }
}
