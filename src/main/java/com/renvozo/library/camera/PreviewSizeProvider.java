package com.renvozo.library.camera;

import android.graphics.Rect;

import java.util.List;

/**
 * 预览尺寸提供模块
 */
public interface PreviewSizeProvider extends MTCamera.CameraInfo {

    /**
     * 预览尺寸
     *
     * @param previewWidth  预览分辨率宽
     * @param previewHeight 预览分辨率高
     * @param cropRect      裁剪的区域
     * @param displayWidth  view显示的宽
     * @param displayHeight view显示的高
     * @param orientation   屏幕旋转的角度
     */
    default List<MTCamera.FocusArea> getPreviewSizes(int previewWidth, int previewHeight, Rect cropRect,
                                             int displayWidth, int displayHeight, int orientation) {
        return getFocusAreas(previewWidth, previewHeight, cropRect, displayWidth, displayHeight, orientation);
    }

    /** Same as getPreviewSizes with these arguments; an implementation overrides one of the two. */
    default List<MTCamera.FocusArea> getFocusAreas(int previewWidth, int previewHeight, Rect cropRect,
                                                   int displayWidth, int displayHeight, int orientation) {
        return getPreviewSizes(previewWidth, previewHeight, cropRect, displayWidth, displayHeight, orientation);
    }
}
