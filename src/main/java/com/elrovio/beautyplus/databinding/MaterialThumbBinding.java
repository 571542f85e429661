/*
 * Binds a material thumbnail item: five child views are matched by id into slots 1 to 5, the
 * FrameLayout in slot 0 is the root, and all six go to ItemStickerLayoutBinding in its constructor
 * order. Unlike the two color bindings, this class keeps no view field of its own. On each pass
 * with the dirty bit set, executeBindings gives the root frame a shape background from fixed
 * numeric values with no color resource. With no variables or observed fields, only invalidateAll
 * schedules passes.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class MaterialThumbBinding extends ItemStickerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(25719);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are filled by id; slot 0 is the root frame and needs no entry.
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.ivPayMark, 2);
        sViewsWithIds.put(R.id.ivDownload, 3);
        sViewsWithIds.put(R.id.ivColorRing, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        AnrTracer.recordEnter(25719);
    }

    public MaterialThumbBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaterialThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in slot order 0, 4, 3, 2, 1, 5, so the casts must stay in
        // this order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.elrovio.widget.RotateLoadingView) bindings[5]
            );
        // rootLayout here is the superclass field that received slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass that sets the root background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(25714);
        synchronized(this) {
            // Only bit 0x1 is ever tested, so assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(25714);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(25715);
        synchronized(this) {
            // The initial -1L is also non-zero and counts as pending.
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(25715);
                return true;
            }
        }
        AnrTracer.recordEnter(25715);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(25716);
        // Nothing to setVariable.
        AnrTracer.recordEnter(25716);
        // Returns true for any id though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(25717);
        AnrTracer.recordEnter(25717);
        // No field is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(25718);
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 0 where the color bindings pass a resource color and 10 where they pass 14f.
            BindingAdapters.setShapeBackground(this.rootLayout, 0, 0, 0, 0, 10, 0f, 0f, 0f, 0f);
        }
        AnrTracer.recordEnter(25718);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
