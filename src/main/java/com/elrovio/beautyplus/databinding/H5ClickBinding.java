/*
 * Binds a layout with a FrameLayout root and two child views found by id, and it applies no data.
 * The id table and mapBindings fill a three-slot array. The private constructor passes that array,
 * root included, straight into the base class's view fields. The dirty-flag word is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, all under the same
 * lock.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class H5ClickBinding extends com.elrovio.beautyplus.databinding.H5ClickBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two ids take slots 1 and 2, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25133);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_h5, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.vClickBarrier, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25133);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public H5ClickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private H5ClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the base class as its first view, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on the base class's clickBarrier view before setRootTag links this
        // binding to the root.
        this.clickBarrier.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25128);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(25128);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25129);
        synchronized(this) {
            // This is true from construction, since the flags start at -1L, until executeBindings
            // resets them.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(25129);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25129);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25130);
        // Any variable id is accepted and ignored, and the method still reports true.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(25130);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25131);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25131);
        // No fields are observed, so a field change never makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25132);
        synchronized(this) {
            // Resetting to zero is all the binding does, as the layout binds no expressions.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(25132);
    }
}
