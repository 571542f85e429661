package com.elrovio.camera.size;

import android.os.Build;

import com.elrovio.util.DeviceLevelUtil;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.util.Debug.Debug;

import java.util.List;

public class CameraSizeSelector {

    public static final String TAG = "CameraSizeNewSelector";
    /**
     * Fine match: 1280/720 gives 1.77778 against 16/9 at 1.77778, well within this tolerance.
     */
    private static final float EPSILON_FINE = 0.00002f;  // tolerance for an exact aspect ratio match
    /**
     * Coarse match: 1.7 against 16/9 differs by about 0.078 and fails; 1.76 differs by about 0.018
     * and passes.
     */
    private static final float EPSILON_COARSE = 0.05f; // tolerance for an approximate aspect ratio match

    /**
     * Returns a default size for the given aspect ratio, chosen by device level.
     *
     * @param aspectRatio width / height
     * @return default size for 4:3 or 16:9
     */
    public static MTCamera.PreviewSize getDefaultSizeForRatio(float aspectRatio) {
        // ratios closer to 4:3 than to 16:9 are treated as 4:3
        if (Math.abs(aspectRatio - 4f / 3) < (Math.abs(aspectRatio - 16f / 9))) {
            // Level checks run in order and the first true one wins; if no level matches, 4:3
            // falls back to 640x480.
            if (DeviceLevelUtil.isLowEnd()) {
                return new MTCamera.PreviewSize(480, 360);
            }
            if (DeviceLevelUtil.isMidEnd()) {
                return new MTCamera.PreviewSize(800, 600);
            }
            if (DeviceLevelUtil.isHighEnd()) {
                return new MTCamera.PreviewSize(1024, 768);
            }
            if (DeviceLevelUtil.isUltraHighEnd()) {
                return new MTCamera.PreviewSize(1280, 960);
            }
            return new MTCamera.PreviewSize(640, 480);
        }else { //16:9
            if (DeviceLevelUtil.isLowEnd()) {
                return new MTCamera.PreviewSize(640, 360);
            }
            if (DeviceLevelUtil.isMidEnd()) {
                return new MTCamera.PreviewSize(960, 540);
            }
            if (DeviceLevelUtil.isHighEnd()) {
                return new MTCamera.PreviewSize(1280, 720);
            }
            if (DeviceLevelUtil.isUltraHighEnd()) {
                return new MTCamera.PreviewSize(1440, 810);
            }
            return new MTCamera.PreviewSize(960, 540);
        }
    }

    /**
     * Picks the picture size that matches the aspect ratio.
     *
     * @param list        supported picture sizes
     * @param aspectRatio width / height
     * @return the matching size, or null if none matches
     */
    public static MTCamera.PictureSize getOptimalPictureSize(List<MTCamera.PictureSize> list, float aspectRatio) {
        // Only null is caught; an empty list returns null from the final line.
        if (list == null) return null;
        // last size with an exact ratio match
        MTCamera.PictureSize optCameraSize = null;
        // last size with an approximate ratio match
        MTCamera.PictureSize optCameraSizeDiff = null;

        // Later entries overwrite earlier ones, so the result depends on list order rather than on
        // size.
        for (int i = 0; i < list.size(); i++) {
            MTCamera.PictureSize cameraSize = list.get(i);
            float ratioDiff = cameraSize.width / (float) cameraSize.height - aspectRatio;
            if (Math.abs(ratioDiff) < EPSILON_FINE) {
                optCameraSize = cameraSize;
            }
            if (Math.abs(ratioDiff) < EPSILON_COARSE) {
                optCameraSizeDiff = cameraSize;
            }
        }
        Debug.e(TAG, "getPictureSize optCameraSize = " + optCameraSize + " optCameraSizeDiff=" + optCameraSizeDiff);
        if (optCameraSize != null) {
            if (optCameraSizeDiff != null) {
                // prefer the approximate match when it is larger in both dimensions
                if (optCameraSizeDiff.width > optCameraSize.width && optCameraSizeDiff.height > optCameraSize.height) {
                    optCameraSize = optCameraSizeDiff;
                }
            }
            return optCameraSize;
        }

        return optCameraSizeDiff;
    }

    /**
     * Picks the preview size that matches the aspect ratio and does not exceed the given width.
     *
     * @param sizes          supported preview sizes
     * @param aspectRatio    width / height
     * @param maxPreviewSize maximum preview width
     * @return chosen preview size, 640x480 as fallback
     */
    public static MTCamera.PreviewSize getOptimalPreviewSize(List<MTCamera.PreviewSize> sizes, float aspectRatio, int maxPreviewSize) {
        // Null or empty input, no acceptable match and an undersized match all give a new 640x480,
        // which may not be in the list.
        if (sizes == null || sizes.isEmpty()) {
            return new MTCamera.PreviewSize(640, 480);
        }
        // device-specific workaround: prefer 1024x768 for 4:3 on this model
        if ("ASUS_T00F".equals(Build.MODEL) && Math.abs(aspectRatio - 4f / 3) < EPSILON_COARSE) {
            for (MTCamera.PreviewSize size : sizes) {
                if (size.width == 1024 && size.height == 768) {
                    return size;
                }
            }
        }

        MTCamera.PreviewSize optPreviewSize = null;
        MTCamera.PreviewSize optPreviewSizeDiff = null;
        // upper bound derived from the maximum preview width
        MTCamera.Size definedMaxCameraSize = null;
        // Any ratio other than about 16:9 gets a 4:3 bound, e.g. maxPreviewSize 1280 gives
        // 1280x960, while 16:9 gives 1280x720.
        if (isSameRatio(aspectRatio, 16f / 9)) {
            // Integer math truncates: 1000 * 9 / 16 = 562.
            definedMaxCameraSize = new MTCamera.PreviewSize(maxPreviewSize, maxPreviewSize * 9 / 16);
        } else {
            definedMaxCameraSize = new MTCamera.PreviewSize(maxPreviewSize, maxPreviewSize * 3 / 4);
        }
        Debug.e(TAG, "getPreviewSize definedMaxCameraSize=" + definedMaxCameraSize);
        for (int i = 0; i < sizes.size(); i++) {
            MTCamera.PreviewSize cameraSize = sizes.get(i);
            float ratioDiff = cameraSize.width / (float) cameraSize.height - aspectRatio;
            if (Math.abs(ratioDiff) <= EPSILON_FINE) {
                // Only the width is compared with the bound; exact matches may exceed it by at
                // most 10 pixels.
                if (cameraSize.width > definedMaxCameraSize.width) {
                    if (Math.abs(cameraSize.width - definedMaxCameraSize.width) <= 10) {
                        optPreviewSize = cameraSize;
                    }
                } else {
                    optPreviewSize = cameraSize;
                }
            }
            if (Math.abs(ratioDiff) <= EPSILON_COARSE) {
                if (cameraSize.width > definedMaxCameraSize.width) {
                    // Coarse matches get a looser allowance, strictly under 30 pixels over the
                    // bound.
                    if (Math.abs(cameraSize.width - definedMaxCameraSize.width) < 30) {
                        optPreviewSizeDiff = cameraSize;
                    }
                } else {
                    optPreviewSizeDiff = cameraSize;
                }
            }
        }

        Debug.e(TAG, "getPreviewSize optPreviewSize=" + optPreviewSize + " optPreviewSizeDiff=" + optPreviewSizeDiff);
        // An exact match below 640x480 gives the fallback without trying the coarse match.
        if (optPreviewSize != null) {
            if (isSizeAcceptable(optPreviewSize)) {
                return optPreviewSize;
            }

            return new MTCamera.PreviewSize(640, 480);
        } else if (optPreviewSizeDiff != null) {

            if (isSizeAcceptable(optPreviewSizeDiff)) {
                return optPreviewSizeDiff;
            }

            return new MTCamera.PreviewSize(640, 480);
        }

        return new MTCamera.PreviewSize(640, 480);
    }

    /**
     * Whether two aspect ratios differ by less than 0.05.
     */
    public static boolean isSameRatio(float aspectRatioA, float aspectRatioB) {
        return Math.abs(aspectRatioA - aspectRatioB) < 0.05f;
    }

    /**
     * Thresholds are strict: 2048 is not large, 1024 is not small, and 1536 is not medium.
     */
    public static boolean isLargeMemory(long memory) {
        return memory > 2048;
    }

    public static boolean isSmallMemory(long memory) {
        return memory < 1024;
    }

    public static boolean isMediumMemory(long memory) {
        return !isSmallMemory(memory) && memory < 1536;
    }

    private static boolean isSizeAcceptable(MTCamera.PreviewSize size) {
        if (size == null) {
            return false;
        }

        return size.width >= 640 && size.height >= 480;
    }
}
