/*
 * Contract for camera state changes: preparation, opening and its failure, start, resume, pause,
 * stop, switching, session, size and frame updates, mode and flash changes, and attachment.
 * Annotations mark each call's thread, either main or render, while onPreviewSizeChanged may run
 * on any thread.
 */
package com.renvozo.library.camera.node.listener;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.render.core.annotation.MainThreadOnly;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;

public interface CameraStateListener extends CameraFeatureBase {
    @MainThreadOnly
    void onPrepare();

    @RenderThreadOnly
    void onSessionUpdate();

    @RenderThreadOnly
    void onSizeChanged(@NonNull MTCamera.Size cameraSize);

    @RenderThreadOnly
    void onFrameUpdate();

    @MainThreadOnly
    void onCameraStart();

    @MainThreadOnly
    void onCameraOpened(MTCamera mtCamera, MTCamera.CameraInfo cameraInfo);

    @MainThreadOnly
    void onCameraResume();

    /**
     * Unlike most neighbours, it carries no thread annotation, so implementations should not
     * assume one.
     */
    void onPause();

    @MainThreadOnly
    void onCameraStop();

    @MainThreadOnly
    void onCameraSwitch();

    /**
     * 预览尺寸变化时回调，可能在任意线程调用
     *
     * @param previewSize 切换前尺寸
     * @param newSize     切换后尺寸
     */
    @AnyThread
    void onPreviewSizeChanged(@NonNull MTCamera.Size previewSize, @NonNull MTCamera.Size newSize);

    @MainThreadOnly
    void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo);

    /**
     * 当相机模式改变时回调该事件
     *
     * @param mode 相机模式
     */
    void onCameraModeChanged(String mode);

    /**
     * 当闪光灯模式改变时回调该事件
     *
     * @param flashMode 闪光灯模式
     */
    void onFlashModeChanged(String flashMode);

    void onAttach();

}
