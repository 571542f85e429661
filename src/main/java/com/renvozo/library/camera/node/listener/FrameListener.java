package com.renvozo.library.camera.node.listener;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * 当前帧抵达回调
 *
 */
public interface FrameListener extends CameraFeatureBase {
    /**
     * 每一帧数据返回时回调
     *
     * @param host         相机对象
     * @param frameTimeNs  当前帧到达时间
     */
    void onFrame(@Nullable MTCamera host, long frameTimeNs);
}
