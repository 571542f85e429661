package com.renvozo.library.camera.focus;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CameraUtils;
import com.renvozo.library.camera.util.Debug;

import java.util.List;

/**
 * Focus and metering controller that switches to the auto focus mode when a touch or face area
 * triggers focus, holds the focus and metering areas while focusing, and afterwards restores the
 * previous focus mode.
 */
public class ManualHoldFocusController extends BaseCameraFeature {

    private static final String TAG = "ManualHoldFocusExposure";

    private boolean isHoldingFocus;

    private Runnable resetRunnable;

    private boolean aeLocked;

    /**
     * Whether the camera preview has started
     */
    private boolean isPreviewStarted = false;

    private NodesServer nodesServer;

    @Override
    public void onCameraStart() {
        super.onCameraStart();
        isPreviewStarted = true;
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
    protected void beginFocusLock() {
        isHoldingFocus = true;
        super.beginFocusLock();
    }

    /**
     * Cancels the pending focus request and ends the current hold, if a hold is active.
     */
    private void cancelHold() {
        if (isHoldingFocus) {
            cancelFocusRequest();
            endManualFocus();
        }
    }

    /**
     * Callback when camera switched.
     */
    @Override
    public void onCameraSwitch() {
        // The pending resume is removed before the switch so it cannot apply the old camera's
        // focus mode to the new camera; the reference is cleared afterwards either way.
        if (resetRunnable != null && camera != null) {
            removeOnCameraThread(resetRunnable);
        }
        super.onCameraSwitch();
        resetRunnable = null;
    }

    @Override
    public void onAeLockChanged(final boolean lock) {
        final MTCamera camera = this.camera;
        final MTCamera.CameraInfo cameraInfo = this.cameraInfo;
        if (camera == null || cameraInfo == null) {
            return;
        }
        if (!cameraInfo.isAutoExposureLockSupported()) {
            Debug.info(TAG, "auto exposure lock not supported");
            return;
        }

        Debug.info(TAG, "lockAE " + lock);

        camera.getCameraHandler().post(new Runnable() {
            @Override
            public void run() {
                // Runs on the camera handler, so aeLocked is only read and written on the camera
                // thread; the equality check keeps setAeLock from being called again when the
                // state is unchanged.
                if (lock == aeLocked) {
                    return;
                }

                aeLocked = lock;
                setAeLock(aeLocked);
            }
        });
    }

    /**
     * Meters on the touched area, or on no area when {@code reset} is set.
     *
     * @param x      x of the touch point.
     * @param y      y of the touch point.
     * @param area   area whose left/top offset is subtracted from the touch point.
     * @param width  width of the metering area.
     * @param height height of the metering area.
     * @param reset  whether to trigger metering without areas.
     */
    @Override
    public void onTouchFocus(final int x, final int y,
                             final Rect area, final int width, final int height, final boolean reset) {
        final MTCamera.CameraInfo cameraInfo = this.cameraInfo;
        if (camera == null || cameraInfo == null) {
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                if (reset) {
                    triggerAutoMetering(cameraInfo, null);
                } else {
                    // While auto exposure is locked, touch metering is skipped so the locked
                    // exposure is not moved; a reset still goes through with no areas.
                    if (!aeLocked) {
                        // The touch point is made relative to the area's left/top, and width and
                        // height are halved into the half sizes passed to calculateAreas, e.g. a
                        // 200x100 size gives 100 and 50.
                        triggerAutoMetering(cameraInfo, calculateAreas(x - area.left, y - area.top,
                                area, width / 2, height / 2, 1, cameraInfo));
                    }
                }
            }
        });
    }

    /**
     * Triggers focus and/or metering on the given face area.
     *
     * @param x       x of the area center.
     * @param y       y of the area center.
     * @param area    area whose left/top offset is subtracted from the center.
     * @param width   width of the face area.
     * @param height  height of the face area.
     * @param focus   whether to focus on the area.
     * @param merting whether to meter on the area, enlarged by 1.5.
     */
    @Override
    public void onFaceAreaChanged(final int x, final int y, final Rect area,
                                  final int width, final int height, final boolean focus, final boolean merting) {
        final MTCamera camera = this.camera;
        if (cameraInfo == null || camera == null) {
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                List<MTCamera.FocusArea> focusAreas = focus ? calculateAreas(x - area.left, y - area.top,
                        area, width / 2, height / 2, 1, cameraInfo) : null;
                // Metering uses the halved size scaled by 1.5 and truncated, e.g. width 101 halves
                // to 50 and becomes 75.
                List<MTCamera.FocusArea> meteringAreas = merting ? calculateAreas(x - area.left, y - area.top,
                        area, (int) (1.5f * (width / 2)), (int) (1.5f * (height / 2)), 1, cameraInfo) : null;
                triggerFocusIfReady(focusAreas, meteringAreas);
            }
        });
    }

    private void triggerFocusIfReady(final List<MTCamera.FocusArea> focusAreas, @Nullable final List<MTCamera.FocusArea> meteringAreas) {
        // isPreviewStarted is set in onCameraStart and cleared in onCameraResume, so face focus is
        // ignored between a resume and the next start.
        if (!isPreviewStarted) {
            if (Debug.isEnabled()) {
                Debug.debug(TAG, "You must start preview before trigger focus.");
            }
            return;
        }

        if (cameraInfo == null) {
            if (Debug.isEnabled()) {
                Debug.debug(TAG, "Opened camera info must not be null on auto focus.");
            }
            return;
        }
        if (cameraInfo.isFocusSupported() || cameraInfo.isMeteringSupported()) {
            // A null current focus mode leaves nothing to restore to once the focus result
            // arrives, so no focus is triggered.
            if (cameraInfo.getCurrentFocusMode() != null) {
                triggerAutoFocus(cameraInfo, focusAreas, meteringAreas);
            } else {
                if (Debug.isEnabled()) {
                    Debug.warn(TAG, "Failed to auto focus for current focus mode is null.");
                }
            }
        } else {
            if (Debug.isEnabled()) {
                Debug.warn(TAG, "Camera device don't support focus or metering.");
            }
        }

    }

    @Override
    protected String getLogTag() {
        return "ManualHoldFocusExposure";
    }

    @Override
    protected void endManualFocus() {
        isHoldingFocus = false;
        super.endManualFocus();
    }

    /**
     * Trigger auto focus with the given focus and metering areas.
     */
    private void triggerAutoFocus(final MTCamera.CameraInfo cameraInfo,
                                  final List<MTCamera.FocusArea> focusAreas, @Nullable final List<MTCamera.FocusArea> meteringAreas) {
        // Areas a camera does not support are dropped; metering areas are also dropped while auto
        // exposure is locked, so a face focus cannot shift the locked exposure.
        final List<MTCamera.FocusArea> focusAreaToApply = cameraInfo.isFocusSupported() ? focusAreas : null;
        final List<MTCamera.FocusArea> meteringAreaToApply = (!aeLocked && cameraInfo.isMeteringSupported()) ? meteringAreas : null;

        final String focusMode = cameraInfo.getCurrentFocusMode();
        List<String> supportedFocusModes = cameraInfo.getSupportedFocusModes();
        // The mode only switches to "auto" when the device lists it; otherwise focus runs in the
        // current mode and only the areas are applied.
        final boolean needSwitchFocusMode = !"auto".equals(focusMode) && CameraUtils.containsItem("auto", supportedFocusModes);
        if (needSwitchFocusMode && Debug.isEnabled()) {
            Debug.info(TAG, "Switch to AUTO mode to trigger focus.");
        }

        try {
            // Cancel current hold request for next one.
            cancelHold();

            if (applyCameraParams(true,
                    focusAreaToApply != null, focusAreaToApply,
                    meteringAreaToApply != null, meteringAreaToApply,
                    needSwitchFocusMode, "auto")) {

                // beginFocusLock is only reached when the parameters were applied, so a hold is
                // never marked without areas on the camera.
                beginFocusLock();
                setResultCallback(new FeatureHost.FocusResultCallback() {
                    @Override
                    public void onResult(boolean last) {
                        // focusMode is the mode captured before switching to "auto", which the
                        // result handler restores later.
                        resumeFocusMode(cameraInfo, focusMode, last);
                    }
                });
            } else {
                if (Debug.isEnabled()) {
                    Debug.debug(TAG, "Failed to trigger auto focus for unable to apply camera parameters.");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (Debug.isEnabled()) {
                    Debug.debug(TAG, "Failed to trigger auto focus: " + e.getMessage());
                }
                // On failure, exposure is unlocked, and a hold in progress is torn down: focus is
                // reset, the flag cleared and the request cancelled. Errors during this cleanup
                // are only printed, so triggerAutoFocus does not throw.
                unlockAe();
                if (isHoldingFocus) {
                    resetAutoFocus();
                    isHoldingFocus = false;
                    cancelFocusRequest();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Handles the focus result: resets or restores the focus state and schedules the resume
     * of the previous focus mode.
     *
     * @param cameraInfo camera the focus was triggered on.
     * @param focusMode  focus mode to resume to.
     * @param restore    value reported by the focus result callback.
     */
    private void resumeFocusMode(final MTCamera.CameraInfo cameraInfo, final String focusMode, boolean restore) {
        try {
            // When the callback reports true, or the camera cannot focus, the focus state is
            // restored; otherwise auto focus is reset. That same condition picks a delayed rather
            // than immediate resume.
            if (restore || !cameraInfo.isFocusSupported()) {
                restoreFocusState();
            } else {
                resetAutoFocus();
            }
            isHoldingFocus = false;
        } catch (Exception e) {
            // isHoldingFocus is cleared on both paths so a failed restore does not leave the
            // controller stuck holding.
            isHoldingFocus = false;
            if (Debug.isEnabled()) {
                Debug.error(TAG, e);
            }
        } finally {
            // The resume is scheduled in finally so the previous focus mode comes back even when
            // restoring the focus state threw.
            scheduleFocusReset(focusMode, restore || !cameraInfo.isFocusSupported());
        }
    }

    /**
     * Resumes the given focus mode, either after a delay or right away.
     *
     * @param focusMode to resume to.
     * @param delayed   whether to resume after 3 seconds instead of now.
     */
    private void scheduleFocusReset(final String focusMode, boolean delayed) {
        // Only one pending resume exists at a time; a new result replaces the older runnable
        // instead of stacking another one.
        if (resetRunnable != null) {
            removeOnCameraThread(resetRunnable);
        }

        resetRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    cancelFocusRequest();
                } catch (Exception e) {
                    if (Debug.isEnabled()) {
                        Debug.error(TAG, e);
                    }
                }

                MTCamera.CameraInfo cameraInfo = ManualHoldFocusController.this.cameraInfo;
                if (cameraInfo == null) {
                    return;
                }

                // If the mode before focusing was already "auto" there is nothing to switch back
                // to, and the areas are left as they are.
                if ("auto".equals(focusMode)) {
                    return;
                }

                final boolean focusSupported = cameraInfo.isFocusSupported();
                final boolean meteringSupported = cameraInfo.isMeteringSupported();

                // Passing null areas with the supported flags set clears the focus and metering
                // areas while switching back to focusMode.
                boolean resume = applyCameraParams(false,
                        focusSupported, null,
                        meteringSupported, null, true, focusMode);

                if (resume) {
                    if (Debug.isEnabled()) {
                        Debug.info(TAG, "Resume to " + focusMode + " mode and clear areas, focus and metering support : " + focusSupported + " " + meteringSupported);
                    }
                } else {
                    if (Debug.isEnabled()) {
                        Debug.debug(TAG, "Failed to resume to " + focusMode + " mode, focus and metering support : " + focusSupported + " " + meteringSupported);
                    }
                }
            }
        };

        if (delayed) {
            // The delayed path keeps the focus and metering areas for 3000 ms before the previous
            // mode is resumed; the other path resumes on the calling thread right away.
            runOnCameraThreadDelay(resetRunnable, 3000L);
        } else {
            resetRunnable.run();
        }
    }

    /**
     * Applies metering areas without changing the focus mode.
     *
     * @param cameraInfo camera info.
     * @param meterings  the areas to do metering.
     */
    private void triggerAutoMetering(MTCamera.CameraInfo cameraInfo, @Nullable List<MTCamera.FocusArea> meterings) {
        // On a camera without metering support, any areas are discarded and nothing is applied.
        if (!cameraInfo.isMeteringSupported()) {
            meterings = null;
        }

        // A null list on a supporting camera is applied as well, so a reset touch clears the
        // current metering areas.
        if (meterings == null && !cameraInfo.isMeteringSupported()) {
            return;
        }

        try {
            boolean value = applyCameraParams(false,
                    false, null,
                    true, meterings, false, null);

            if (Debug.isEnabled()) {
                Debug.debug(TAG, "trigger auto metering is " + value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraResume() {
        super.onCameraResume();
        isPreviewStarted = false;
    }

}
