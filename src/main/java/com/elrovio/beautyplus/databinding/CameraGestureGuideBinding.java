/*
 * Binds the camera gesture-guide screen's views to the fields declared by AutoCameraBinding. The
 * constructor maps the inflated view tree into a 46-slot array with viewIdMap, passes the slots to
 * the superclass in a fixed order, attaches the two view stubs and calls invalidateAll.
 * invalidateAll sets a single dirty bit and schedules executeBindings. executeBindings clears the
 * flags under the lock and paints the shape backgrounds of bottomView and frameLayout if that bit
 * was set. It then runs the bindings of any stub that has been inflated. There are no variables or
 * observed fields, so setVariable and onFieldChange change nothing.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.elrovio.autocamera.NewCaptureView;
import com.elrovio.autocamera.PortraitView;
import com.elrovio.beautyplus.R;
import com.elrovio.camera.mvp.SimpleFocusView;
import com.elrovio.camera.ui.FastCaptureProgressBar;
import com.elrovio.widget.ExposureSeekBar;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.VerticalSeekBarWrapper;
import com.elrovio.widget.round.RoundLinearLayout;
import com.elrovio.widget.round.RoundTextView;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

/**
 * Binding for a layout with no data variables; every view reference lives in fields inherited from
 * AutoCameraBinding.
 */
public class CameraGestureGuideBinding extends AutoCameraBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed and are
     * filled by mapBindings from the view tree itself.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // The enter and exit calls bracket the static setup with the same number, and every method
        // below pairs them the same way on each return path.
        com.renvozo.library.appcia.anr.AnrTracer.enter(23967);
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.mMTCameraLayout, 3);
        viewIdMap.put(R.id.cl_camera, 4);
        viewIdMap.put(R.id.fl_camera_layout, 5);
        viewIdMap.put(R.id.mFocusView, 6);
        viewIdMap.put(R.id.mPortraitView, 7);
        viewIdMap.put(R.id.ll_guide_tip, 8);
        viewIdMap.put(R.id.iv_gesture_guide, 9);
        viewIdMap.put(R.id.tv_gesture_tip, 10);
        viewIdMap.put(R.id.fl_gesture, 11);
        viewIdMap.put(R.id.iv_top_gesture, 12);
        viewIdMap.put(R.id.tv_timer, 13);
        viewIdMap.put(R.id.tv_gesture_timer_tips, 14);
        viewIdMap.put(R.id.iv_gesture, 15);
        viewIdMap.put(R.id.tv_tip, 16);
        viewIdMap.put(R.id.cb_beauty_switch, 17);
        viewIdMap.put(R.id.iv_photo, 18);
        viewIdMap.put(R.id.fl_guide, 19);
        viewIdMap.put(R.id.rll_guide, 20);
        viewIdMap.put(R.id.iv_guide, 21);
        viewIdMap.put(R.id.mTimingIV, 22);
        viewIdMap.put(R.id.rl_top, 23);
        viewIdMap.put(R.id.ifv_back, 24);
        viewIdMap.put(R.id.ifv_flash, 25);
        viewIdMap.put(R.id.mFpbProgress, 26);
        viewIdMap.put(R.id.ifv_album, 27);
        viewIdMap.put(R.id.iv_timer, 28);
        viewIdMap.put(R.id.ifv_timer, 29);
        viewIdMap.put(R.id.ifv_switch, 30);
        viewIdMap.put(R.id.pb_hand_loading, 31);
        viewIdMap.put(R.id.seekBarContainer2, 32);
        viewIdMap.put(R.id.mExportSb, 33);
        viewIdMap.put(R.id.bottomView, 34);
        viewIdMap.put(R.id.rl, 35);
        viewIdMap.put(R.id.cv, 36);
        viewIdMap.put(R.id.tv_shortcut_enter, 37);
        viewIdMap.put(R.id.iv_shortcut_enter, 38);
        viewIdMap.put(R.id.mVWhiteCover, 39);
        viewIdMap.put(R.id.mVFillLight, 40);
        viewIdMap.put(R.id.click_hand, 41);
        viewIdMap.put(R.id.panel_container, 42);
        viewIdMap.put(R.id.gesture_panel, 43);
        viewIdMap.put(R.id.gesture_mask, 44);
        viewIdMap.put(R.id.tv_cancel_count_down, 45);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23967);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public CameraGestureGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 must stay one above the highest slot used (45); any slot past it would not fit in the
        // bindings array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 46, includedLayouts, viewIdMap));
    }

    /**
     * Slot indices must match viewIdMap and the parameter order of AutoCameraBinding's
     * constructor; swapping two lines hands a view to the wrong field or fails a cast with
     * ClassCastException.
     */
    private CameraGestureGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[34]
                , (CheckBox) bindings[17]
                , (ConstraintLayout) bindings[4]
                , (NewCaptureView) bindings[36]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[2]
                , (IconFrontView) bindings[27]
                , (IconFrontView) bindings[24]
                , (IconFrontView) bindings[25]
                , (IconFrontView) bindings[30]
                , (IconFrontView) bindings[29]
                , (ImageView) bindings[15]
                , (ImageView) bindings[9]
                , (ImageView) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[38]
                , (ImageView) bindings[28]
                , (ImageView) bindings[12]
                , (RoundLinearLayout) bindings[8]
                , (ExposureSeekBar) bindings[33]
                , (SimpleFocusView) bindings[6]
                , (FastCaptureProgressBar) bindings[26]
                , (MTCameraLayout) bindings[3]
                , (PortraitView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[22])
                , new ViewStubProxy((ViewStub) bindings[40])
                , (View) bindings[39]
                , (ProgressBar) bindings[31]
                , (RatioRelativeLayout) bindings[35]
                , (RatioRelativeLayout) bindings[23]
                , (RoundLinearLayout) bindings[20]
                , (RatioRelativeLayout) bindings[0]
                , (VerticalSeekBarWrapper) bindings[32]
                , (TextView) bindings[14]
                , (RoundTextView) bindings[10]
                , (TextView) bindings[37]
                , (TextView) bindings[13]
                , (RoundTextView) bindings[16]
                , (ImageView) bindings[41]
                , (com.elrovio.autocamera.ExpandablePanelLayout) bindings[42]
                , (FrameLayout) bindings[43]
                , (View) bindings[44]
                , (TextView) bindings[45]
        );
        // Clears the tags left on these views for binding lookup, so they carry no binding marker
        // after mapping.
        this.bottomView.setTag(null);
        this.frameLayout.setTag(null);
        // Lets each stub attach the binding of its inflated layout to this one; until a stub
        // inflates, getBinding returns null.
        this.countDownStub.setContainingBinding(this);
        this.fillLightStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so a lookup from the root finds this
        // instance.
        setRootTag(root);
        // Comes last because the pass it schedules touches bottomView, frameLayout and both stubs,
        // which must already be set up.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23966);
        long dirtyFlags;
        // Reads and clears the flags in one locked step; an invalidateAll that runs after the lock
        // is released sets the bit again, and the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and both
        // backgrounds are applied; a later pass with no invalidateAll in between sees 0 and skips
        // them.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour string is parsed on every dirty pass, while frameLayout's colours below
            // come from resources; the numeric arguments go to setShapeBackground positionally.
            ui.binding.BindingAdapters.setShapeBackground(this.bottomView, 0x00000000, 0x00000000
                    , 3.0f, android.graphics.Color.parseColor("#E6EAF2")
                    , 120.0f, 0.0f
                    , 0.0f, 0.0f
                    , 0.0f);
            // Both colours are resolved through frameLayout's own context before the call.
            ui.binding.BindingAdapters.setShapeBackground(this.frameLayout, 0x00000000
                    , androidx.databinding.ViewDataBinding.getColorFromResource(frameLayout, R.color.white), 0.5f
                    , androidx.databinding.ViewDataBinding.getColorFromResource(frameLayout, R.color.color_cccccc)
                    , 0.0f, 18.5f
                    , 18.5f, 0.0f
                    , 0.0f);
        }
        // Stub bindings run on every pass whatever the dirty bits; a stub that has not been
        // inflated returns null and is skipped.
        if (this.countDownStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.countDownStub.getBinding());
        }
        if (this.fillLightStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.fillLightStub.getBinding());
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23966);
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the one bit executeBindings tests, then asks the framework to
        // schedule a pass.
        com.renvozo.library.appcia.anr.AnrTracer.enter(23962);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(23962);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23963);
        // Any nonzero value counts, including the initial -1; exit runs before the early return so
        // enter and exit stay paired.
        synchronized (this) {
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(23963);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23963);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23964);
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(23964);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23965);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23965);
        return false;
    }

}
