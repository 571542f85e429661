/*
 * Binds a layout made of a lone FrameLayout root, passed to the parent class as its frameLayout
 * field, with no variables or child ids. The public constructor scans the root into a one-slot
 * array, and the private one casts slot 0. After tagging, invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings later just zeroes the flag. AnrTracer enter and exit
 * calls wrap each overridden method and setVariable.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FrameContainerBinding2 extends CoverBottomFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.recordEnter(15081);
        // A null table means mapBindings assigns slots to no child view.
        viewsWithIds = null;
        AnrTracer.recordExit(15081);
    }

    public FrameContainerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 is slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private FrameContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // frameLayout is the superclass field just filled from slot 0, which is the root.
        this.frameLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(15076);
        synchronized(this) {
                // The write is locked like the read and the reset, so the flag is seen
                // consistently across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(15076);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(15077);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordExit(15077);
                return true;
            }
        }
        AnrTracer.recordExit(15077);
        // Only reached once executeBindings has set the flag to zero.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordEnter(15078);
        boolean variableSet = true;
            AnrTracer.recordExit(15078);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(15079);
        boolean result = false;
        AnrTracer.recordExit(15079);
        return result;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(15080);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.recordExit(15080);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
