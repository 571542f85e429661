/*
 * Binds a layout whose only view is its FrameLayout root and which has no variables or
 * expressions, so a binding pass does nothing but clear the dirty flag. The constructor maps the
 * root, tags it and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * then share mDirtyFlags under the object's lock, and each method is wrapped in an AnrTracer
 * enter/exit pair with a matching id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ContainerBinding extends ContainerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.onMethodEnter(26790);
        sIncludes = null;
        sViewsWithIds = null;
        AnrTracer.onMethodExit(26790);
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 holds only the root, which lands in bindings[0]; with no id map, no
        // other views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the plain marker tag that mapBindings used to recognize this view, before
        // setRootTag attaches the binding to the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.onMethodEnter(26785);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.onMethodExit(26785);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.onMethodEnter(26786);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The exit call is repeated on this early return so that every enter call is
                // matched by an exit.
                AnrTracer.onMethodExit(26786);
                return true;
            }
        }
        AnrTracer.onMethodExit(26786);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.onMethodEnter(26787);
        boolean variableSet = true;
        AnrTracer.onMethodExit(26787);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.onMethodEnter(26788);
        AnrTracer.onMethodExit(26788);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.onMethodEnter(26789);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.onMethodExit(26789);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
