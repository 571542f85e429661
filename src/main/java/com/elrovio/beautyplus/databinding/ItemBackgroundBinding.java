/*
 * Binds a list item layout with a FrameLayout root to six child views, tracking one dirty bit.
 * mapBindings walks the inflated root and fills an array of seven slots: slot 0 is the root, and
 * slots 1 to 6 come from the view-ID table built in the static block. The private constructor
 * casts those slots into the base class's view fields. No variables or expressions are bound, so a
 * rebind only clears the dirty state.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBackgroundBinding extends ItemBackgroundBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34076);
        sIncludes = null;
        // Each ID gets its own slot from 1 to 6; slot 0 stays free for the root, so the array size
        // below must be at least 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ivThumb, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.biv, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_pro, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.cdpv_progress, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ivDownload, 5);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ivNew, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34076);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemBackgroundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root plus one for each of the six IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.function.background.BackgroundItemView) bindings[2]
            , (com.elrovio.widget.CircleDownloadProgressView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.elrovio.widget.CircleImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root is found through its tag, so the tag is cleared once mapping is done;
        // setRootTag then links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer leaves all bits set; invalidateAll narrows that to bit 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34071);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34071);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34072);
            synchronized(this) {
                    // Any nonzero value, including the all-ones start value, counts as pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34072);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34073);
        // No variable is stored; the method returns true for every id and value.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34073);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34074);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34074);
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(34075);
            synchronized(this) {
                // A rebind only resets the flag, after which hasPendingBindings returns false
                // until the next invalidateAll.
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34075);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
