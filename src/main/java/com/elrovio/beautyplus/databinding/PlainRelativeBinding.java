/*
 * Wraps a layout that consists of a single RelativeLayout root, with no child views looked up and
 * no data bound. Construction maps the tree into a one-slot array, passes the root to the
 * superclass as layout, and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings only resets that flag, so the pending state goes from true to false once per
 * invalidation.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class PlainRelativeBinding extends LayoutArCorePaintBinding
{


    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        AnrTracer.begin(27306);
        INCLUDES = null;
        // With no id table, mapping finds only the tagged root, which is why the array has a
        // single slot.
        sViewsWithIds = null;
        AnrTracer.end(27306);
    }

    public PlainRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }

    private PlainRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0]);
        // Clears the root's mapping tag now that the superclass holds it as layout.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings()
    {
        AnrTracer.begin(27305);
        try
        {
            synchronized (this) {
                // Nothing is bound, so consuming the pending state is the whole pass.
                this.mDirtyFlags = 0L;
            }
        } finally {
            AnrTracer.end(27305);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(27302);
        try
        {
            synchronized (this) {
                boolean pending;
                // Any nonzero value counts as pending, including the initial -1 that is seen if
                // this runs before the constructor's invalidateAll.
                if (this.mDirtyFlags != 0L) {
                    pending = true;
                    return pending;
                }
                pending = false;
                return pending;
            }
        } finally {
            AnrTracer.end(27302);
        }
    }

    @Override
    public void invalidateAll()
    {
        AnrTracer.begin(27301);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        }
        catch (Throwable throwable) {
            AnrTracer.end(27301);
            throw throwable;
        }
        // requestRebind runs only after the lock is released and the flag is set, so the scheduled
        // pass sees the flag as pending.
        requestRebind();
        AnrTracer.end(27301);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AnrTracer.begin(27304);
        AnrTracer.end(27304);
        // Returns false because the superclass was given 0 observable fields.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AnrTracer.begin(27303);
        AnrTracer.end(27303);
        // Reports success for any variable id without keeping the value.
        return true;
    }
}
