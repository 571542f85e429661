/*
 * Wires the views of a blur-mode layout to the fields of its binding base class and runs the data
 * binding cycle for a layout that has no variables or expressions. The static block maps three
 * view ids to binding slots, the constructor fills the fields from the slots mapBindings returns,
 * and the dirty-flag methods only mark and clear state. Every method brackets its body with
 * AnrTracer.enter and exit calls that share one id, and exit is reached on each return path.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class BlurModeBindingImpl extends BlurModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.enter(21779);
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 is left for the root, so
        // the size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_blur_mode, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.ifv_close, 3);
        AnrTracer.exit(21779);
    }

    public BlurModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlurModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[1]
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is not in the id map, so its tag is cleared here before setRootTag attaches
        // this binding to it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(21774);
        synchronized(this) {
                // Bit 0x1 is the only flag; while it is set, hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(21774);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(21775);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(21775);
                return true;
            }
        }
        AnrTracer.exit(21775);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(21776);
        AnrTracer.exit(21776);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(21777);
        AnrTracer.exit(21777);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(21778);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.exit(21778);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
