/*
 * Binds a LinearLayout root holding a title TextView and an InnerRecyclerView, with nothing bound
 * from data. mapBindings collects three views, and the private constructor passes them to the
 * parent, clears the root tag and calls invalidateAll. mDirtyFlags is set by invalidateAll, read
 * by hasPendingBindings and reset by executeBindings, all under the object's lock. Each overridden
 * method and the static block call AnrTracer.recordExit first and recordEnter before returning.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TitleMaterialListBindingImpl extends TitleMaterialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(20127);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1 and rvMaterial to slot 2, matching the casts passed to the
        // parent; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvMaterial, 2);
        AnrTracer.recordEnter(20127);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public TitleMaterialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleMaterialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.elrovio.home.InnerRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(20122);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(20122);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(20123);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(20123);
                    return true;
                }
        }

        AnrTracer.recordEnter(20123);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(20124);
        boolean variableSet = true;
            AnrTracer.recordEnter(20124);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(20125);
            AnrTracer.recordEnter(20125);
            return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(20126);
        synchronized(this) {
            // No expression reads the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(20126);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
