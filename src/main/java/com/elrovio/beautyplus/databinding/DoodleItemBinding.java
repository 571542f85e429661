/*
 * Binds a list item whose two tagged views get fixed rounded backgrounds. The other two children
 * are located by id. invalidateAll sets the only flag bit, 0x1. executeBindings copies and clears
 * it under the lock. When the bit was set, it applies one shape background to each tagged view. No
 * variables exist, so the backgrounds are applied on the first pass and again only after another
 * invalidateAll.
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

public class DoodleItemBinding extends DoodleItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16661);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 are looked up by id. Slots 1 and 2 come from binding tags, and slot 0 is
        // the root, which gives the array size of 5.
        sparseIntArray.put(R.id.doodleImage, 3);
        sparseIntArray.put(R.id.doodle_collect, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16661);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any pass runs.
     */
    private long dirtyFlags = -1L;

    public DoodleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DoodleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.elrovio.widget.IconFrontView) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.view.View) bindings[1],
                (com.elrovio.widget.IconFrontView) bindings[2]
                );
        // Only the tagged views and the root have their tags cleared. The two views found by id
        // are left as they are.
        this.backgroundView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16656);
        synchronized(this) {
                // This is the only place the flag is set, because the layout declares no variables
                // for setVariable to store.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(16656);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16657);
        synchronized(this) {
            // Exit is called before returning so that each enter still has a matching exit on both
            // paths.
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(16657);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16657);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This stays true for every id, so callers are told any variable was accepted although
        // none is kept.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.enter(16658);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16658);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16659);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16659);
        // No observables are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16660);
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock makes an invalidateAll during the pass
        // leave the bit set for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both calls pass the same argument layout and differ in colour resource and one float,
        // 6.0 for backgroundView and 10.5 for selectItem. Every other numeric argument is zero.
        if ((dirtyFlags & 0x1L) != 0) {
            // api setShapeBackground(backgroundView, 0, getColorFromResource(backgroundView, R.color.color_f2f1f1), 0f, 0, 6.0f, 0f, 0f, 0f, 0f)
            BindingAdapters.setShapeBackground(this.backgroundView, 0, getColorFromResource(this.backgroundView, R.color.color_f2f1f1), 0f, 0, 6.0f, 0f, 0f, 0f, 0f);
            // api setShapeBackground(iconView, 0, getColorFromResource(iconView, R.color.white), 0f, 0, 10.5f, 0f, 0f, 0f, 0f)
            BindingAdapters.setShapeBackground(this.selectItem, 0, getColorFromResource(this.selectItem, R.color.white), 0f, 0, 10.5f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16660);
    }
}
