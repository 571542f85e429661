/*
 * Holds a FrameLayout root and one RecyclerView, which it hands to the parent class. No variables
 * are bound, so the dirty flag is the only state. invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it without writing to any view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class RecyclerChildBinding extends com.elrovio.beautyplus.databinding.AbstractRecyclerChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(41229);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_child, 1);
        AnrTracer.recordExit(41229);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public RecyclerChildBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, and 1 is the rv_child RecyclerView, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that one empty pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(41224);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(41224);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(41225);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // The early return closes the tracer call itself, so every path records it
                    // once.
                    AnrTracer.recordExit(41225);
                    return true;
                }
        }

        AnrTracer.recordExit(41225);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordEnter(41226);
        // Any id and value are ignored, yet true is returned.
        boolean variableSet = true;
        AnrTracer.recordExit(41226);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(41227);
        AnrTracer.recordExit(41227);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(41228);
        synchronized(this) {
                // Clearing the flag is the whole pass; hasPendingBindings then returns false until
                // invalidateAll runs again.
                mDirtyFlags = 0;
        }
        AnrTracer.recordExit(41228);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
