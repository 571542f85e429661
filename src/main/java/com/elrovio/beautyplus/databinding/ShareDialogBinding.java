/*
 * Binds a share dialog layout of six views to the superclass's fields and has no expressions to
 * evaluate. The id table places five views in slots 1 to 5 and the root in slot 0, and the private
 * constructor casts each slot to its view type. invalidateAll sets one dirty bit and requests a
 * rebind. executeBindings only clears that bit, so a rebind changes no view and just ends the
 * pending state that hasPendingBindings reports.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ShareDialogBinding extends AbstractShareDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(5114);
        android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
        sViewsWithIds = viewIdValues;
        // Slot numbers are indexes into the mapBindings result; these five entries plus the root
        // give the size of 6 passed below.
        viewIdValues.put(R.id.rl_root, 1);
        viewIdValues.put(R.id.iv_cancel, 2);
        viewIdValues.put(R.id.iv_bg_share, 3);
        viewIdValues.put(R.id.tv_tips_share, 4);
        viewIdValues.put(R.id.rv_share, 5);
        AnrTracer.recordEnter(5114);
    }

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from root using the id table, and the constructor below
        // reads it by the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elrovio.widget.AutoFitTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value left by the field initializer with 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(5109);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(5109);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(5110);
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                AnrTracer.recordEnter(5110);
                return true;
            }
        }
        AnrTracer.recordEnter(5110);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(5111);
        boolean variableSet = true;
        AnrTracer.recordEnter(5111);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no field, so no change leads to a rebind.
        AnrTracer.recordExit(5112);
        AnrTracer.recordEnter(5112);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(5113);
            // No view needs an update, so the only work is clearing the flags under the same lock
            // that the other methods use.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(5113);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
