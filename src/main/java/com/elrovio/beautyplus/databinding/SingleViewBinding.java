/*
 * Binds a layout that is a single view with nothing inside it to bind. mapBindings gets a count of
 * one and no id table, so slot 0 is the root itself, which the base class exposes as contentView.
 * Construction clears the root's tag, registers the binding on the root and marks it dirty. After
 * that, executeBindings only resets the flags, since there are no variables, fields or view
 * expressions.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;
public class SingleViewBinding extends AbstractSingleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(784);
        sIncludes = null;
        // A null id table is enough because the only slot is the root, which mapBindings places at
        // index 0 without an id lookup.
        sViewsWithIds = null;
        AnrTracer.end(784);
    }

    public SingleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(779);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(779);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(780);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(780);
                return true;
            }
        }
        AnrTracer.end(780);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(781);
        boolean variableSet = true;
        AnrTracer.end(781);
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change is not reported as one that needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(782);
        AnrTracer.end(782);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(783);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(783);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
