/*
 * Binds a card layout whose root is a CardView holding four ImageViews and a RotateLoadingView.
 * The public constructor walks the inflated tree once through mapBindings, passes the found views
 * to CardThumbBindingBase, then sets the dirty bit and asks for a rebind. dirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock. With no variables or observed fields, a rebind changes no view and
 * only marks the binding clean.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CardThumbBinding extends CardThumbBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Maps each child id to a slot in the bindings array; slot 0 holds the root, so the 6-slot
        // array must stay larger than the highest slot, 5.
        AnrTracer.enter(33757);
        viewIdMap.put(R.id.ivThumb, 1);
        viewIdMap.put(R.id.ivNew, 2);
        viewIdMap.put(R.id.ivPayMark, 3);
        viewIdMap.put(R.id.ivDownload, 4);
        viewIdMap.put(R.id.rlv, 5);
        AnrTracer.exit(33757);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public CardThumbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private CardThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the base constructor's parameter order, not slot order; a view of another
        // type under a mapped id makes its cast throw ClassCastException, and an id absent from
        // the layout leaves null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elrovio.widget.RotateLoadingView) bindings[5]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(33752);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            // exit sits in finally so it is called with the same number as enter even when the
            // body throws.
            AnrTracer.exit(33752);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        try {
            AnrTracer.enter(33753);
            synchronized (this) {
                flag = dirtyFlags != 0;
            }
        } finally {
            AnrTracer.exit(33753);
        }
        return flag;
    }
    public boolean setVariable(int variableId, @Nullable Object variant) {
        boolean variableSet = true;
        try {
            AnrTracer.enter(33754);
        } finally {
            AnrTracer.exit(33754);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(33755);
        } finally {
            AnrTracer.exit(33755);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(33756);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(33756);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
