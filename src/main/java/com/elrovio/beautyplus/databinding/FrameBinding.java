/*
 * Binds a layout whose only mapped view is a FrameLayout, which it passes to the parent binding as
 * its container. It has no variables or expressions. The constructor maps the view tree once
 * through ViewDataBinding.mapBindings, clears the container's binding tag, then calls
 * invalidateAll to set the single dirty bit and request a rebind. executeBindings then only clears
 * that bit, and hasPendingBindings reports whether it is still set. Every method wraps its body in
 * AnrTracer enter and exit calls with a matching id, and each read or write of mDirtyFlags happens
 * under the instance lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends CoverConfirmBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6580);
        // Null, so mapBindings finds views only through their binding tags and none by id.
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(6580);
    }

    public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and slot 0 holds the FrameLayout that the private constructor
        // passes up as the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the binding tag once the view has been mapped leaves the view's tag free for
        // other use.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has just left mDirtyFlags with all 64 bits set; this call replaces
        // it with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6575);
        try {
            synchronized(this) {
                    // Only bit 0x1 exists, and setting it marks the whole layout stale.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // Closes the tracer before rethrowing, so each enter keeps its exit even when the
            // locked block throws.
            com.renvozo.library.appcia.anr.AnrTracer.exit(6575);
            throw th;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(6575);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6576);
        boolean pending = false;
        try {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        pending = true;
                    }
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(6576);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(6576);
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6577);
        // The binding keeps no variable state, so it returns true for any id and drops the value.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(6577);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6578);
        com.renvozo.library.appcia.anr.AnrTracer.exit(6578);
        // No observable fields are registered, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6579);
        try {
            synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings
                // then returns false until invalidateAll runs again.
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(6579);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(6579);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
