/*
 * Contract between a focus feature and the component that applies camera settings. It supplies the
 * lifecycle listener for focus-state events, applies focus and metering parameters, handles AE
 * lock and focus cancellation, and takes the result callback for a focus attempt.
 */
package com.renvozo.library.camera.focus;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.basecamera.CameraApi;

import java.util.List;

/**
 * Host for camera features.
 */
public interface FeatureHost {

    /**
     * Read once when the host is installed; a null result turns the BaseCameraFeature focus-state
     * helpers into no-ops.
     */
    CameraApi.LifecycleListener getCameraSettings();

    /**
     * 设置对焦、测光回调
     * @param focusCallback 触发对焦后记录回调方法
     */
    void setResultCallback(FocusResultCallback focusCallback);

    /**
     * BaseCameraFeature notifies area listeners only when this returns true.
     */
    boolean applyCameraParams(boolean applyFocus,
                              boolean applyFocusArea, List<MTCamera.FocusArea> focusAreaList,
                              boolean applyMeteringArea, List<MTCamera.FocusArea> meteringAreaList,
                              boolean applyFocusMeteringModes, String focusMode);

    /**
     * 将AE（曝光）设置为锁定/非锁定
     *
     * @param aeLock 若为 true，表示锁定；若为 false ，则表示非锁定
     */
    void setAeLock(boolean aeLock);

    /**
     * 取消对焦动作
     */
    void cancelFocus();

    /**
     * 解锁 AE
     */
    void unlockAe();

    /**
     * 对焦结果回调
     */
    interface FocusResultCallback {
        void onResult(boolean focusSucceeded);
    }
}
