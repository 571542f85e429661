/*
 * Binds eleven views plus the root of one layout into base-class fields and tracks one dirty flag.
 * mapBindings walks the root's view tree into a twelve-slot array, using the static table for slot
 * positions, and the private constructor passes each slot to the base class with its expected
 * type. invalidateAll sets the flag and requests a pass. executeBindings only resets it, because
 * no variables or observable fields exist to apply.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraTopBarBinding2 extends CameraTopBarBaseBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8909);
        // Ids fill slots 1 to 11 with slot 0 left for the root, which gives the array size of 12
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ti, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.ll_top_layout, 3);
        sViewsWithIds.put(R.id.ifv_flash, 4);
        sViewsWithIds.put(R.id.ifv_count_down, 5);
        sViewsWithIds.put(R.id.ifv_touch_capture, 6);
        sViewsWithIds.put(R.id.ifv_setting, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rl_fast_capture, 9);
        sViewsWithIds.put(R.id.tv_fast_capture, 10);
        sViewsWithIds.put(R.id.csb, 11);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8909);
    }

    /**
     * -1 has all bits set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public CameraTopBarBinding2(@Nullable DataBindingComponent DataBindingComponent, @NonNull
    View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CameraTopBarBinding2(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, goes to the base class with the rest. The arguments
        // follow the base constructor's parameter order, not slot order.
        super(DataBindingComponent, root, 0, (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[11]
            , (com.elrovio.widget.IconFrontView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (com.elrovio.widget.IconFrontView) bindings[6]
            , (com.elrovio.widget.round.RoundLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.elrovio.widget.TriangleIndicator) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // rootLayout is the slot-0 view held by the base class; its plain tag is cleared before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8908);
        // The lock is needed because a write to a non-volatile long is not guaranteed atomic in
        // Java. It is shared with invalidateAll and hasPendingBindings, so none of them sees a
        // half-written flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8908);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8905);
        synchronized(this) {
            // Any nonzero value counts as pending: -1 before the constructor's invalidateAll, and
            // 1 after it until a pass runs.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8905);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8905);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8904);
        synchronized(this) {
                // One bit is enough, since there is only one thing to invalidate.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it here.
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(8904);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.enter(8906);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8906);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never forces a rebind.
        com.renvozo.library.appcia.anr.AnrTracer.enter(8907);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8907);
        return false;
    }
}
