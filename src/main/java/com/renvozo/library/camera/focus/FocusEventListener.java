package com.renvozo.library.camera.focus;

import android.graphics.Rect;

import com.renvozo.library.camera.node.ProcessorNode;

/**
 * 监听快速对焦和测光区域变化的回调。
 */
public interface FocusEventListener extends ProcessorNode {

    /**
     * 快速测光对焦。
     *
     * @param x            触摸点X坐标。
     * @param y            触摸点Y坐标。
     * @param previewRect  预览区域。
     * @param exposureW    测光区域宽度。
     * @param exposureH    测光区域高度。
     * @param autoResetter 是否自动重置对焦区域。
     */
    void onTouchFocus(int x, int y, Rect previewRect, int exposureW, int exposureH, boolean autoResetter);

    /**
     * 切换AE锁。
     *
     * @param lock 是否锁定AE。
     */
    void onAeLockChanged(boolean lock);

    /**
     * 注册一个回调用于分发快速测光对焦的结果。
     *
     * @param callback 需要被回调的对象 {@link FeatureHost}。
     */
    void addFocusCallback(FeatureHost callback);

    /**
     * 人脸区域变化。
     *
     * @param centerX      区域中心X坐标。
     * @param centerY      区域中心Y坐标。
     * @param previewRect  预览区域。
     * @param exposureW    测光区域宽度。
     * @param exposureH    测光区域高度。
     * @param hasFace      是否命中人脸。
     * @param needExposure 是否需要测光。
     */
    void onFaceAreaChanged(int centerX, int centerY, Rect previewRect, int exposureW, int exposureH, boolean hasFace, boolean needExposure);

}
