/*
 * Binds a layout whose only view is the root TextView and holds it in the superclass's messageText
 * field. With no id table and a slot count of 1, the array from mapBindings holds just the root,
 * in slot 0. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears that bit
 * without touching the text.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TextOnlyBinding2 extends AbstractTextOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(4180);
        // The root is the only slot, so no id lookup table is needed.
        sViewsWithIds = null;
        AnrTracer.recordEnter(4180);
    }

    public TextOnlyBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextOnlyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // messageText is the root view itself, so clearing its tag and then calling setRootTag act
        // on the same view.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(4175);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(4175);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(4176);
        synchronized(this) {
            if (dirtyFlags != 0) {
                AnrTracer.recordEnter(4176);
                return true;
            }
        }
        AnrTracer.recordEnter(4176);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(4177);
        boolean variableSet = true;
        AnrTracer.recordEnter(4177);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(4178);
        AnrTracer.recordEnter(4178);
        return false;
    }

    /**
     * Nothing is bound to messageText, so a rebind only resets the pending state.
     */
    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(4179);
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(4179);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
