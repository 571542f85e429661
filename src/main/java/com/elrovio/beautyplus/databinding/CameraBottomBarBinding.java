/*
 * Binds a FrameLayout root and nine child views found by id, including a CameraCaptureView, a
 * CameraModeTab, three FrameLayouts, two icon views, a plain View and a RatioRelativeLayout. The
 * public constructor asks mapBindings for ten slots, and the private one casts them into the
 * superclass fields in an order that differs from the slot numbers, keeping the root in
 * mboundView0. The dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it because no variables or observed fields exist.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraBottomBarBinding extends CoverCameraCaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31841);
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts in the private constructor; for example, slot 5 (cb)
        // becomes the CameraCaptureView passed first and slot 9 (cst) the CameraModeTab passed
        // second, so renumbering an id means changing those casts too.
        sViewsWithIds.put(R.id.fl_bottom_bar, 1);
        sViewsWithIds.put(R.id.rl_camera_bar, 2);
        sViewsWithIds.put(R.id.iv_ar_enter, 3);
        sViewsWithIds.put(R.id.fl_montage_album, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.fl_effect_enter, 6);
        sViewsWithIds.put(R.id.iv_effect_enter, 7);
        sViewsWithIds.put(R.id.red_dot, 8);
        sViewsWithIds.put(R.id.cst, 9);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31841);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CameraBottomBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot used, 9, plus one, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CameraBottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.camera.xcamera.widget.CameraCaptureView) bindings[5]
            , (com.elrovio.camera.xcamera.widget.CameraModeTab) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elrovio.camera.xcamera.widget.CameraArIconFrontView) bindings[3]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the root carries this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31836);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(31836);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31837);
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings use to write the flag.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31837);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31837);
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31838);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31838);
        return variableSet;
    }

    /**
     * Returns false for any field, since nothing is observed, so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31839);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31839);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31840);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31840);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
