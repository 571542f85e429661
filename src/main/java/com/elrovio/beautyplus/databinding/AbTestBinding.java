/*
 * Connects the views of the layout behind ActivityAbtestSettingBinding to that class's fields, and
 * tracks whether a rebind is pending. A static table maps fifteen view ids to slots 1 to 15 of a
 * binding array. The public constructor has ViewDataBinding.mapBindings fill a 16-slot array from
 * the root view. The private constructor then casts each slot to its widget type and hands them to
 * the superclass, keeping slot 0 as the root. No variables are declared, so dirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * while holding this object's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public class AbTestBinding extends ActivityAbtestSettingBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the binding array. Every index must stay below the 16
     * passed to mapBindings, and slot 0 is kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each tracer enter has a matching exit with the same id. Every method below follows the
        // same pairing, using try/finally where there is an early return.
        com.renvozo.library.appcia.anr.AnrTracer.enter(33134);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_abtest, 1);
        sViewsWithIds.put(R.id.tv_gid, 2);
        sViewsWithIds.put(R.id.tv_oversea_gid, 3);
        sViewsWithIds.put(R.id.tv_android_id, 4);
        sViewsWithIds.put(R.id.tv_firebase, 5);
        sViewsWithIds.put(R.id.tv_firebase_id, 6);
        sViewsWithIds.put(R.id.tv_now_use, 7);
        sViewsWithIds.put(R.id.rv_abtest, 8);
        sViewsWithIds.put(R.id.rl_input, 9);
        sViewsWithIds.put(R.id.edit_input_abcode, 10);

        sViewsWithIds.put(R.id.btn_use_ab, 11);
        sViewsWithIds.put(R.id.btn_close_test, 12);
        sViewsWithIds.put(R.id.topbar, 13);
        sViewsWithIds.put(R.id.ibtn_left, 14);
        sViewsWithIds.put(R.id.switch_local, 15);
        com.renvozo.library.appcia.anr.AnrTracer.exit(33134);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AbTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one root slot plus the fifteen ids in the table, so adding an id to the
        // table means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AbTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Arguments follow the superclass constructor's parameter
        // order, not slot order: slot 12 goes first and slot 1 fifth. A wrong index shows up as a
        // ClassCastException at runtime, or binds the wrong view silently when the two widgets
        // share a type.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (TextView) bindings[11]
                , (EditText) bindings[10]
                , (ImageButton) bindings[14]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (SwitchCompat) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AutoFitTextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                );
        // Slot 0 holds the root view. Its tag, which mapBindings reads to find views, is cleared
        // once mapping is done.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root, so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33129);
        synchronized (this) {
                // A single bit is enough because there are no variables. This replaces the
                // all-ones start value with 1.
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(33129);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(33130);
            synchronized (this) {
                // Any nonzero value counts as pending, whether the 1 set by invalidateAll or the
                // all-ones initial value.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(33130);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(33131);
            // No variables exist, so every id is accepted and nothing is stored. The result is
            // true whatever the arguments are.
            boolean variableSet = true;
            return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(33131);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33132);
        com.renvozo.library.appcia.anr.AnrTracer.exit(33132);
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(33133);
            synchronized (this) {
                // There is nothing to push into the views. Clearing the flags makes
                // hasPendingBindings return false: for example, 1 after construction becomes 0
                // here.
                this.dirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(33133);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
