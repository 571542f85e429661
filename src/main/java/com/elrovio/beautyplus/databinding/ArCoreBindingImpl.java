/*
 * Binds a three-slot layout: the root, a tips text and an animation view. mapBindings finds these
 * views once and hands them to the generated base class. No variables or expressions are declared,
 * so every rebind only clears the dirty flag. invalidateAll marks flag 0x1 and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings clears it. Each method is wrapped in
 * an enter/exit pair that shares one number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ArCoreBindingImpl extends ArCoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the size passed to mapBindings (3) is the highest slot plus one.
        AnrTracer.enter(19966);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_ar_core_tips, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.lav_ar_core, 2);
        AnrTracer.exit(19966);
    }

    public ArCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 3-slot Object array filled through the
        // sViewsWithIds table; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The views follow the base constructor's parameter order, not slot order: slot 2,
        // then 0, then 1.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the layout put on the root before setRootTag stores this binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the pending flags end at 0x1 rather than all bits
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19961);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(19961);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19962);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19962);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19963);
            // No variable id is checked: any id is reported as set and the value is not stored.
            boolean variableSet = true;
            return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19963);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19964);
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19964);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19965);
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(19965);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
