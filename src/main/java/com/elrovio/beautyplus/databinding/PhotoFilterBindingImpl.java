/*
 * Binds a photo filter layout: mapBindings fills a two-slot array, with the root RelativeLayout at
 * slot 0 and the filter image view at slot 1, and the private constructor hands both to the parent
 * class. No variables are bound. The dirty flag only marks whether a binding pass is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class PhotoFilterBindingImpl extends PhotoFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(41752);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_photo is the only id-mapped view. With the root at slot 0, mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.iv_photo, 1);
        AnrTracer.exit(41752);
    }

    public PhotoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears photoView's binding tag after mapping.
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(41747);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the actual pass to executeBindings.
        requestRebind();
        AnrTracer.exit(41747);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(41748);
        synchronized(this) {
            // Exits the tracer before returning early so enter and exit stay paired.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(41748);
                return true;
            }
        }
        AnrTracer.exit(41748);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(41749);
        // Claims every variable id without storing the value, as no view depends on one.
        AnrTracer.exit(41749);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(41750);
        AnrTracer.exit(41750);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(41751);
        synchronized(this) {
            // With nothing to apply, the pass only resets the pending state.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(41751);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
