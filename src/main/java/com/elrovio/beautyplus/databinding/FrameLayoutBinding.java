/*
 * Binds a layout whose only bound view is its root FrameLayout, with no variables and no observed
 * fields. Pending work is a single dirty bit: the constructor's invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * lock. Each overridden method and the static initializer is bracketed by AnrTracer enter and exit
 * with one id apiece.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends VideoCoverGestureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9195);
        sIncludes = null;
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9195);
    }

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root, into slot 0; the null include and id tables mean
        // there are no included layouts or id-only views to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9194);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9194);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9191);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Exits the tracer before this early return as well, so every enter has a matching
                // exit on both paths.
                com.renvozo.library.appcia.anr.AnrTracer.exit(9191);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9191);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9190);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9190);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9193);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9193);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9192);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9192);
        return variableSet;
    }

}
