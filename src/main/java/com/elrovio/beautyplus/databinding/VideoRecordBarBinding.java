/*
 * Binds a video record bar layout: six views found by id, plus the root FrameLayout, which this
 * class keeps instead of the superclass. The private constructor casts each slot of the
 * mapBindings array to its view type and hands every slot except the root to the superclass. The
 * dirty-flag cycle only schedules and clears rebinds, because executeBindings resets the flags and
 * updates no view.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class VideoRecordBarBinding extends AbstractVideoRecordBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(25480);
        // Each R.id maps to its slot in the bindings array; slot 0 is the root, so slots 1 to 6
        // here plus the root make the size of 7 passed to mapBindings.
        android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
        sViewsWithIds = viewIdValues;
        viewIdValues.put(R.id.rl_bottom_bar, 1);
        viewIdValues.put(R.id.rl_camera_bar, 2);
        viewIdValues.put(R.id.s_cb, 3);
        viewIdValues.put(R.id.iv_delete_video, 4);
        viewIdValues.put(R.id.iv_video_finish, 5);
        viewIdValues.put(R.id.bpv_recording_progress, 6);
        AnrTracer.recordEnter(25480);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public VideoRecordBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoRecordBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 comes first and
        // slot 1 fourth. A change to the id table must keep each cast matched to its slot.
        super(bindingComponent, root, 0
            , (com.elrovio.camera.xcamera.widget.VideoBreathePointView) bindings[6]
            , (com.elrovio.widget.PressImageView) bindings[4]
            , (com.elrovio.widget.PressImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[3]
            );
        // The root in slot 0 is held here as rootLayout, so its tag can be cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has left every flag bit set; this call narrows the flags to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(25475);
        // The lock is shared with hasPendingBindings and executeBindings, so flag reads and resets
        // do not interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(25475);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(25476);
        synchronized(this) {
            // This returns true from construction until the first executeBindings, since
            // invalidateAll always leaves bit 0x1 set.
            if (dirtyFlags != 0) {
                AnrTracer.recordEnter(25476);
                return true;
            }
        }
        AnrTracer.recordEnter(25476);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(25477);
        boolean variableSet = true;
        AnrTracer.recordEnter(25477);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(25478);
        AnrTracer.recordEnter(25478);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(25479);
            // Nothing in this layout is bound, so clearing the flags is all a rebind does.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(25479);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
