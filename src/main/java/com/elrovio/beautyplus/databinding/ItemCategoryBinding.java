/*
 * Binds a list item layout with a LinearLayout root to one TextView and keeps a single dirty bit.
 * mapBindings fills a two-slot array: slot 0 is the root, found through its tag, and slot 1 is the
 * view whose ID is in the static table. The constructor hands slot 1 to the base class, clears the
 * root's tag and requests the first rebind. A rebind only clears the flag.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryBinding extends ItemCategoryBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5263);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only ID-mapped view, which is why the array passed to mapBindings has size
        // 2.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.categoryName, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5263);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5258);
        synchronized(this) {
                // This replaces the all-ones start value with bit 1, the one flag this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(5258);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(5259);
            synchronized(this) {
                    // Returns true from the start value until executeBindings has run once.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(5259);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5260);
        // Every variable id is accepted, and nothing is kept.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(5260);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5261);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5261);
        // Nothing is observed, so false is returned for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(5262);
            synchronized(this) {
                // There are no expressions to apply, so clearing the flag is all a rebind does.
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(5262);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
