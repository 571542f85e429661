package com.renvozo.library.camera.node.listener;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * Camera switch and close callbacks. A switch may be reported on any thread.
 */
public interface CameraOpenListener extends CameraFeatureBase {
    /**
     * 切换摄像头的回调，可能在任意线程调用
     *
     * @param switchFrom 切换前摄像头
     * @param switchTo 切换后摄像头
     * @param switchResult 切换结果
     * @param isManual 是否为用户主动切换
     */
    @AnyThread
    void onCameraSwitched(@NonNull MTCamera.Size switchFrom,
                          @NonNull MTCamera.Size switchTo,
                          boolean switchResult, boolean isManual);

    /**
     * 关闭摄像头
     */
    void onCameraClosed();
}
