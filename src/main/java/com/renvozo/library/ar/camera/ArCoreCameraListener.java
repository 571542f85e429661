package com.renvozo.library.ar.camera;

import androidx.annotation.NonNull;

import com.renvozo.library.ar.callback.ArCoreSessionListener;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * 能够处理ArCamera变化的情况
 */
public interface ArCoreCameraListener extends ArCoreSessionListener, CameraFeatureBase {

    /**
     * 屏幕大小发生变化
     *
     * @param screenSize 屏幕大小
     */
    void onSizeChanged(@NonNull MTCamera.Size screenSize);

    /**
     * 预览大小发生变化
     *
     * @param oldPreviewSize 变换之前的预览大小
     * @param previewSize    当前的预览大小
     */
    void onPreviewSizeChanged(@NonNull MTCamera.Size oldPreviewSize, @NonNull MTCamera.Size previewSize);
}
