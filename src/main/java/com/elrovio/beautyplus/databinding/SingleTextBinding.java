/*
 * Binds a layout whose only mapped view is a TextView. It has no variables, observable fields or
 * expressions, so a binding pass has nothing to apply. The constructor maps one slot, hands the
 * TextView to the base class, clears its tag and calls invalidateAll. That sets the dirty bit and
 * requests a rebind, and executeBindings then only clears the flags. Every method is bracketed by
 * AnrTracer.begin and AnrTracer.end with a matching number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SingleTextBinding extends SingleTextBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(1451);
        sIncludes = null;
        // No view is looked up by id, so the single slot is filled by mapBindings from the layout
        // itself.
        sViewsWithIds = null;
        AnrTracer.end(1451);
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array; slot 0 is cast to TextView for the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // Requests the first pass, which here only resets the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(1446);
        synchronized(this) {
                // Done under the same lock as executeBindings, so the flag is never set and
                // cleared at the same moment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(1446);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.begin(1447);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
        } finally {
            AnrTracer.end(1447);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.begin(1448);
            boolean variableSet = true;
            
                return variableSet;
        } finally {
            AnrTracer.end(1448);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.begin(1449);
            // The local field count is 0, so no field is observed and nothing ever requests a
            // rebind from here.
            return false;
        } finally {
            AnrTracer.end(1449);
        }

    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(1450);
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(1450);
    }
}
