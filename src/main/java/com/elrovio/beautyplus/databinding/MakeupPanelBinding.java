/*
 * Connects a FrameLayout root to twelve child views found by id, including two RecyclerViews, a
 * ViewPager2, reset and shrink controls, a mask layer and text views, and passes them to the
 * parent class. No variables are bound, so the dirty flag is the only state. invalidateAll sets
 * it, hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MakeupPanelBinding extends com.elrovio.beautyplus.databinding.MakeupViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(16714);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot of the bindings array, and the constructor reads the slots
        // by these same numbers, so a slot number changed here must change there too.
        sViewsWithIds.put(R.id.rv_makeup, 1);
        sViewsWithIds.put(R.id.rv_title, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.fl_makeup_reset, 4);
        sViewsWithIds.put(R.id.ifv_reset, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
        sViewsWithIds.put(R.id.fl_makeup_shrink, 7);
        sViewsWithIds.put(R.id.ifv_shrink, 8);
        sViewsWithIds.put(R.id.fl_mask, 9);
        sViewsWithIds.put(R.id.ll_text, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.tv_remove_ar, 12);
        AnrTracer.recordEnter(16714);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public MakeupPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root, plus the twelve id-mapped views numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MakeupPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters do not follow slot order; for example, the first argument is
        // slot 4 (fl_makeup_reset) and the last is slot 3 (vp). Each cast must match the type of
        // the view stored in its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.elrovio.widget.IconFrontView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.elrovio.widget.AutoFitTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that one empty pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(16709);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(16709);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(16710);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    // The early return closes the tracer call itself, so every path records it
                    // once.
                    AnrTracer.recordEnter(16710);
                    return true;
                }
        }

        AnrTracer.recordEnter(16710);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(16711);
        boolean variableSet = true;
        // Any id and value are ignored, yet true is returned.
        AnrTracer.recordEnter(16711);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(16712);
        AnrTracer.recordEnter(16712);
        // No fields are observed (count 0 above), so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(16713);
        synchronized(this) {
                // Clearing the flag is the whole pass.
                mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(16713);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
