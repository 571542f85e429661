/*
 * Binds a layout of three titled seek bars, a dismiss button and a click barrier to view fields
 * held by AdjustPageBinding, with no variables or observed data to bind. The public constructor
 * maps the inflated tree into a 15-slot array using the id-to-slot table built in the static
 * block. The private constructor hands those slots to the superclass and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock: invalidateAll sets it to 1, and executeBindings clears it without updating any view.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AdjustSeekBarsBinding extends AdjustPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // recordExit here and recordEnter at the end of the block carry the same number and
        // bracket the table setup; each method below follows the same pattern with its own number.
        AnrTracer.recordExit(26820);
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings fills, and slot 0 is the root, so
        // the 14 ids take slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickBarrier, 1);
        sViewsWithIds.put(R.id.btn_dismiss, 2);
        sViewsWithIds.put(R.id.adjust_seek_bar_1_container, 3);
        sViewsWithIds.put(R.id.seek_bar_1_title, 4);
        sViewsWithIds.put(R.id.seek_bar_1_progress, 5);
        sViewsWithIds.put(R.id.adjust_seek_bar_1, 6);
        sViewsWithIds.put(R.id.adjust_seek_bar_2_container, 7);
        sViewsWithIds.put(R.id.seek_bar_2_title, 8);
        sViewsWithIds.put(R.id.seek_bar_2_progress, 9);
        sViewsWithIds.put(R.id.adjust_seek_bar_2, 10);
        sViewsWithIds.put(R.id.adjust_seek_bar_3_container, 11);
        sViewsWithIds.put(R.id.seek_bar_3_title, 12);
        sViewsWithIds.put(R.id.seek_bar_3_progress, 13);
        sViewsWithIds.put(R.id.adjust_seek_bar_3, 14);
        AnrTracer.recordEnter(26820);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    public AdjustSeekBarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 must exceed the highest slot, 14, and sIncludes is null because the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdjustSeekBarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        // Arguments follow the superclass's parameter order, not slot order: slot 6, registered
        // for R.id.adjust_seek_bar_1, goes first as an XSeekBar, while slot 1, clickBarrier, goes
        // eighth as a plain View.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.XSeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.elrovio.widget.XSeekBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.elrovio.widget.XSeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind request sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(26815);
        try {
            // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
            // same flag.
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(26815);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(26815);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(26816);
        try {
            synchronized(this) {
                // Stays true from construction until executeBindings clears the flag, because the
                // constructor's invalidateAll sets it to 1.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(26816);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(26817);
        try {
            // Ignores both variableId and variable and reports success for any id.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(26817);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(26818);
        try {
            return false;
        } finally {
            AnrTracer.recordEnter(26818);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(26819);
        try {
            synchronized(this) {
                // No view is bound, so resetting the flag is the whole rebind, and
                // hasPendingBindings returns false until the next invalidateAll.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(26819);
        }
    }
}
