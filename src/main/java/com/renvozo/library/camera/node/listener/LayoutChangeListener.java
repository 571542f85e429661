package com.renvozo.library.camera.node.listener;

import android.graphics.Rect;

import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 *
 * @see FocusRectsListener
 * @see FocusRectListener
 */
public interface LayoutChangeListener extends CameraFeatureBase {
    /**
     * 相机布局设置时回调
     *
     * @param layout 相机布局
     */
    void onLayoutAttached(MTCameraLayout layout);

    /**
     * 当相机预览元素的位置或大小发生变化的时候将会回调该事件
     *
     * @param host               相机布局
     * @param previewDisplayRect 当前实际预览画面的区域（相对于父布局）
     */
    void onLayoutChanged(MTCameraLayout host, Rect previewDisplayRect, Rect oldRect);
}
