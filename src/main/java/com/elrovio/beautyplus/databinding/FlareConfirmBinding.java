/*
 * Binds a confirm layout whose FrameLayout root and seven child views are passed to the parent
 * binding class as typed fields. The public constructor has mapBindings collect an 8-slot array,
 * with the root at slot 0 and children at slots 1 to 7 from the id table. The private constructor
 * casts the slots in the superclass's parameter order. No variables are bound: the dirty flag is
 * only set, tested and cleared, and each method records an AnrTracer enter and exit under one
 * shared number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FlareConfirmBinding extends CoverIdCardConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        AnrTracer.recordEnter(6668);
        // Slot numbers here decide the casts below; for example, R.id.slv goes to slot 3 and
        // becomes a CameraSaveLoadingView, and R.id.back_btn goes to slot 5 and becomes an
        // IconFrontView.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_confirm, 1);
        viewsWithIds.put(R.id.fl_confirm_bottom, 2);
        viewsWithIds.put(R.id.slv, 3);
        viewsWithIds.put(R.id.ll_back, 4);
        viewsWithIds.put(R.id.back_btn, 5);
        viewsWithIds.put(R.id.back_text, 6);
        viewsWithIds.put(R.id.flare_container, 7);
        AnrTracer.recordExit(6668);
    }

    public FlareConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FlareConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed fourth and stored by the superclass, which is why the code
        // below reaches it through frameContainer.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[5]
            , (com.elrovio.widget.PressStrokeTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.elrovio.camera.xcamera.widget.CameraSaveLoadingView) bindings[3]
            );
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordEnter(6663);
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, since nothing finer is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordExit(6663);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordEnter(6664);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordExit(6664);
                return true;
            }
        }
        AnrTracer.recordExit(6664);
        return false;
    }

    /**
     * Returns true for every id and ignores the value, since this binding has no field to store it
     * in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordEnter(6665);
        boolean variableSet = true;
            AnrTracer.recordExit(6665);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordEnter(6666);
        boolean result = false;
        AnrTracer.recordExit(6666);
        return result;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.recordEnter(6667);
        synchronized(this) {
            // Zeroing the flag is the whole rebind; no view property is set.
            mDirtyFlags = 0;
        }
        AnrTracer.recordExit(6667);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
