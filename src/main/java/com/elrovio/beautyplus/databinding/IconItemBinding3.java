/*
 * Holds the views of an icon item, an IconFrontView and a TextView inside a FrameLayout root, for
 * IconItemBindingBase. The constructor finds both through mapBindings, passes them up, then sets
 * the dirty bit and requests a rebind. With no variables or observed fields, executeBindings only
 * clears dirtyFlags and changes no view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IconItemBinding3 extends IconItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout; the two ids fill slots 1 and 2 of the 3-slot array built
        // by the public constructor.
        AnrTracer.enter(18774);
        viewIdMap.put(R.id.ifv_icon, 1);
        viewIdMap.put(R.id.tv_name, 2);
        AnrTracer.exit(18774);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public IconItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private IconItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under either id makes its cast throw ClassCastException; an id
        // absent from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(18769);
            synchronized(this) {
                    // Every invalidation sets the same single bit; the lock keeps this write from
                    // interleaving with the clear in executeBindings.
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(18769);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        try {
            AnrTracer.enter(18770);
            synchronized (this) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll until the next pass.
                flag = dirtyFlags != 0;
            }
        } finally {
            AnrTracer.exit(18770);
        }
        return flag;
    }
    public boolean setVariable(int variableId, @Nullable Object variant) {
        boolean variableSet = true;
        try {
            AnrTracer.enter(18771);
        } finally {
            AnrTracer.exit(18771);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(18772);
        } finally {
            AnrTracer.exit(18772);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(18773);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(18773);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
