/*
 * Binds a dialog layout with a RatioRelativeLayout root and four child views found by id, and it
 * carries no data variables. A static id table tells mapBindings which slot each view fills. The
 * private constructor then casts the slots into the base class's fields and keeps the root
 * privately. A dirty-flag word ties the rebind cycle together: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HelpDialogBinding extends com.elrovio.beautyplus.databinding.HelpDialogBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four child ids fill slots 1 to 4, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4854);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.piv_cancel, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.piv_apply, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_name, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_help, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4854);
    }
    // views
    @NonNull
    private final com.renvozo.ratiorelativelayout.RatioRelativeLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HelpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 1, 3 to fit the base constructor. Slots 2 and 1 are
        // both PressImageView, so swapping those two casts would still run but would hand each
        // base field the other view.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (com.elrovio.widget.PressImageView) bindings[2]
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (com.elrovio.widget.BoldTextView) bindings[3]
            );
        // This cast must match the layout's root type, a RatioRelativeLayout.
        this.mRootLayout = (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Dirty marking and the first rebind request happen only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4849);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(4849);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4850);
        synchronized(this) {
            // The flags start at -1L, so this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(4850);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4850);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4851);
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4851);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4852);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4852);
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4853);
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4853);
    }
}
