/*
 * Binds a layout with a top bar, two press image views, a text view and an edit text view, but
 * binds no data to them. mapBindings finds the views by id, the superclass constructor receives
 * them, and this class keeps the root as mboundView0. The constructor's invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings later only clears that bit. Every method
 * wraps its body in AnrTracer.enter and exit with the same id, and calls exit before an early
 * return too.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArTextEditBarBinding extends FragmentArTextEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2420);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 1 to 5. The constructor reads
        // slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.pv_cancle, 2);
        sViewsWithIds.put(R.id.tv_edit_text, 3);
        sViewsWithIds.put(R.id.pv_complete, 4);
        sViewsWithIds.put(R.id.et_ar_text, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2420);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ArTextEditBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array as slots 0 to 5, so it must exceed the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArTextEditBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 5 comes first.
        // Slots 2 and 4 share a type, so swapping them would compile and run but bind the wrong
        // buttons.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.ArEditTextView) bindings[5]
            , (com.elrovio.widget.PressImageView) bindings[2]
            , (com.elrovio.widget.PressImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2415);
        synchronized(this) {
                // This assigns rather than ORs. With only one flag bit, 0x1 marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2415);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2416);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2416);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2416);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2417);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2417);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2418);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2418);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2419);
        synchronized(this) {
            // No expressions are bound here, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2419);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
