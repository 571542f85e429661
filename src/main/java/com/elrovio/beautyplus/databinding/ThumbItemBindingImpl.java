/*
 * Binds a thumbnail item layout. mapBindings fills four slots, with ids mapped to slots 1 to 3.
 * The three child views go to the parent class, while the root FrameLayout at slot 0 is kept
 * locally. No variables are bound. invalidateAll sets the dirty flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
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

public class ThumbItemBindingImpl extends ItemEeFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(41667);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps iv_thumb, tv_name and v_mask to slots 1 to 3. The root takes slot 0, so the array
        // size is 4.
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.v_mask, 3);
        AnrTracer.exit(41667);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ThumbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThumbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's binding tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(41662);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that will clear the flag set just above.
        requestRebind();
        AnrTracer.exit(41662);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(41663);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Calling exit before this return keeps the tracer balanced.
                AnrTracer.exit(41663);
                return true;
            }
        }
        AnrTracer.exit(41663);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(41664);
        AnrTracer.exit(41664);
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(41665);
        AnrTracer.exit(41665);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(41666);
        synchronized(this) {
            // Clearing under the lock stops this reset from racing with invalidateAll.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(41666);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
