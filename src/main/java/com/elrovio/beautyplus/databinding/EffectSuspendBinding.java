/*
 * Binds the effect panel layout, which has a content frame, a RecyclerView, a bottom frame with a
 * divider, a tips TextView and a separate suspend frame with its own content. mapBindings fills 8
 * slots from sViewsWithIds with the root FrameLayout in slot 0, and the private constructor casts
 * them into the parent's typed fields. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under
 * this object's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.round.RoundFrameLayout;

public class EffectSuspendBinding extends AbstractEffectSuspendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20703);
        // Slots 1 to 7 cover the seven ids below. Adding an id means picking an unused slot and
        // raising the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_effect_content, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.fl_effect_bottom, 3);
        sViewsWithIds.put(R.id.v_effect_line, 4);
        sViewsWithIds.put(R.id.tv_collection_tips, 5);
        sViewsWithIds.put(R.id.fl_suspend_root, 6);
        sViewsWithIds.put(R.id.fl_suspend_content, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20703);
    }

    // views
    @NonNull
    private final FrameLayout root;

    public EffectSuspendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EffectSuspendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's constructor. Views come from slots 3, 1, 7,
        // 6, 2, 5 and 4, not in slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RoundFrameLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        // The root in slot 0 is kept here because the parent's constructor does not take it.
        this.root = (FrameLayout) bindings[0];
        // Clears the tag that mapping relied on to find the root.
        this.root.setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20698);
        synchronized (this) {
            // Any non-zero value means pending; the starting value is all ones, and this sets a
            // single bit.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(20698);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(20699);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20699);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20700);
        // Returns true for any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(20700);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(20701);
        com.renvozo.library.appcia.anr.AnrTracer.exit(20701);
        // Returning false tells the framework that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(20702);
            long dirtyFlags = 0;
            synchronized (this) {
                // The flags are swapped to zero under the lock, so hasPendingBindings reports
                // false after this pass unless invalidateAll runs again.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(20702);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
