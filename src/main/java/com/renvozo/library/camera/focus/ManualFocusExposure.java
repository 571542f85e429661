/*
 * Handles touch metering, face-driven focus and metering, and exposure lock on top of
 * BaseCameraFeature. Touch and face events first check for an open camera, then post their area
 * math and parameter calls to the camera thread. A face event runs a full focus cycle: cancel any
 * focus in progress, switch to "auto" mode when needed, apply the areas, mark focus in progress,
 * then register a result callback that restores the earlier mode. The flags aeLocked,
 * focusInProgress and previewStarted gate these paths, and focus is triggered only after
 * onCameraStart and before the next onCameraResume.
 */
package com.renvozo.library.camera.focus;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.CameraUtils;

import java.util.List;

/**
 * 模块功能
 * 1、触摸测光
 * 2、人脸对焦、测光
 * 3、曝光锁定
 */
public class ManualFocusExposure extends BaseCameraFeature {

    /**
     * Written only on the camera thread by onAeLockChanged; while true, touch metering is skipped
     * and triggerAutoFocus sends no metering areas.
     */
    private boolean aeLocked = false;
    /**
     * Set by beginFocusLock and cleared by endManualFocus, resumeFocusMode and the failure path of
     * triggerAutoFocus; it decides whether a pending focus must be cancelled before a new one.
     */
    private boolean focusInProgress;
    /**
     * True after onCameraStart and false again after onCameraResume; triggerFocusIfReady refuses
     * to focus while it is false.
     */
    private boolean previewStarted = false;

    private NodesServer nodesServer;

    @Override
    public void onCameraStart() {
        super.onCameraStart();
        previewStarted = true;
    }

    @Override
    protected void endManualFocus() {
        focusInProgress = false;
        super.endManualFocus();
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        this.nodesServer = nodesServer;
    }

    @Override
    protected void beginFocusLock() {
        focusInProgress = true;
        super.beginFocusLock();
    }

    @Override
    public void onTouchFocus(final int x, final int y, final Rect activeArray, final int width, final int height, final boolean resetMetering) {
        // This check happens on the caller's thread; the posted task uses a local copy of
        // cameraInfo taken here.
        final MTCamera.CameraInfo cameraInfo = this.cameraInfo;
        if (camera == null || cameraInfo == null) {
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                // A reset calls applyCameraParams with applyMeteringArea set and a null list, so
                // listeners receive onMeteringAreasChanged(null).
                if (resetMetering) {
                    triggerAutoMetering(cameraInfo, null);
                } else if (!aeLocked) {
                    // Coordinates become relative to activeArray and the box is half the given
                    // size: x=500, activeArray.left=100 and width=200 give left 400 and box width
                    // 100.
                    List<MTCamera.FocusArea> mMeteringList = calculateAreas(x - activeArray.left, y - activeArray.top, activeArray, width / 2, height / 2, 1, cameraInfo);
                    triggerAutoMetering(cameraInfo, mMeteringList);
                }
            }
        });
    }

    @Override
    public void onCameraResume() {
        super.onCameraResume();
        previewStarted = false;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    @Override
    public void onAeLockChanged(final boolean lock) {
        final MTCamera camera = this.camera;
        final MTCamera.CameraInfo cameraInfo = this.cameraInfo;
        if (camera == null || cameraInfo == null) {
            return;
        }
        // An unsupported lock returns before anything is posted, so aeLocked stays as it was.
        if (!cameraInfo.isAeLockSupported()) {
            CameraLog2.info(getLogTag(), "auto exposure lock not supported");
            return;
        }
        CameraLog2.info(getLogTag(), "lockAE " + lock);
        camera.getCameraHandler().post(new Runnable() {
            @Override
            public void run() {
                // This comparison runs on the camera thread, so repeated requests for the same
                // state reach setAeLock only once.
                if (lock == aeLocked) {
                    return;
                }
                aeLocked = lock;
                setAeLock(lock);

            }
        });
    }

    @Override
    public void onFaceAreaChanged(final int x, final int y, final Rect activeArray, final int width, final int height, final boolean applyFocusArea, final boolean applyMeteringArea) {
        // Only camera is copied; the runnable reads the cameraInfo field when it runs.
        MTCamera camera = this.camera;
        if (cameraInfo == null || camera == null) {
            return;
        }
        runOnCameraThread(new Runnable() {
            @Override
            public void run() {
                int left = x - activeArray.left;
                int top = y - activeArray.top;
                int focusWidth = width / 2;
                int focusHeight = height / 2;

                List<MTCamera.FocusArea> mFocusList = applyFocusArea ? calculateAreas(left, top, activeArray, focusWidth, focusHeight, 1, cameraInfo) : null;
                // The metering box is 1.5 times the focus box: width 200 gives a focus width of
                // 100 and a metering width of 150; a false apply flag yields a null list.
                List<MTCamera.FocusArea> mMeteringList = applyMeteringArea ? calculateAreas(left, top, activeArray, (int) (1.5f * focusWidth), (int) (1.5f * focusHeight), 1, cameraInfo) : null;
                triggerFocusIfReady(mFocusList, mMeteringList);
            }
        });
    }

    @Override
    protected String getLogTag() {
        return "DefaultManualFocusExposure";
    }

    /**
     * 若正在对焦，则先取消对焦并结束手动对焦
     */
    private void cancelFocusIfInProgress() {
        // Cancelling at the host and ending manual focus go together, so the old attempt stops
        // before new parameters are sent.
        if (focusInProgress) {
            cancelFocusRequest();
            endManualFocus();
        }
    }

    /**
     * 检查预览与相机状态后触发对焦
     *
     * @param focusAreaList   对焦区域
     * @param meteringAreaList 测光区域
     */
    private void triggerFocusIfReady(List<MTCamera.FocusArea> focusAreaList, @Nullable List<MTCamera.FocusArea> meteringAreaList) {
        if (!previewStarted) {
            if (CameraLog2.isEnabled())
                CameraLog2.warn(getLogTag(), "You must start preview before trigger focus.");
            return;
        }
        if (cameraInfo == null) {
            if (CameraLog2.isEnabled())
                CameraLog2.warn(getLogTag(), "Opened camera info must not be null on auto focus.");
            return;
        }

        // Only the case where both are unsupported stops here; if just one is supported,
        // triggerAutoFocus nulls the other list.
        if (!cameraInfo.isFocusAreaSupported() && !cameraInfo.isMeteringAreaSupported()) {
            if (CameraLog2.isEnabled())
                CameraLog2.error(getLogTag(), "Camera device don't support focus or metering.");
            return;
        }
        if (cameraInfo.getFocusMode() == null) {
            if (CameraLog2.isEnabled())
                CameraLog2.error(getLogTag(), "Failed to auto focus for current focus mode is null.");
            return;
        }

        triggerAutoFocus(cameraInfo, focusAreaList, meteringAreaList);
    }

    /**
     * 触发自动对焦
     * 先取消进行中的对焦，再应用对焦参数，
     * 对焦结果回调后恢复原来的对焦模式
     */
    private void triggerAutoFocus(final MTCamera.CameraInfo cameraInfo, List<MTCamera.FocusArea> mFocusList, @Nullable List<MTCamera.FocusArea> mMeteringList) {
        // An unsupported area type gets a null list, and metering is also dropped while AE is
        // locked, so the focus point does not move a locked exposure.
        List<MTCamera.FocusArea> fList = cameraInfo.isFocusAreaSupported() ? mFocusList : null;
        List<MTCamera.FocusArea> mList = cameraInfo.isMeteringAreaSupported() && !aeLocked ? mMeteringList : null;
        String focusMode = cameraInfo.getFocusMode();
        List<String> supportedFocusMode = cameraInfo.getSupportedFocusModes();
        boolean switchFocusMode = false;
        // The mode switches only when "auto" is supported; when it is not, areas are still applied
        // but the current mode is left alone.
        if (!"auto".equals(focusMode) && CameraUtils.containsItem("auto", supportedFocusMode)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.info(getLogTag(), "Switch to AUTO mode to trigger focus.");
            }
            switchFocusMode = true;
        }
        try {
            cancelFocusIfInProgress();
            if (applyCameraParams(true, fList != null, fList, mList != null, mList, switchFocusMode, "auto")) {
                // The focus lock starts only after the host accepts the parameters; the callback
                // keeps the mode seen before switching so resumeFocusMode can return to it.
                beginFocusLock();
                setResultCallback(new FeatureHost.FocusResultCallback() {
                    @Override
                    public void onResult(boolean focusSucceeded) {
                        resumeFocusMode(cameraInfo, focusMode, focusSucceeded);
                    }
                });
            } else {
                if (CameraLog2.isEnabled())
                    CameraLog2.warn(getLogTag(), "Failed to trigger auto focus for unable to apply camera parameters.");
            }
        } catch (Exception e) {
            // On any failure AE is unlocked, and a focus already begun is rolled back with
            // restoreFocusState and cancelled at the host; errors during this cleanup are only
            // printed.
            e.printStackTrace();
            try {
                if (CameraLog2.isEnabled())
                    CameraLog2.warn(getLogTag(), "Failed to trigger auto focus: " + e.getMessage());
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

    /**
     * 固定对焦模式，退回到之前的对焦模式
     *
     * @param cameraInfo    MTCamera.CameraInfo 应用对焦模式
     * @param focusMode     对焦模式
     * @param focusSucceeded 是否成功对焦
     */
    private void resumeFocusMode(MTCamera.CameraInfo cameraInfo, String focusMode, boolean focusSucceeded) {
        try {
            // Returning here still runs the finally block, so a non-auto mode is reapplied even
            // when the camera has been cleared.
            if (camera == null) {
                return;
            }

            cancelFocusRequest();
            // 对焦未成功且支持对焦区域时，恢复到对焦前的状态
            if (!focusSucceeded && cameraInfo.isFocusAreaSupported()) {
                restoreFocusState();
            } else {
                // A successful focus, or a device without focus areas, resets auto focus instead.
                resetAutoFocus();
            }
            focusInProgress = false;
        } catch (Exception e) {
            focusInProgress = false;
            if (CameraLog2.isEnabled())
                CameraLog2.error(getLogTag(), e);
        } finally {
            // When the saved mode was "auto", nothing is reapplied; otherwise only the mode is
            // applied, with both area flags false, so listeners hear nothing.
            if (!"auto".equals(focusMode)) {
                if (applyCameraParams(false, false, null, false, null, true, focusMode)) {
                    if (CameraLog2.isEnabled())
                        CameraLog2.info(getLogTag(), "Resume to " + focusMode + " mode and clear areas.");
                } else {
                    if (CameraLog2.isEnabled())
                        CameraLog2.warn(getLogTag(), "Failed to resume to " + focusMode + " mode.");
                }
            }
        }
    }

    /**
     * 触发自动测光
     *
     * @param cameraInfo   MTCamera.CameraInfo
     * @param meteringList 测光区域列表
     */
    private void triggerAutoMetering(MTCamera.CameraInfo cameraInfo, @Nullable List<MTCamera.FocusArea> meteringList) {
        // When metering areas are unsupported, any list becomes null, which is still applied as a
        // metering change.
        List<MTCamera.FocusArea> list = cameraInfo.isMeteringAreaSupported() ? meteringList : null;
        try {
            // The focus and mode flags stay false, so only metering changes; the host's result is
            // only logged.
            boolean response = applyCameraParams(false, false, null, true, list, false, null);
            if (CameraLog2.isEnabled()) {
                CameraLog2.warn(getLogTag(), "trigger auto metering is " + response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
