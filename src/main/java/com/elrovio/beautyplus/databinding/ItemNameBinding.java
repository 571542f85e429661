/*
 * Binds a name item layout with a FrameLayout root to one TextView and keeps a single dirty bit.
 * mapBindings fills two slots: the tagged root in slot 0 and the ID-mapped TextView in slot 1. The
 * constructor gives slot 1 to the base class, clears the root's tag and requests a rebind. A
 * rebind only clears the flag.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNameBinding extends ItemNameBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18344);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name takes slot 1, the only ID-mapped slot, so the array has size 2.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_name, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18344);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18339);
        synchronized(this) {
                // Overwrites the all-ones start value; only bit 1 is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(18339);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18340);
            synchronized(this) {
                    // Pending from construction until the first executeBindings pass clears the
                    // flag.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18340);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18341);
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18341);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18342);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18342);
        // No field is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18343);
            synchronized(this) {
                // No expressions are bound, so the pass only resets the flag.
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18343);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
