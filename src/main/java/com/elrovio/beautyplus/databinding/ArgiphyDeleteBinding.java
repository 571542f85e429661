/*
 * Binds a layout whose root is a FrameLayout holding one PressImageView, with no variables or
 * observed fields. The public constructor has mapBindings collect the views into a two-slot array.
 * The private constructor hands the image to the base class and keeps the root, then invalidateAll
 * marks the binding dirty and asks for a rebind. executeBindings only clears the dirty flag, since
 * nothing is bound. Each method wraps its body in AnrTracer.enter and exit calls that share one
 * number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArgiphyDeleteBinding extends PressImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27120);
        sIncludes = null;
        // Maps the image's view id to slot 1, because slot 0 is taken by the root; there are no
        // included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_argiphy_delete, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27120);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ArgiphyDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ArgiphyDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.elrovio.widget.PressImageView) bindings[1]
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to find the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27115);
        synchronized (this) {
            // Written under the lock so a rebind on another thread cannot clear the flag halfway;
            // any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(27115);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27116);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(27116);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27116);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27117);
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(27117);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27118);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27118);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27119);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27119);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
