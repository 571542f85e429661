/*
 * Runs tap, face and shake-driven focus and metering for the camera, with the camera work posted
 * to the camera thread through runOnCameraThread or the camera handler. Touch and face callbacks
 * turn a preview point into areas with calculateAreas; they then either apply metering only, or go
 * through triggerFocusIfReady into triggerAutoFocus, which applies parameters, marks a focus as in
 * progress and waits for a result callback. A successful result stamps lastFocusTime and arms
 * autoFocusActive. A later shake or metering reset then calls resumeFocus, which restores the
 * saved focus mode and disarms autoFocusActive. The flags focusInProgress, autoFocusActive and
 * resetPending are read by the callbacks and written inside posted runnables, and they gate each
 * path.
 */
package com.renvozo.library.camera.focus;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.sensor.ShakeDetector;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.camera.util.CameraUtils;
import androidx.annotation.Keep;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseCameraImpl extends BaseCameraFeature implements FaceFocusExposure.MeteringCallback {
    private static final String LOG_TAG = "ShakenClearFocusExposureOne";

    private ShakeDetector.ShakeListener shakeListener;
    private ShakeDetector shakeDetector;

    private NodesServer nodesServer;

    /**
     * Whether the last triggered focus carried focus areas; resumeFocus uses it to decide whether
     * to restore focus and mode, and a camera switch resets it to true.
     */
    private boolean focusAreaEnabled = true;
    /**
     * Time in ms of the last completed focus, or -1 when there is none; with -1 the elapsed time
     * is huge, so the 2-second window in onPhoneShake never blocks.
     */
    private long lastFocusTime = -1;
    /**
     * Set true only by resetAutoFocus after a completed focus, and set false by resumeFocus or a
     * camera switch; both reset paths return early while it is false.
     */
    private volatile boolean autoFocusActive;
    /**
     * Set before a reset runnable is posted and cleared in that runnable's finally block, so at
     * most one reset is queued at a time.
     */
    private volatile boolean resetPending;

    /**
     * Set by beginFocusLock; cleared by endManualFocus, by the focus result or by the failure path
     * in triggerAutoFocus.
     */
    private boolean focusInProgress;

    /**
     * Focus mode read before triggerAutoFocus may switch to "auto"; resumeFocus returns the camera
     * to it.
     */
    private String lastFocusMode;

    /**
     * Changed only inside the runnable posted by onAeLockChanged; while true, touch metering is
     * skipped and triggerAutoFocus drops metering areas.
     */
    private boolean aeLocked;

    /**
     * True between onCameraStart and onCameraResume; triggerFocusIfReady ignores face events while
     * it is false.
     */
    private boolean previewStarted = false;

    public BaseCameraImpl(Context context) {
        shakeListener = new WeakFocusListener(this);

        shakeDetector = new ShakeDetector(context.getApplicationContext(), shakeListener);
        // onPhoneShake applies its own second cut-off of 0.799 to the reported degrees.
        shakeDetector.setThreshold(0.299F);
    }

    private void startShakeDetector() {
        shakeDetector.start();
    }

    private void stopShakeDetector() {
        shakeDetector.stop();
    }

    /**
     * 与持有对象断开连接的自定义震动监听器，避免一下出现内存泄露和空指针异常。
     */
    private static class WeakFocusListener implements ShakeDetector.ShakeListener {
        private WeakReference<BaseCameraImpl> ownerRef;

        public WeakFocusListener(BaseCameraImpl owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onStill() {

        }

        @Override
        public void onMotion(float degrees) {

            // Once the owner has been collected, get returns null and the motion event is dropped.
            final BaseCameraImpl owner = ownerRef.get();
            if (owner != null) {
                owner.onPhoneShake(degrees);
            }
        }
    }

    /**
     * Queues a resumeFocus only when no focus is running, a focus has completed since the last
     * resume, and no reset is already queued.
     */
    private void onPhoneShake(float degrees) {
        if (focusInProgress) {
            return;
        }

        if (!autoFocusActive) {
            return;
        }

        if (resetPending) {
            // a reset is pending.
            return;
        }

        // With degrees 0.5 and a focus completed 1500 ms ago, the shake is ignored; at 2500 ms it
        // resets, and degrees 0.9 resets at any time.
        if (degrees < 0.799F && System.currentTimeMillis() - lastFocusTime < 2000L) {
            // threshold is still not exceed and the last focus time is within 2 seconds.
            return;
        }

        if (degrees > 0.799F) {
            CameraLog.i(LOG_TAG, "onPhoneShakeCheckFocusState move threshold hard");
        }

        CameraLog.i(LOG_TAG, "onPhoneShakeCheckFocusState reset " + degrees);
        // Raised before posting so that shakes arriving before the runnable runs return early.
        resetPending = true;
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked again because a new focus may have started between posting and
                    // running.
                    if (focusInProgress) {
                        return;
                    }
                    resumeFocus(lastFocusMode, focusAreaEnabled);
                } finally {
                    // In finally, so that an exception from resumeFocus cannot leave resets
                    // blocked for good.
                    resetPending = false;
                }
            }
        });

    }

    /**
     * Called here from onAutoFocusCallback after a completed focus; setting autoFocusActive arms
     * the shake and metering-reset paths.
     */
    @Override
    protected void resetAutoFocus() {
        super.resetAutoFocus();
        // have focus.
        autoFocusActive = true;
    }

    @Override
    protected void beginFocusLock() {
        // triggerAutoFocus calls this only after parameters applied; the flag then blocks both
        // reset paths until the result arrives.
        focusInProgress = true;
        super.beginFocusLock();
    }

    @Override
    protected void endManualFocus() {
        // resetIfFocusing calls this to drop a focus still in flight before a new one starts.
        focusInProgress = false;
        super.endManualFocus();
    }

    @Override
    public void onCameraStart() {
        super.onCameraStart();
        // preview is started
        previewStarted = true;
        // Shake tracking runs only while preview is marked started.
        startShakeDetector();
    }

    @Override
    public void onCameraResume() {
        super.onCameraResume();
        previewStarted = false;
        stopShakeDetector();
    }

    @Override
    public void onCameraSwitch() {
        super.onCameraSwitch();
        stopShakeDetector();

        // Clears the per-camera focus state, so no reset can restore the previous camera's mode,
        // and both reset paths stay blocked until the new camera completes a focus.
        lastFocusMode = null;
        focusAreaEnabled = true;
        autoFocusActive = false;
        lastFocusTime = -1;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void onTouchFocus(final int x, final int y, final Rect r, final int ew, final int eh, final boolean reset) {
        // Local copies, so the posted runnable uses the camera info seen when the touch arrived.
        final MTCamera camera = this.camera;
        final MTCamera.CameraInfo info = this.cameraInfo;
        if (camera == null) {
            return;
        }

        if (info == null) {
            return;
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                if (reset) {
                    triggerAutoMetering(info, null);
                } else {
                    // While AE is locked, a touch does not move the metering area.
                    if (!aeLocked) {
                        int left = r.left;
                        int top = r.top;
                        // The point is shifted into preview coordinates, e.g. x 500 with r.left
                        // 100 gives centerX 400, and exposure width 300 gives a half-width of 150.
                        int centerX = x - left;
                        int centerY = y - top;
                        List<MTCamera.FocusArea> areas = calculateAreas(centerX, centerY, r, ew / 2, eh / 2, 1, info);
                        triggerAutoMetering(info, areas);
                    }
                }
            }
        });
    }

    @Override
    public void onAeLockChanged(final boolean lock) {
        final MTCamera camera = this.camera;
        final MTCamera.CameraInfo info = this.cameraInfo;
        if (camera == null || info == null) {
            return;
        }

        if (!info.isAeLockSupported()) {
            CameraLog.i(LOG_TAG, "auto exposure lock not supported");
            return;
        }

        CameraLog.i(LOG_TAG, "lockAE " + lock);

        camera.getCameraHandler().post(new Runnable() {
            @Override
            public void run() {
                // Compared on the camera handler, so repeated requests for the same state call
                // setAeLock once.
                if (lock == aeLocked) {
                    return;
                }

                aeLocked = lock;
                setAeLock(lock);
            }
        });
    }

    @Override
    public void onFaceAreaChanged(final int x, final int y, final Rect r, final int fw,
                                  final int fh, final boolean hasFace, final boolean needExposure) {
        final MTCamera camera = this.camera;
        final MTCamera.CameraInfo info = this.cameraInfo;
        if (info == null || camera == null) {
            return;
        }

        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                int left = r.left;
                int top = r.top;
                int centerX = x - left;
                int centerY = y - top;
                List<MTCamera.FocusArea> focusAreas = null;
                List<MTCamera.FocusArea> exposureAreas = null;
                if (hasFace) {
                    focusAreas = calculateAreas(centerX, centerY, r, fw / 2, fh / 2, 1, info);
                }
                if (needExposure) {
                    // Exposure areas use 1.5 times the half face size after integer division, e.g.
                    // fw 201 gives 100, then 150.
                    exposureAreas = calculateAreas(centerX, centerY, r, (int) (fw / 2 * 1.5f), (int) (fh / 2 * 1.5f), 1, info);
                }
                // The face path needs the preview started, unlike the touch path.
                triggerFocusIfReady(focusAreas, exposureAreas);
            }
        });
    }

    @Override
    public void onMeteringReset() {
        // Same gates as onPhoneShake, but without the angle and 2-second checks.
        if (focusInProgress) {
            return;
        }

        if (!autoFocusActive) {
            return;
        }

        if (resetPending) {
            return;
        }

        CameraLog.i(LOG_TAG, "reset auto focus on face move");
        resetPending = true;
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (focusInProgress) {
                        return;
                    }

                    resumeFocus(lastFocusMode, focusAreaEnabled);
                } finally {
                    resetPending = false;
                }
            }
        });
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    private void triggerFocusIfReady(List<MTCamera.FocusArea> focusAreas, @Nullable List<MTCamera.FocusArea> meteringArea) {
        if (!previewStarted) {
            if (CameraLog.isLoggable()) {
                CameraLog.d(LOG_TAG, "You must start preview before trigger focus.");
            }
            return;
        }

        final MTCamera.CameraInfo info = cameraInfo;

        if (info == null) {
            if (CameraLog.isLoggable()) {
                CameraLog.d(LOG_TAG, "Opened camera info must not be null on auto focus.");
            }
            return;
        }

        // Returns only when both focus and metering are unsupported; triggerAutoFocus then drops
        // whichever of the two is missing.
        if (!info.isFocusSupported() && !info.isMeteringSupported()) {
            if (CameraLog.isLoggable()) {
                CameraLog.w(LOG_TAG, "Camera device don't support focus or metering.");
            }

            return;
        }

        String mode = info.getFocusMode();
        if (mode == null) {
            if (CameraLog.isLoggable()) {
                CameraLog.w(LOG_TAG, "Failed to auto focus for current focus mode is null.");
            }
            return;
        }

        triggerAutoFocus(info, focusAreas, meteringArea);

    }

    private void triggerAutoFocus(final MTCamera.CameraInfo info, List<MTCamera.FocusArea> focusAreas,
                                  @Nullable List<MTCamera.FocusArea> meteringArea) {

        boolean changeMode = false;
        if (!info.isFocusSupported()) {
            focusAreas = null;
        }

        if (aeLocked || !info.isMeteringSupported()) {
            meteringArea = null;
        }

        final String focusMode = info.getFocusMode();
        // Saved before any switch to "auto", so resumeFocus can restore the mode that was active.
        lastFocusMode = focusMode;

        List<String> supportModes = info.getSupportedFocusModes();
        // A current mode other than "auto" asks for a switch to "auto", but only when the device
        // lists "auto" among its modes.
        if (!"auto".equals(focusMode) && CameraUtils.containsItem("auto", supportModes)) {

            if (CameraLog.isLoggable()) {
                CameraLog.i(LOG_TAG, "Switch to AUTO mode to trigger focus.");
            }

            changeMode = true;
        }

        if (focusAreas == null) {
            // With no focus areas there is no focus to trigger, so the mode is left unchanged.
            changeMode = false;
        }

        focusAreaEnabled = focusAreas != null;

        try {
            // Cancels and ends a focus still running, so its flag and callback do not overlap the
            // new one.
            resetIfFocusing();
            if (applyCameraParams(true, focusAreas != null, focusAreas, meteringArea != null, meteringArea, changeMode, "auto")) {
                beginFocusLock();

                // The callback captures focusMode so that a failure can resume the mode that was
                // active before the switch.
                setResultCallback(new FeatureHost.FocusResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        onAutoFocusCallback(info, focusMode, success);
                    }
                });
            } else if (CameraLog.isLoggable()) {
                CameraLog.d(LOG_TAG, "Failed to trigger auto focus for unable to apply camera parameters.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (CameraLog.isLoggable()) {
                    CameraLog.d(LOG_TAG, "Failed to trigger auto focus: " + e.getMessage());
                }
                // Undoes the AE lock and, if beginFocusLock already ran, the focus state and
                // pending request; errors here are only printed.
                unlockAe();
                if (focusInProgress) {
                    restoreFocusState();
                    focusInProgress = false;
                    cancelFocusRequest();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private void resetIfFocusing() {
        if (focusInProgress) {
            cancelFocusRequest();
            endManualFocus();
        }
    }

    private void onAutoFocusCallback(MTCamera.CameraInfo info, String focusMode, boolean success) {
        CameraLog.i(LOG_TAG, "onAutoFocus callback " + success);
        try {
            // A device without focus support counts any result as completed, so it still arms the
            // reset paths.
            if (success || !info.isFocusSupported()) {
                lastFocusTime = System.currentTimeMillis();
                resetAutoFocus();
            } else {
                restoreFocusState();
            }

            focusInProgress = false;
        } catch (Exception e) {
            focusInProgress = false;
            if (CameraLog.isLoggable()) {
                CameraLog.e(LOG_TAG, e);
            }
        } finally {
            // On failure with focus support, the mode is restored at once, since autoFocusActive
            // stays false and no shake would trigger it.
            if (!success) {
                if (info.isFocusSupported()) {
                    resumeFocus(focusMode, focusAreaEnabled);
                }
            }
        }
    }

    /**
     * Applies metering areas alone with focus untouched; a null or unsupported area list returns
     * before any parameters change.
     */
    private void triggerAutoMetering(final MTCamera.CameraInfo info, @Nullable List<MTCamera.FocusArea> meteringArea) {
        if (!info.isMeteringSupported()) {
            meteringArea = null;
        }

        if (meteringArea == null) {
            return;
        }

        try {
            boolean changeModeToTriggerFocus = false;
            boolean result = applyCameraParams(false, false, null, true, meteringArea, changeModeToTriggerFocus, null);
            if (CameraLog.isLoggable()) {
                CameraLog.d(LOG_TAG, "trigger auto metering is " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Keep
    private void resumeFocus(final String mode, final boolean hasFocusArea) {
        try {
            // Any pending focus request is cancelled first; a failure there is logged and the
            // resume goes ahead.
            cancelFocusRequest();
        } catch (Exception e) {
            if (CameraLog.isLoggable()) {
                CameraLog.e(LOG_TAG, e);
            }
        }

        final MTCamera.CameraInfo info = this.cameraInfo;
        if (info == null) {
            return;
        }

        // The mode change is requested only when the saved mode is not "auto" and the last focus
        // had areas, i.e. only when triggerAutoFocus may have switched it.
        boolean changeFromAutoToFocusedMode = !"auto".equals(mode) && hasFocusArea;
        boolean supportFocus = info.isFocusSupported() && hasFocusArea;
        boolean supportMeter = info.isMeteringSupported();
        // Both area lists are passed as null, with the saved mode as the target.
        if (applyCameraParams(false, supportFocus, null, supportMeter, null, changeFromAutoToFocusedMode, mode)) {
            if (CameraLog.isLoggable()) {
                CameraLog.i(LOG_TAG, "Resume to " + mode + " mode and clear areas, focus and metering support : " + supportFocus + " " + supportMeter + " " + hasFocusArea);
            }
        } else if (CameraLog.isLoggable()) {
            CameraLog.d(LOG_TAG, "Failed to resume to " + mode + " mode, focus and metering support : " + supportFocus + " " + supportMeter + " " + hasFocusArea);
        }
        // Disarms the reset paths until the next completed focus; the earlier return on null info
        // leaves the flag unchanged.
        autoFocusActive = false;
    }
}
