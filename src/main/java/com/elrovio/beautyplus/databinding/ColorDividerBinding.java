/*
 * Binds a layout of four binding-indexed views plus one view found by id (R.id.line). On each full
 * rebind it gives three of those views shape backgrounds tinted from color resources. The
 * constructor maps views into a five-slot array and passes four of them to the base class. It
 * keeps one locally as mboundView3, clears their tags, then calls invalidateAll to set the single
 * dirty bit and request a rebind. executeBindings consumes that bit. There are no variables or
 * observable fields, so only another invalidateAll sets it again. Every method body is bracketed
 * by AnrTracer.begin and AnrTracer.end with a matching number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.BindingAdapters;

public class ColorDividerBinding extends ColorDividerBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(9300);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // A view found by id lands in the slot given here. Slot 4 is later passed to the base
        // constructor as its second view.
        sViewsWithIds.put(R.id.line, 4);
        AnrTracer.end(9300);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ColorDividerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array, which the private constructor casts and
        // distributes to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColorDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // After mapping, the tags that marked these views are no longer needed, so they are
        // cleared.
        this.backgroundView.setTag(null);
        this.mboundView3 = (android.view.View) bindings[2];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which applies the three backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(9295);
        // This lock pairs with the one in executeBindings, so setting the flag and consuming it
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(9295);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.begin(9296);
            synchronized(this) {
                    // Any set bit, including the initial -1, counts as pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
        } finally {
            AnrTracer.end(9296);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.begin(9297);
            boolean variableSet = true;
            
                return variableSet;
        } finally {
            AnrTracer.end(9297);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.begin(9298);
            // The local field count is 0, so there are no observed fields and a change never asks
            // for a rebind.
            return false;
        } finally {
            AnrTracer.end(9298);
        }

    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(9299);
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during
        // the work below sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these backgrounds are reapplied only on full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setShapeBackground(this.backgroundView, 0, getColorFromResource(this.backgroundView, R.color.color_19fb5986), 0, 0, 30, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(this.mboundView3, 0, getColorFromResource(this.mboundView3, R.color.color_fb5986), 0, 0, 6, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(this.textView, 0, getColorFromResource(this.textView, R.color.color_fb5986), 0, 0, 6, 0, 0, 0, 0);
        }
        AnrTracer.end(9299);
    }
}
