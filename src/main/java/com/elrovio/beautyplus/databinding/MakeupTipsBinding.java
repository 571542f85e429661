/*
 * Binds a FrameLayout that holds a left view, a right frame, a scroll-tips RelativeLayout and a
 * right line, and gives the left view a shaped background. The constructor maps five views, passes
 * four to the parent binding, keeps the root FrameLayout itself, clears the tags of the root and
 * the left view, then calls invalidateAll. executeBindings snapshots and clears the dirty flags
 * under the instance lock and, when bit 0x1 was set, applies the background. No variables or
 * observable fields exist.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MakeupTipsBinding extends CoverRightFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22593);
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 4; slots 0 and 1, the root and the left view, come from binding
        // tags.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_right, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_makeup_scroll_tips, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rightLine, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22593);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout3;

    public MakeupTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the left view, 2 the right frame, 3 the tips layout and 4
        // the right line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MakeupTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in the order 2, 3, 1, 4, not by index, so each cast must stay
        // paired with its own slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Only the two tag-mapped views need their tags cleared.
        this.leftView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22588);
        try {
            synchronized(this) {
                    // A single bit covers the whole layout.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // The tracer is exited before rethrowing so its calls stay balanced.
            com.renvozo.library.appcia.anr.AnrTracer.exit(22588);
            throw th;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(22588);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22589);
        boolean pending = false;
        try {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        pending = true;
                    }
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22589);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22589);
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22590);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(22590);
        // Nothing is stored; any variable id returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22591);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22591);
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22592);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Snapshot and clear happen together under the lock, so a later invalidation
                // survives for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22592);
            throw th;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed int literal where the other bindings pass a resolved color resource,
            // so this value does not come from resources and is reapplied on every pass with bit
            // 0x1 set.
            com.elrovio.util.ResourcesUtils.setShapeBackground(this.leftView, 0, -304762, 0f, 0, 4f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22592);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
