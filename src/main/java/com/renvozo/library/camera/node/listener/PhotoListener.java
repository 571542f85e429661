package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;
import com.renvozo.library.render.core.annotation.RenderThreadOnly;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;

/**
 * 拍照回调
 *
 * @see RecordListener
 */
public interface PhotoListener extends CameraFeatureBase {
    /**
     * 图片上抛时会回调。
     *
     * @param frameLabel 标志FrameData.
     */
    @RenderThreadOnly
    void onDataReceived(FrameLabel frameLabel);
}
