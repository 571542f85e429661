package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.camera.trace.EngineEventReporter;

/**
 * 对焦回调
 */
public interface FocusListener extends CameraFeatureBase {
    /**
     * 对焦结果回调
     *
     * @param reporter 包含对焦信息
     */
    void onFocusResult(EngineEventReporter reporter);
}
