package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * Exposure value and compensation step changes, both as integers.
 */
public interface ExposureListener extends CameraFeatureBase {

    /**
     * 曝光参数变化时的回调
     *
     * @param ev 曝光参数
     */
    void onExposureChanged(int ev);

    /**
     * 曝光补正步长
     *
     * @param step 步长
     */
    void onExposureStepChanged(int step);
}
