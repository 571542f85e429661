package com.renvozo.library.camera.node.listener;

import android.graphics.Rect;
import android.graphics.RectF;

import com.renvozo.library.camera.extension.CameraFeature;
import com.renvozo.library.camera.extension.CameraFeatureBase;

/**
 * 对焦区域或测光区域变更的回调
 *
 * @see FocusRectListener
 */
public interface FocusRectsListener extends CameraFeature, CameraFeatureBase {

    /**
     * <p>相关对焦的数据变更时的回调</p>
     * @param focusPreview 当前对焦框（展示在屏幕上的框）
     * @param isFocusRectShown 对焦框是否需要展示
     * @param focusRect 当前对焦框（硬件画面上的框）
     * @param isMeteringRectShown 测光框是否需要展示
     * @param meteringRect 当前测光框
     */
    void onFocusRectsChanged(RectF focusPreview, boolean isFocusRectShown,
                             Rect focusRect, boolean isMeteringRectShown, Rect meteringRect);
}
