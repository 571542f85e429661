/*
 * Binds a title-bar layout with a FrameLayout root and two children found by id, a save button
 * component and a back icon, and it has no variables or expressions. The constructor resolves
 * three slots through the id map, hands them to the base class, tags the root and queues one pass.
 * That pass only clears mDirtyFlags, which the other methods read and write under the object's
 * lock.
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

public class SaveTitleBarBinding extends MontageTopBarViews {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.onMethodEnter(36894);
        sIncludes = null;
        // Slot 0 is the root and needs no entry, so sbc takes slot 1 and ifv_back takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbc, 1);
        sViewsWithIds.put(R.id.ifv_back, 2);
        AnrTracer.onMethodExit(36894);
    }

    public SaveTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SaveTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2
        // (IconFrontView) comes before slot 1 (SaveBtnComponent), so changing the map means
        // updating these casts to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.elrovio.widget.IconFrontView) bindings[2]
            , (com.elrovio.studio.component.SaveBtnComponent) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.onMethodEnter(36889);
        synchronized(this) {
                // Only bit 0 is used, so after this hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.onMethodExit(36889);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.onMethodEnter(36890);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.onMethodExit(36890);
                return true;
            }
        }
        AnrTracer.onMethodExit(36890);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.onMethodEnter(36891);
        boolean variableSet = true;
        AnrTracer.onMethodExit(36891);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.onMethodEnter(36892);
        AnrTracer.onMethodExit(36892);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.onMethodEnter(36893);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.onMethodExit(36893);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
