/*
 * Binds a layout that is a single CheckBox, which is also the root, and binds no variables.
 * mapBindings fills a one-slot array with the root, and the private constructor passes that slot
 * to the superclass as its CheckBox. The dirty flag is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each call bracketed by AnrTracer enter and
 * exit records.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class CheckBoxBinding extends ComponentEraserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.recordEnter(40193);
        // Null because the root is the only bound view, so no child id needs a slot.
        viewsWithIds = null;
        AnrTracer.recordExit(40193);
    }

    public CheckBoxBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds just the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private CheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // checkBox is the superclass field filled from slot 0 by the call above, so it is the root
        // view itself.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(40188);
        synchronized(this) {
                // Held under the same lock as the reads in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(40188);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(40189);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending for any nonzero flag, including the all-ones value the field
                // starts with.
                AnrTracer.recordExit(40189);
                return true;
            }
        }
        AnrTracer.recordExit(40189);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordEnter(40190);
        boolean variableSet = true;
            AnrTracer.recordExit(40190);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(40191);
        boolean result = false;
        AnrTracer.recordExit(40191);
        return result;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(40192);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.recordExit(40192);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
