/*
 * Binds a layout made of a single TextView that is itself the root, so no ids are mapped and
 * sViewsWithIds stays null. mapBindings is asked for one slot, which the private constructor casts
 * and passes to the superclass as freeUseTimesText. With no variables, invalidateAll sets the
 * dirty flag and executeBindings clears it without touching the view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextOnlyBinding extends ComponentFreeUseTimesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26693);
        // A null map means mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26693);
    }

    public TextOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root TextView is the only view held.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // freeUseTimesText is the root, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.freeUseTimesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26688);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26688);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26689);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(26689);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26689);
        return false;
    }
    /**
     * Returns true for any variable id and keeps nothing, as the class has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26690);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26690);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26691);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26691);
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, since there is nothing to write to the TextView.
        com.renvozo.library.appcia.anr.AnrTracer.enter(26692);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26692);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
