/*
 * Binds a layout made only of a root FrameLayout, which the superclass receives as frameContainer.
 * Construction maps the root, tags it with this binding and marks it dirty, and executing bindings
 * just clears the flag, because no variables or fields are bound.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FrameContainerBinding extends AbstractFrameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.start(5036);
        sIncludes = null;
        // Null because no child view carries an id to map; only the root is collected.
        sViewsWithIds = null;
        AnrTracer.end(5036);
    }

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes the array hold just slot 0, the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the root's tag after mapping, then setRootTag attaches this binding;
        // invalidateAll comes last so the field is set before a rebind is requested.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.start(5031);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(5031);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.start(5032);
            synchronized(this) {
                // Nonzero means a rebind was requested but not yet run; the initial -1 counts as
                // pending too.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(5032);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.start(5033);
            // Every id is reported as set although no value is kept.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.end(5033);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.start(5034);
        AnrTracer.end(5034);
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.start(5035);
        synchronized (this) {
            // Clearing under the lock pairs with invalidateAll, so a later request sets the flag
            // again.
            mDirtyFlags = 0;
        }
        AnrTracer.end(5035);
    }

}
