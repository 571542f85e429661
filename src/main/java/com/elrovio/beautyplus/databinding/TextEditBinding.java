/*
 * Binds the text_edit layout: a root ConstraintLayout holding an EditText, cancel and done
 * TextViews, and three IconFrontView alignment buttons. Six of those views are found by id through
 * sViewsWithIds, and the root fills slot 0. The constructor hands all seven to the base class,
 * clears the root's tag and calls invalidateAll. There are no variables or observable fields, so
 * executeBindings has nothing to apply and only clears the dirty flags. Each method is bracketed
 * by AnrTracer.begin and AnrTracer.end with a matching number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TextEditBinding extends TextEditBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(29133);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is tied to a slot in the seven-slot array that mapBindings fills. Slot 0 is left
        // for the root layout.
        sViewsWithIds.put(R.id.text_edit_cancel, 1);
        sViewsWithIds.put(R.id.text_edit_done, 2);
        sViewsWithIds.put(R.id.text_edit, 3);
        sViewsWithIds.put(R.id.text_align_left, 4);
        sViewsWithIds.put(R.id.text_align_center, 5);
        sViewsWithIds.put(R.id.text_align_right, 6);
        AnrTracer.end(29133);
    }

    /**
     * Starts fully set, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public TextEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TextEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 5, 4, 6, 3, 1, 2. The three IconFrontView arguments therefore
        // come from text_align_center, text_align_left and text_align_right in that order. If the
        // id table changes, this order must change with it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (IconFrontView) bindings[5]
            , (IconFrontView) bindings[4]
            , (IconFrontView) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared here; the other views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which for this layout only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(29128);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(29128);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.begin(29129);
            synchronized(this) {
                    // Any non-zero value, including the initial -1, means a pass is still pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
        } finally {
            AnrTracer.end(29129);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.begin(29130);
            boolean variableSet = true;
            
                return variableSet;
        } finally {
            AnrTracer.end(29130);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.begin(29131);
            // The local field count is 0, so no observed field exists and nothing here triggers a
            // rebind.
            return false;
        } finally {
            AnrTracer.end(29131);
        }

    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(29132);
        // With nothing to bind, resetting the flags under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(29132);
    }
}
