/*
 * Binds a layout made only of a root RelativeLayout, with no variables, observed fields or
 * expressions. The public constructor has mapBindings fill a one-slot array holding the root. The
 * private constructor keeps the root, clears its tag, attaches this binding to it and calls
 * invalidateAll, which sets the pending bit and requests a rebind. executeBindings later only
 * resets that bit, so hasPendingBindings turns false without any view being changed.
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

public class EmptyLayoutBinding extends EmptyLayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; the root is slot 0 of the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Each method wraps its body in AnrTracer enter and exit calls with its own id, and exit
        // sits in finally so it runs on both return and throw.
        AnrTracer.enter(37822);
        AnrTracer.exit(37822);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // pending rebind flags
    private long dirtyFlags = -1L;

    public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1 with every bit set, and this call narrows them to 0x1; either
        // value keeps hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(37817);
            synchronized (this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(37817);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(37818);
            synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.exit(37818);
        }
    }

    /**
     * Reports any variable id as handled and stores nothing, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(37819);
            return true;
        } finally {
            AnrTracer.exit(37819);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(37820);
            return false;
        } finally {
            AnrTracer.exit(37820);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(37821);
            synchronized (this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(37821);
        }
    }

}
