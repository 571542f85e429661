/*
 * Binds a grid item layout with a FrameLayout root, a CircleImageView and a RoundFrameLayout, none
 * of which carry binding expressions. The static id table puts the two child views into fixed
 * slots. The constructor hands those slots to the superclass in the order it declares, then clears
 * the root tag and tags the root with this binding. invalidateAll and executeBindings only move
 * the dirty flags: the first sets bit 0, the second clears every bit. hasPendingBindings therefore
 * turns false after a single pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconSelectedBinding extends ArGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9221);
        sIncludes = null;
        // iv_icon goes to slot 1 and iv_selected to slot 2, and slot 0 is kept for the root. This
        // is why mapBindings below is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_icon, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_selected, 2);
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9221);
    }

    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public IconSelectedBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private IconSelectedBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 is cast to CircleImageView and slot 2 to RoundFrameLayout. These casts must agree
        // with the id table above, or construction fails with a ClassCastException.
        super(_bindingComponent, _root, 0
            , (com.elrovio.widget.CircleImageView) _bindings[1]
            , (com.elrovio.widget.round.RoundFrameLayout) _bindings[2]
            );
        this.frameRoot = (android.widget.FrameLayout) _bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9216);
        synchronized(this) {
                // Sets bit 0 so that hasPendingBindings reports work until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9216);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9217);
        synchronized(this) {
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.recordExit(9217);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9217);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9218);
        // No variables exist. The value is ignored and the method reports true for any id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9218);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9219);
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9219);
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.recordEnter(9220);
        // No expressions need applying, so clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.recordExit(9220);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
