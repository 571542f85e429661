/*
 * Binds a one-view layout whose root is an IconFrontView and gives it a shape background on the
 * first binding pass. mapBindings fills one slot from the root's tag, and the private constructor
 * passes it to IconBaseBinding as iconView. The constructor then calls invalidateAll, which sets
 * dirty bit 0 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then applies the background only when bit 0 was set. There are no variables or observed
 * fields, so only another invalidateAll sets the bit again.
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

public class IconBinding extends IconBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26858);
        // Both tables are null because the only bound view, slot 0, is the root, and mapBindings
        // finds it by its tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26858);
    }

    public IconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[0]
        );
        // iconView is also the root, so this clears the root's binding tag after mapBindings has
        // read it.
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26853);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26853);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26854);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(26854);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26854);
        return false;
    }

    /**
     * Accepts every variableId and stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26855);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26855);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26856);
        boolean eOnFieldChange = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26856);
        return eOnFieldChange;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26857);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a bit set by a concurrent
            // invalidateAll after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dirtyFlags0 = (dirtyFlags & 0x1L) != 0;
        if (dirtyFlags0) {

            // The color comes from R.color.Gray_Background, resolved through the view by
            // getColorFromResource, and the other arguments are fixed numbers, so every pass draws
            // the same background.
            BindingAdapters.setShapeBackground(this.iconView, 0, getColorFromResource(this.iconView, R.color.Gray_Background), 0f, 0, 4f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26857);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
