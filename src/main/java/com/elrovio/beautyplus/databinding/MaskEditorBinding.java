/*
 * Binds a mask-editing screen layout with a FrameLayout root and five child views found by id,
 * among them a RecyclerView and a ViewPager2, and it applies no data. A static id table tells
 * mapBindings which slot each view fills. The private constructor casts the slots into the base
 * class's fields and keeps the root privately. The rebind cycle uses one dirty-flag word:
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it, each under
 * the binding's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaskEditorBinding extends com.elrovio.beautyplus.databinding.MaskEditorBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The five child ids fill slots 1 to 5 in the order listed, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19070);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xtb, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.mask, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rv_group, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.vp, 4);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.detailContainer, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19070);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MaskEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaskEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the slots in the order 5, 2, 3, 4, 1. Each slot has a
        // distinct widget type here, so a mismatched index would fail its cast when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.elrovio.widget.mask.MaskContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.elrovio.widget.title.XTitleBar) bindings[1]
            );
        // The root is read from slot 0 and must be a FrameLayout.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind once all the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19065);
        synchronized(this) {
                // 0x1L is the only flag bit. Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(19065);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19066);
        synchronized(this) {
            // Starts true, because mDirtyFlags is -1L at construction, until executeBindings sets
            // it to 0.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(19066);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19066);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19067);
        // No variable is stored, and the method returns true for any id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(19067);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19068);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19068);
        // Returns false for every change, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19069);
        synchronized(this) {
            // The layout has no bound expressions, so clearing the flags finishes the pass.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19069);
    }
}
