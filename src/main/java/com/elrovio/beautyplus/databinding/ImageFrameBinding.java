/*
 * Holds a single ImageView inside a FrameLayout root for ImageFrameBindingBase. The constructor
 * maps the view tree into a 2-slot array, root in slot 0 and the image under its id in slot 1,
 * then sets the dirty bit and requests a rebind. dirtyFlags is the only state, written by
 * invalidateAll and executeBindings and read by hasPendingBindings, always under the instance
 * lock; executeBindings updates no view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ImageFrameBinding extends ImageFrameBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        AnrTracer.enter(36476);
        viewIdMap.put(R.id.ivImage, 1);
        AnrTracer.exit(36476);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public ImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view under ivImage is cast to ImageView, so a view of another type there throws
        // ClassCastException, and a layout without that id passes null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(36471);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(36471);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        try {
            AnrTracer.enter(36472);
            synchronized (this) {
                flag = dirtyFlags != 0;
            }
        } finally {
            AnrTracer.exit(36472);
        }
        return flag;
    }
    public boolean setVariable(int variableId, @Nullable Object variant) {
        boolean variableSet = true;
        try {
            AnrTracer.enter(36473);
        } finally {
            AnrTracer.exit(36473);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(36474);
        } finally {
            AnrTracer.exit(36474);
        }
        // Returns false for every change, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(36475);
            synchronized(this) {
                // Marks the binding clean; with nothing bound there is no view to update.
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(36475);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
