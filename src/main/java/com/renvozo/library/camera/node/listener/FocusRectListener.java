package com.renvozo.library.camera.node.listener;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.RestrictTo;

/**
 * 对焦区域变更的回调
 *
 * @see FocusRectsListener
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface FocusRectListener extends FocusRectsListener {

    /**
     * @param previewRect 用于显示的区域
     * @param hardwareRect 硬件底层使用的区域
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void onRectChanged(RectF previewRect, Rect hardwareRect);
}
