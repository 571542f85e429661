/*
 * Contract for render-thread recording callbacks. The start and stop calls are deprecated, which
 * leaves onRecordResult, and that call receives a FrameCache.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

public interface RecordListener extends CameraFeatureBase {
    /**
     * 录像开始时回调。
     */
    @Deprecated
    @RenderThreadOnly
    void onRecordStart();

    /**
     * 录像结束时回调。
     */
    @Deprecated
    @RenderThreadOnly
    void onRecordStop();

    /**
     * 录制结果回调。
     */
    @RenderThreadOnly
    void onRecordResult(FrameCache frameCache);
}
