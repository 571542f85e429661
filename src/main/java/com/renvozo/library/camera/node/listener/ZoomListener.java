/*
 * Contract for camera features notified with the new integer zoom level.
 */
package com.renvozo.library.camera.node.listener;

import com.renvozo.library.camera.extension.CameraFeatureBase;

public interface ZoomListener extends CameraFeatureBase {
    /**
     * 当缩放等级改变时回调事件
     *
     * @param zoom 缩放等级
     */
    void onZoomChanged(int zoom);
}
