/*
 * Holds a FrameLayout root and one BoldTextView, which it hands to the parent class. The layout
 * binds no variables, so a pass sets no view values. invalidateAll sets the dirty flag,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BoldNameBinding extends com.elrovio.beautyplus.databinding.AbstractBoldNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(3759);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        AnrTracer.recordEnter(3759);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public BoldNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, and 1 is the tvName view, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoldNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.BoldTextView) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that one pass is pending after construction; that pass writes nothing to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(3754);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(3754);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(3755);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // The early return closes the tracer call itself, so every path records it
                    // once.
                    AnrTracer.recordEnter(3755);
                    return true;
                }
        }

        AnrTracer.recordEnter(3755);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(3756);
        // Any id and value are ignored, yet true is still returned.
        boolean variableSet = true;
        AnrTracer.recordEnter(3756);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(3757);
        AnrTracer.recordEnter(3757);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(3758);
        synchronized(this) {
                // Clearing the flag is the whole pass; hasPendingBindings then returns false until
                // invalidateAll runs again.
                mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(3758);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
