/*
 * Keeps the preview geometry — preview size, device and activity orientation, a normalized valid
 * rectangle and a crop switch — and turns it into an output size and crop offsets. Setters only
 * store values. updateCrop turns an empty rectangle into the full frame and then runs computeCrop,
 * which writes outputWidth, outputHeight and cropInfo. ImageInputEngine calls updateCrop before
 * reading the output getters for each frame, so those values reflect the setters applied up to
 * that point.
 */
package com.renvozo.library.n.a.p.preview;

import android.content.res.Configuration;
import android.graphics.RectF;

import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.gl.lifecycle.CropInfo;
import com.renvozo.library.lifecycle.FrameSize;

public class PreviewInfoManager {
    private static final String TAG = "CameraPreviewInfoManager";

    /**
     * Changed in place by setPreviewTextureSize, so it must already exist when that method or
     * computeCrop runs.
     */
    private FrameSize previewSize;
    /**
     * 裁切后输出分辨率大小
     */
    private int outputWidth;
    private int outputHeight;
    private FrameSize outputSize;
    private float[] transformMatrix;
    private RectF validRect = new RectF();

    /**
     * 传输参数累计裁切效果后的信息
     */
    private CropInfo cropInfo;
    /**
     * 传输参数累计裁切效果后的信息
     */
    private FrameSize cropSize;
    /**
     * 是否开启了截帧裁切
     */
    private boolean cropOutputEnabled;
    /**
     * 校正后的方向
     */
    private int correctedOrientation;

    /**
     * 设备旋转方向
     */
    private int orientation;
    /**
     * Activity方向
     */
    private int activityOrientation;

    public CropInfo getCropInfo() {
        return cropInfo;
    }

    public FrameSize getPreviewSize() {
        return previewSize;
    }

    public RectF getValidRect() {
        return validRect;
    }

    /**
     * displayRect is in normalized 0..1 units, and previewSize and cropInfo must be non-null.
     * Example: portrait activity, orientation 90, preview 1920x1080 swapped to 1080x1920, rect
     * left 0.1, right 0.9, top 0, bottom 1, cropping on: output 864x1920, offsetX -108, offsetY 0.
     */
    private void computeCrop(FrameSize previewSize, RectF displayRect, final int orientation) {
        int previewWidth;
        int previewHeight;
        // For 90 and 270 the preview width and height are swapped, so the rest of the method works
        // in rotated output space.
        if (orientation == 270 || orientation == 90) {
            previewWidth = previewSize.height;
            previewHeight = previewSize.width;
        } else {
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }


        float left;
        float right;
        float top;
        float bottom;
        //按方向把validRect映射为裁切区域
        if (activityOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            switch (orientation) {
                case 270:
                    left = displayRect.top;
                    right = displayRect.bottom;
                    top = 1 - displayRect.right;
                    bottom = 1 - displayRect.left;
                    break;
                case 180:
                    top = 1 - displayRect.bottom;
                    bottom = 1 - displayRect.top;
                    left = 1 - displayRect.right;
                    right = 1 - displayRect.left;
                    break;
                case 90:
                    left = 1 - displayRect.bottom;
                    right = 1 - displayRect.top;
                    top = displayRect.left;
                    bottom = displayRect.right;
                    break;
                case 0:
                    left = displayRect.left;
                    right = displayRect.right;
                    top = displayRect.top;
                    bottom = displayRect.bottom;
                    break;
                // Any orientation other than 0, 90, 180 or 270 returns early, leaving the previous
                // output size and cropInfo unchanged.
                default:
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "invalid orientation");
                    }
                    return;
            }
        } else {
            switch (orientation) {
                case 270:
                    left = 1 - displayRect.right;
                    right = 1 - displayRect.left;
                    top = 1 - displayRect.bottom;
                    bottom = 1 - displayRect.top;
                    break;
                case 180:
                    left = 1 - displayRect.bottom;
                    right = 1 - displayRect.top;
                    top = displayRect.left;
                    bottom = displayRect.right;
                    break;
                case 90:
                    left = displayRect.left;
                    right = displayRect.right;
                    top = displayRect.top;
                    bottom = displayRect.bottom;
                    break;
                case 0:
                    left = displayRect.top;
                    right = displayRect.bottom;
                    top = 1 - displayRect.right;
                    bottom = 1 - displayRect.left;
                    break;
                default:
                    if (CameraLog2.isEnabled()) {
                        CameraLog2.error(TAG, "invalid orientation");
                    }
                    return;
            }
        }

        if (cropOutputEnabled) {
            outputWidth = Math.round(previewWidth * (right - left));
            outputHeight = Math.round(previewHeight * (bottom - top));

            cropInfo.offsetX = -(Math.round(previewWidth * left));
            // The vertical offset is measured from the bottom edge (1 - bottom). Both offsets are
            // stored negated.
            cropInfo.offsetY = -(Math.round(previewHeight * (1 - bottom)));
        } else {
            outputWidth = previewWidth;
            outputHeight = previewHeight;
            cropInfo.offsetX = 0;
            cropInfo.offsetY = 0;
        }
        // cropInfo always holds the full, possibly swapped, preview size, whether or not cropping
        // is on.
        cropInfo.width = previewWidth;
        cropInfo.height = previewHeight;
    }

    /**
     * The corrected orientation is currently just a copy of the device orientation.
     */
    private void correctOrientation() {
        correctedOrientation = orientation;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "corrected orientation:" + correctedOrientation);
        }
    }

    /**
     * @param orientation 设备旋转方向
     */
    public void setOrientation(int orientation) {
        // Setting the same value again skips both the log and the correction.
        if (this.orientation == orientation) {
            return;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "new processOrientation:" + orientation);
        }
        this.orientation = orientation;
        correctOrientation();
    }


    public void setPreviewTextureSize(final int width, final int height) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "setPreviewTextureSize width:" + width + " height:" + height);
        }
        previewSize.width = width;
        previewSize.height = height;
    }

    /**
     * 设置预览画面有效区域，相对当前surface顺时针旋转0度时
     */
    public void setValidRect(final RectF validRect) {
        this.validRect.set(validRect);
    }

    public void setPreviewSizeInfo(final FrameSize textureSize) {
        setPreviewTextureSize(textureSize.width, textureSize.height);
    }

    /**
     * 设置是否开启输出纹理的裁切效果
     */
    public void setEnableCropOutputTexture(final boolean enabled) {
        cropOutputEnabled = enabled;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, TAG + " setEnableCropOutputTexture :" + enabled);
        }
    }

    public boolean isCropOutputEnabled() {
        return cropOutputEnabled;
    }

    public FrameSize getCropSize() {
        return cropSize;
    }

    public void setActivityOrientation(int orientation) {
        activityOrientation = orientation;
    }

    public int getCorrectedOrientation() {
        return correctedOrientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public FrameSize getOutputSize() {
        return outputSize;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public void updateCrop() {
        // An empty rectangle, such as the initial new RectF(), is treated as the whole frame.
        // Because the stored rectangle itself is changed, getValidRect reports 0..1 afterwards
        // too.
        if (validRect.width() == 0 || validRect.height() == 0) {
            validRect.left = 0;
            validRect.right = 1;
            validRect.top = 0;
            validRect.bottom = 1;
        }
        int orientation = getOrientation();
        RectF validRect = getValidRect();
        computeCrop(getPreviewSize(), validRect, orientation);
    }
}
