/*
 * Binds a two-view layout, the root plus one text view, into base-class fields and tracks whether
 * a binding pass is pending. mapBindings fills a two-slot array from the view tree, and the
 * constructor passes both slots to the base class. The binding then invalidates itself once. The
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42008);
        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1 because slot 0 is the root, so the array has 2 entries.
        sViewsWithIds.put(R.id.tv_name, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(42008);
    }

    /**
     * Begins at -1, so it is nonzero before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull
    View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and slot 1 to TextView. If a view has a different type,
        // the cast throws when the binding is created.
        super(DataBindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The base-class root field has its plain tag cleared, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42007);
        // Clearing under the lock keeps the 64-bit write atomic with respect to the other methods
        // that touch the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(42007);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42004);
        synchronized(this) {
            // Reports true until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(42004);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(42004);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42003);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through the binding's scheduler, not inside this call.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(42003);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted, and the value is ignored.
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.enter(42005);
        com.renvozo.library.appcia.anr.AnrTracer.exit(42005);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42006);
        com.renvozo.library.appcia.anr.AnrTracer.exit(42006);
        // Returns false so field changes never request a rebind.
        return false;
    }
}
