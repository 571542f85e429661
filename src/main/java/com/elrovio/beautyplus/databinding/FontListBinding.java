/*
 * Binds the font list layout by finding its root RelativeLayout and its RecyclerView and passing
 * both to FontListBindingBase; it writes no values to either. The dirty flag follows the usual
 * cycle: the constructor sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it. Nothing depends on the flag, so a rebind only resets it.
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

public class FontListBinding extends FontListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        AnrTracer.begin(25341);
        sViewsWithIds = new SparseIntArray();
        // fontRv fills slot 1 of the two-slot array; slot 0 is the root, which is not listed by
        // id.
        sViewsWithIds.put(R.id.fontRv, 1);
        AnrTracer.end(25341);
    }

    private long mDirtyFlags;

    public FontListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FontListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        // -1 marks everything dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1;
        // Clears the root's binding tag after mapping, leaving the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(25337);
        try {
            synchronized (this) {
                // Nonzero only between an invalidateAll and the next executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(25337);
        }
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(25336);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.end(25336);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(25339);
        AnrTracer.end(25339);
        // No observed fields exist, so nothing triggers a rebind on its own.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.begin(25338);
        AnrTracer.end(25338);
        return true;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(25340);
        synchronized (this) {
            // Only the flag is reset; with no expressions to evaluate, hasPendingBindings turns
            // false with no view changes.
            mDirtyFlags = 0;
        }
        AnrTracer.end(25340);
    }
}
