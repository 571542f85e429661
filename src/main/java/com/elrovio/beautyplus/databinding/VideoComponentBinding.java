/*
 * Binds a layout whose CardView root contains a VideoPlayComponent found by id, with no variables
 * or observed fields. The public constructor has mapBindings fill two slots, and the private
 * constructor gives both views to CardVideoLayoutBinding. invalidateAll then marks the binding
 * dirty and requests a rebind. executeBindings does nothing but clear the flag. Each method is
 * bracketed by AnrTracer calls with a shared number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoComponentBinding extends CardVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32109);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the player and slot 0 is the CardView root, which is why mapBindings is given
        // 2.
        sViewsWithIds.put(R.id.video_component, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32109);
    }

    public VideoComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.elrovio.widget.VideoPlayComponent) bindings[1]
        );
        // container is the CardView from slot 0, held by the base class; its layout tag is cleared
        // after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32104);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(32104);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32105);
        synchronized (this) {
            // This stays true from construction until the first executeBindings resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(32105);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32105);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32106);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32106);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32107);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32107);
        // Returns false because there are no observed fields whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32108);
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32108);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
