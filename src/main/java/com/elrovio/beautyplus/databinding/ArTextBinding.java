/*
 * Binds the AR text layout, which has a RecyclerView, a mask frame, a text row and two TextViews.
 * mapBindings fills a 6-slot array from sViewsWithIds with the root at slot 0, and the private
 * constructor casts each slot into the parent's typed fields. With no variables or observed
 * fields, the binding cycle only sets and clears mDirtyFlags under this object's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ArTextBinding extends AbstractArTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15506);
        // Slots 1 to 5 are the ids below, and slot 0 is the root FrameLayout. The 6 passed to
        // mapBindings must stay above the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_look, 1);
        sViewsWithIds.put(R.id.fl_mask, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_remove_ar, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15506);
    }

    // views
    @NonNull
    private final FrameLayout root;

    public ArTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root is kept in this class because the parent's constructor takes no root field.
        this.root = (FrameLayout) bindings[0];
        // This clears the tag that the layout used to locate the root, leaving the tag free once
        // mapping is done.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind does not run too early.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15501);
        synchronized (this) {
            // Setting the flags to 1 marks the binding dirty, so hasPendingBindings returns true
            // until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(15501);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(15502);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(15502);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15503);
        // Any variable id is accepted and the value ignored, because there is nothing to store.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(15503);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15504);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15504);
        // No field is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(15505);
            long dirtyFlags = 0;
            // Only the flags are cleared here, and no view is touched. Doing it under the lock
            // keeps a concurrent invalidateAll from being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(15505);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
