/*
 * Binds a FrameLayout root that wraps a single RecyclerView. The layout declares no variables or
 * expressions. The constructor finds both views in one mapBindings pass, passes the RecyclerView
 * to the RecyclerBinding superclass and keeps the root privately. The only state after that is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and executeBindings clears. Each
 * method is bracketed by AnrTracer.recordEnter and recordExit with matching ids, the exit in a
 * finally block so it runs on every return.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class RecyclerBindingImpl extends RecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(31435);
        sViewsWithIds = new SparseIntArray();
        // One id in slot 1 plus the root in slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rv, 1);
        AnrTracer.recordExit(31435);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The all-ones start value is replaced with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it, before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordEnter(31430);
            synchronized(this) {
                    // The single flag bit means everything is to be rebound.
                    mDirtyFlags = 1;
            }
            requestRebind();
        } finally {
            AnrTracer.recordExit(31430);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordEnter(31431);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.recordExit(31431);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordEnter(31432);
            // There are no layout variables, so any id is reported as set and the value is
            // ignored.
            return true;
        } finally {
            AnrTracer.recordExit(31432); }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordEnter(31433);
        return false;
        } finally {
            AnrTracer.recordExit(31433); }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordEnter(31434);
            synchronized(this) {
                // No bound expressions exist, so resetting the flags is all a rebind does.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordExit(31434); }
    }
}
