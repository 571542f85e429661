package com.renvozo.library.camera.node.listener;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * <p>预览开始、停止、恢复相关的回调
 */

public interface PreviewStatusListener extends CameraFeatureBase {

    /**
     * 预览开启时的回调
     *
     * @param camera
     */
    void onPreviewStart(@NonNull MTCamera camera);

    /**
     * <p>预览结束时的回调
     *
     * @param camera
     */
    void onPreviewStop(@NonNull MTCamera camera);

    /**
     * <p>预览暂停后再次开启的回调
     *
     * @param camera
     */
    void onPreviewResume(@NonNull MTCamera camera);

    /**
     * 回调预览帧变化的信息
     *
     * @param previewFrame
     */
    void onPreviewFrameChanged(@NonNull MTCamera camera, MTCamera.JpegPicture previewFrame);
}
