package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * <p>相机与预览开始、暂停、停止相关的回调
 */

public interface CameraSessionListener extends CameraFeatureBase {

    /**
     * 预览开启时的回调
     *
     * @param camera
     */
    void onCameraStarted(@NonNull MTCamera camera);

    /**
     * <p>预览结束时的回调
     *
     * @param camera
     */
    void onCameraStopped(@NonNull MTCamera camera);

    /**
     * <p>预览暂停时的回调
     *
     * @param camera
     */
    void onCameraPaused(@NonNull MTCamera camera);

    /**
     * <p>预览暂停后再次开启的回调
     *
     * @param camera
     */
    void onCameraResumed(@NonNull MTCamera camera);
}
