/*
 * Binds a press-image layout made of a FrameLayout root and three image views, all passed to the
 * base constructor from slots found by id, with no variables or bound expressions. The only state
 * is a dirty flag: invalidateAll sets it in the constructor, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Each method is bracketed by matching
 * AnrTracer.enter and exit calls.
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

public class PressImageBinding extends PressImageBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(2118);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and the three ids take slots 1 to 3, so mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.iv_right_top, 3);
        AnrTracer.exit(2118);
    }
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public PressImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PressImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the base constructor as its last argument instead of into a
        // field of this class.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.pressImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(2113);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(2113);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(2114);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(2114);
                return true;
            }
        }
        AnrTracer.exit(2114);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(2115);
        AnrTracer.exit(2115);
        // Accepts any variable id and stores nothing, always reporting true.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(2116);
        AnrTracer.exit(2116);
        // Returns false for every field change, so no field change marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(2117);
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(2117);
    }
}
