/*
 * Binds a layout that consists of a single root view, exposed as coverView through
 * SingleViewBindingBase, and tracks only whether a rebind is pending. With no id map, mapBindings
 * is asked for one slot, which holds the root. The constructor clears the root's tag and then
 * calls invalidateAll, which sets the dirty flag and requests a rebind; executeBindings only
 * clears the flag. The overridden methods and the static block each bracket their work with two
 * AnrTracer calls on one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SingleViewBinding2 extends SingleViewBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * All bits set at first, so a new binding counts as pending; invalidateAll then sets it to
     * 0x1.
     */
    private long dirtyFlags = -1;

    static {
        AnrTracer.recordExit(14817);
        includedLayouts = null;
        // Left null because no view is found by id; the root is the only view bound.
        viewIdMap = null;
        AnrTracer.recordEnter(14817);
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(14816);
            synchronized (this) {
                // Nothing on the view depends on data, so binding just resets the pending state.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(14816);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(14813);
            synchronized (this) {
                // Read under the lock shared with executeBindings and invalidateAll.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(14813);

        }
    }

    public SingleViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private SingleViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast to plain View, so the root can be any view type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        // The root is the only bound view, so its tag is cleared here before setRootTag links it
        // to this binding.
        this.coverView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once coverView is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(14812);
        try {
            synchronized(this) {
                    // Replaces the flags with the single bit this class uses.
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(14812);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(14812);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordExit(14815);
            // Always false, because no observable field is tracked.
            return false;
        } finally {
            AnrTracer.recordEnter(14815);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(14814);
            // Reports success for every variableId while keeping nothing.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(14814);

        }
    }
}
