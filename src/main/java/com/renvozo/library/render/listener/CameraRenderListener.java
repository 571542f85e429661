package com.renvozo.library.render.listener;

import com.renvozo.library.camera.MTCamera;

/**
 * Render listener that also takes the camera view size, the active camera and mirroring choices.
 */
public interface CameraRenderListener extends RenderListener {

    /**
     * @param width  the size of the camera render view in the X dimension
     * @param height the size of the camera render view in the Y dimension
     */
    void setSize(int width, int height);

    /**
     * 处理图像时用到的相机
     *
     * @param ratio the aspect ratio of the opened camera
     */
    void setCallback(MTCamera.AspectRatio ratio);

    /**
     * @param enabled 是否允许此摄像头开启实时效果
     */
    void setEnabled(boolean enabled);

    /**
     * 是否处理当前数据翻转
     *
     * @param horizontal 左右翻转 true处理, false不处理
     * @param vertical   上下反转, true处理, false不处理
     */
    void setMirror(boolean horizontal, boolean vertical);
}
