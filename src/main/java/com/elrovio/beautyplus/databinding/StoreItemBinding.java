/*
 * Binds a shop item layout with a ConstraintLayout root, a doodle view found by its tag and four
 * views found by id, and passes them to ItemShopDoodleBinding. mapBindings fills six slots, and
 * the private constructor casts them, clears the tags it used and calls invalidateAll to set dirty
 * bit 0 and schedule a rebind. executeBindings takes and clears the flags under the lock. When bit
 * 0 was set, it gives doodleView a shape background colored from R.color.color_f2f1f1. No
 * variables or observed fields exist, so only invalidateAll sets the bit again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class StoreItemBinding extends ItemShopDoodleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their binding index
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1752);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and doodleView are found by their layout tags,
        // so the slot count 6 covers indexes 0 to 5.
        sViewsWithIds.put(R.id.group_image, 2);
        sViewsWithIds.put(R.id.xdb, 3);
        sViewsWithIds.put(R.id.premiumIcon, 4);
        sViewsWithIds.put(R.id.ivColorRing, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1752);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow slot order: slot 5 is passed before slot 4, then
        // slot 3, so swapping casts here would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.elrovio.widget.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.elrovio.store.XDownloadButton) bindings[3]
        );
        // Only the views mapBindings located by tag, in slots 1 and 0, have their tag cleared
        // here.
        this.doodleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1747);
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(1747);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1748);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(1748);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1748);
        return false;
    }

    /**
     * Reports every variableId as set and keeps no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1749);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(1749);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1750);
        // No observed fields are registered, so field changes never mark the binding dirty.
        boolean eOnFieldChange = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(1750);
        return eOnFieldChange;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1751);
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so an invalidateAll
            // arriving after this point keeps its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirtyFlags0 = (dirtyFlags & 0x1L) != 0;
        if (dirtyFlags0) {

            // Uses the color resource plus fixed numeric arguments, so repeated passes produce the
            // same background.
            BindingAdapters.setShapeBackground(this.doodleView, 0, getColorFromResource(this.doodleView, R.color.color_f2f1f1), 0f, 0, 10f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(1751);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
