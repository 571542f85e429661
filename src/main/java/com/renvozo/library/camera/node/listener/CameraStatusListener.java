package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/** 相机相关状态的回调 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CameraStatusListener extends CameraFeatureBase {
    /**
     * 相机状态变化时回调
     *
     * @param status 当前相机状态
     * @see MTCamera.Size
     */
    void onCameraStatusChanged(MTCamera.Size status);

    /**
     * 相机错误时回调
     *
     * @param error 相机错误时的错误码
     * @see MTCamera.Size
     */
    void onCameraError(@NonNull MTCamera.Size error);

    /**
     * 相机参数改变时回调
     *
     * @param cameraParams 相机参数
     * @see MTCamera.Size
     */
    void onCameraParamsChanged(@NonNull MTCamera.Size cameraParams);
}
