/*
 * Binds a LinearLayout holding undo and redo IconFrontView buttons and styles both with the same
 * shaped, stroked background. The constructor maps three views and passes slot 2 as undo and slot
 * 1 as redo to the parent binding. It keeps slot 0 as the root layout, clears the binding tags and
 * calls invalidateAll. executeBindings snapshots and clears the dirty flags under the instance
 * lock. Then, when bit 0x1 was set, it resolves a white fill and a Gray_Dashline stroke color for
 * each button and applies them. No variables or observable fields exist, so the styling follows
 * the bit that invalidateAll sets.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconPairBinding extends UndoRedoComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23281);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23281);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IconPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 redo and 2 undo, so the casts in the private constructor
        // must keep this order or the buttons trade roles.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[1]
            );
        // Both buttons were mapped through binding tags, so each tag is cleared once mapping is
        // done.
        this.undoButton.setTag(null);
        this.redoButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x1
        // while requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23276);
        try {
            synchronized(this) {
                    // The whole layout shares the single bit 0x1.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // The tracer exit comes before the rethrow so the enter call is always matched.
            com.renvozo.library.appcia.anr.AnrTracer.exit(23276);
            throw th;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(23276);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23277);
        boolean pending = false;
        try {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        pending = true;
                    }
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(23277);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23277);
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23278);
        boolean variableSet = true;
        // No variables are declared, so every id is reported as handled and the value is not kept.
        com.renvozo.library.appcia.anr.AnrTracer.exit(23278);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23279);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23279);
        // Returns false for every field id, so only invalidateAll leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23280);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Taking the snapshot and clearing in one locked step keeps any invalidation made
                // after this point for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(23280);
            throw th;
        }
        int undoBackgroundColor = 0;
        int undoStrokeColor = 0;
        int redoBackgroundColor = 0;
        int redoStrokeColor = 0;

        // Each color is resolved through its own button's context. The locals stay 0 when the bit
        // is clear, but the apply block below is skipped too, so those zeros are never used.
        if ((dirtyFlags & 0x1L) != 0) {
            undoBackgroundColor = ViewDataBinding.getColorFromResource(undoButton, com.elrovio.beautyplus.R.color.white);
            redoBackgroundColor = ViewDataBinding.getColorFromResource(redoButton, com.elrovio.beautyplus.R.color.white);
            undoStrokeColor = ViewDataBinding.getColorFromResource(undoButton, com.elrovio.beautyplus.R.color.Gray_Dashline);
            redoStrokeColor = ViewDataBinding.getColorFromResource(redoButton, com.elrovio.beautyplus.R.color.Gray_Dashline);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both buttons get identical shape arguments apart from their own resolved fill and
            // stroke, so they render alike; keep the two calls in step when changing either.
            com.elrovio.util.ResourcesUtils.setShapeBackground(this.undoButton, 1, undoBackgroundColor, 0.5f, undoStrokeColor, 0f, 0f, 0f, 0f, 0f);
            com.elrovio.util.ResourcesUtils.setShapeBackground(this.redoButton, 1, redoBackgroundColor, 0.5f, redoStrokeColor, 0f, 0f, 0f, 0f, 0f);
        }
        // Closes the tracer opened at entry on the normal path; the catch above covers the locked
        // block.
        com.renvozo.library.appcia.anr.AnrTracer.exit(23280);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
