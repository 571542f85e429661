/*
 * Contract for extended features told when preview starts and stops, which can also report whether
 * it is active.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureExt;

public interface PreviewLifecycleListener extends CameraFeatureExt {

    void onPreviewStart();

    void onPreviewStop();

    /**
     * 查询相机的预览是否开始
     *
     * @return true 如果已经开始预览
     */
    boolean isPreviewActive();
}
