/*
 * Binds a small color item layout: the constructors map three view slots, hand the color item and
 * icon views to ColorTextBindingBase, keep the FrameLayout in slot 0 as its own root field and
 * request a first rebind. executeBindings then gives the icon view a shape background from fixed
 * values and a color resource whenever the single dirty bit is set. With no variables or
 * observable fields, passes happen only after invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ColorTextBinding extends ColorTextBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(8565);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the color item view is matched by id, in slot 2; slots 0 and 1 hold the root and
        // the icon view.
        sViewsWithIds.put(R.id.color_Item_view, 2);
        AnrTracer.recordEnter(8565);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ColorTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the ColorTextBindingBase parameter order.
        super(bindingComponent, root, 0
            , (com.elrovio.studio.doodle.ColorItemView) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared like the icon view's, after both are bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the icon background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(8560);
        synchronized(this) {
            // 0x1 is the only bit executeBindings checks, so a plain assignment suffices.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(8560);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(8561);
        synchronized(this) {
            // Any non-zero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(8561);
                return true;
            }
        }
        AnrTracer.recordEnter(8561);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(8562);
        // Nothing to setVariable.
        AnrTracer.recordEnter(8562);
        // Reports success for any id although no variable exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(8563);
        AnrTracer.recordEnter(8563);
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(8564);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock so an invalidateAll during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.iconView, 0, 0, 0.5f, getColorFromResource(this.iconView, R.color.color_1a000000), 14f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.recordEnter(8564);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
