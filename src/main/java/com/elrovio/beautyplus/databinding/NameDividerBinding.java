/*
 * Binds a layout made of a LinearLayout root, the tv_name TextView and the divide_line View onto
 * the fields declared by NearbyItemBinding. mapBindings fills a three-slot array, and the private
 * constructor hands the slots to the superclass. The dirty flag cycle runs as in the other
 * bindings, but executeBindings has nothing to apply beyond clearing the flag.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class NameDividerBinding extends NearbyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(12609);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, has no id entry and comes from its binding tag. The array size of 3
        // must stay above the highest slot, which is 2.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.divide_line, 2);
        AnrTracer.exit(12609);
    }

    public NameDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows NearbyItemBinding's parameters: slot 2, the divide_line View, comes before
        // the root in slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(12604);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(12604);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(12605);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(12605);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(12606);
        try {
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.exit(12606);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(12607);
        try {
            return false;
        } finally {
            AnrTracer.exit(12607);
        }
    }

    /**
     * Only zeroes the flags. After the constructor's invalidateAll, one pass leaves
     * hasPendingBindings false without touching any view.
     */
    @Override
    protected void executeBindings() {
        AnrTracer.enter(12608);
        try {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(12608);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
