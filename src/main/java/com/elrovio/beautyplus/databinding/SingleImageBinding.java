/*
 * Binds a layout made of one ImageView that is itself the root, through ItemLookGuideBinding. With
 * no id map and a 1-slot array, mapBindings records only the root, which then goes to the base
 * constructor as its image view. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears it without touching the view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SingleImageBinding extends ItemLookGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child is looked up by id; the root is the only bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    static {
        AnrTracer.enter(14765);
        AnrTracer.exit(14765);
    }

    public SingleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private SingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is cast to ImageView, so a layout whose root has another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears imageView's tag before setRootTag attaches this binding to root.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(14760);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(14760);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        try {
            AnrTracer.enter(14761);
            synchronized (this) {
                flag = dirtyFlags != 0;
            }
        } finally {
            AnrTracer.exit(14761);
        }
        // True after construction and after each invalidateAll, until executeBindings clears the
        // flag.
        return flag;
    }
    public boolean setVariable(int variableId, @Nullable Object variant) {
        boolean variableSet = true;
        try {
            AnrTracer.enter(14762);
        } finally {
            AnrTracer.exit(14762);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(14763);
        } finally {
            AnrTracer.exit(14763);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(14764);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(14764);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
