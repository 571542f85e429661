/*
 * Binds a ConstraintLayout-rooted layout of nine views, including an EditText, a TagFlowLayout, a
 * SearchRecyclerView and a RoundFrameLayout, with no variables or expressions. The constructor
 * finds all nine views in one mapBindings pass and passes them to the SearchBinding superclass.
 * Their order in the super call follows the superclass parameters, not the slot numbers. After
 * that, mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it and executeBindings clears it. Each method body is wrapped in
 * AnrTracer.recordEnter and recordExit with matching ids, the exit in a finally block.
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

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(32946);
        sViewsWithIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 and the root fills slot 0, which is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds.put(R.id.filterSearch, 1);
        sViewsWithIds.put(R.id.clearSearch, 2);
        sViewsWithIds.put(R.id.cancelSearch, 3);
        sViewsWithIds.put(R.id.searchContent, 4);
        sViewsWithIds.put(R.id.tagLayout, 5);
        sViewsWithIds.put(R.id.tagContainer, 6);
        sViewsWithIds.put(R.id.filterNoResult, 7);
        sViewsWithIds.put(R.id.loading, 8);
        AnrTracer.recordExit(32946);
    }

    /**
     * All bits start set, but the constructor's invalidateAll call replaces them with 1 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type here. If a slot's view in the layout did not match
        // its cast, construction would throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[8]
            , (com.elrovio.store.filter.search.SearchRecyclerView) bindings[4]
            , (com.elrovio.store.filter.search.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // rootLayout is the superclass field filled from slot 0. Its layout tag is cleared after
        // mapBindings has used it, and before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordEnter(32941);
            synchronized(this) {
                    // 1 is the only flag bit and stands for a full rebind.
                    mDirtyFlags = 1;
            }
            requestRebind();
        } finally {
            AnrTracer.recordExit(32941);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordEnter(32942);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.recordExit(32942);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordEnter(32943);
            // The layout has no variables, so every id is accepted and nothing is stored.
            return true;
        } finally {
            AnrTracer.recordExit(32943); }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordEnter(32944);
        return false;
        } finally {
            AnrTracer.recordExit(32944); }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordEnter(32945);
            synchronized(this) {
                // With nothing bound there is no work beyond clearing the flags, which returns
                // hasPendingBindings to false.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordExit(32945); }
    }
}
