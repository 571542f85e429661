/*
 * Holds a FrameLayout root and one StitchComponent, which it hands to the parent class. No
 * variables are bound, so the dirty flag is the only state. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without writing to any view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StitchComponentBinding extends com.elrovio.beautyplus.databinding.AbstractStitchComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(35859);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stitch_component, 1);
        AnrTracer.recordEnter(35859);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public StitchComponentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, and 1 is the stitch_component view, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StitchComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (com.elrovio.puzzle.StitchComponent) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that one empty pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(35854);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(35854);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(35855);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // The early return closes the tracer call itself, so every path records it
                    // once.
                    AnrTracer.recordEnter(35855);
                    return true;
                }
        }

        AnrTracer.recordEnter(35855);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(35856);
        // Any id and value are ignored, yet true is returned.
        boolean variableSet = true;
        AnrTracer.recordEnter(35856);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(35857);
        AnrTracer.recordEnter(35857);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(35858);
        synchronized(this) {
                // Clearing the flag is the whole pass; hasPendingBindings then returns false until
                // invalidateAll runs again.
                mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(35858);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
