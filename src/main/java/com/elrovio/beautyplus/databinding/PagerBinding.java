/*
 * Ties a FrameLayout-rooted layout holding an InnerRecyclerView (rvPager) and an IndicatorLineView
 * (idvPager) to HomePagerModuleBinding, with nothing to bind into them. mapBindings fills a
 * three-slot array from the id table, and the private constructor passes the views up.
 * invalidateAll then flags a rebind. The lock-guarded mDirtyFlags is the only state the methods
 * share: invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings clears it.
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

public class PagerBinding extends HomePagerModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // recordExit here and recordEnter at the end share a number, bracketing the table setup
        // the way each method brackets its body.
        AnrTracer.recordExit(9068);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvPager is slot 1 and idvPager slot 2, since slot 0 is the root.
        sViewsWithIds.put(R.id.rvPager, 1);
        sViewsWithIds.put(R.id.idvPager, 2);
        AnrTracer.recordEnter(9068);
    }

    // views
    @NonNull
    private final FrameLayout mRootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    public PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in reverse slot order, following the superclass's parameters: slot 2, the
        // IndicatorLineView, goes before slot 1, the InnerRecyclerView.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IndicatorLineView) bindings[2]
            , (com.elrovio.home.InnerRecyclerView) bindings[1]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then attaches this binding to
        // the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(9063);
        try {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(9063);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(9063);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(9064);
        try {
            synchronized(this) {
                // Nonzero from construction until executeBindings, because the constructor's
                // invalidateAll sets the flag to 1.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(9064);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(9065);
        try {
            // Accepts any variableId and discards the value.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(9065);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(9066);
        try {
            // No observed fields were registered, as the 0 passed to super shows, so no change is
            // ever reported.
            return false;
        } finally {
            AnrTracer.recordEnter(9066);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(9067);
        try {
            synchronized(this) {
                // Resetting the flag is the entire rebind, so pending bindings read false until
                // the next invalidateAll.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(9067);
        }
    }
}
