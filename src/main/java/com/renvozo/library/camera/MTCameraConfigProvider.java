package com.renvozo.library.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Chooses what the camera opens with: facing, flash mode, picture and preview sizes and the layout
 * config. The camera asks it each time it opens a device; subclasses override the choices they
 * care about.
 */
public abstract class MTCameraConfigProvider {

    /** Whether the camera may use its large capture sizes; null leaves the choice to the camera. */
    @Nullable
    protected Boolean isLargeSizeEnabled() {
        return null;
    }

    /** {@link MTCamera#FACING_FRONT} or {@link MTCamera#FACING_BACK}. */
    protected String getCameraFacing(boolean lastIsBack, boolean reopen) {
        return MTCamera.FACING_FRONT;
    }

    @Nullable
    protected String getFlashMode(@NonNull MTCamera.CameraInfo info) {
        return info.getFlashMode();
    }

    /** The largest supported picture size, or {@link MTCamera.PictureSize#DEFAULT_SIZE}. */
    public MTCamera.PictureSize getPictureSize(@NonNull MTCamera.CameraInfo info) {
        MTCamera.PictureSize best = null;
        List<MTCamera.PictureSize> sizes = info.getSupportedPictureSizes();
        if (sizes != null) {
            for (MTCamera.PictureSize size : sizes) {
                if (best == null || size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
        }
        return best != null ? best : MTCamera.PictureSize.DEFAULT_SIZE;
    }

    protected MTCamera.Config applyDefaultParams(@NonNull MTCamera.Config params) {
        return params;
    }

    /**
     * The supported preview size whose ratio is nearest the picture's, the larger one on a tie.
     */
    @Nullable
    protected MTCamera.PreviewSize getPreviewSize(@NonNull MTCamera.CameraInfo info,
                                                  @Nullable MTCamera.PictureSize pictureSize) {
        List<MTCamera.PreviewSize> sizes = info.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        float ratio = pictureSize != null && pictureSize.height > 0
                ? (float) pictureSize.width / pictureSize.height : 4 / 3f;
        MTCamera.PreviewSize best = null;
        float bestDiff = Float.MAX_VALUE;
        for (MTCamera.PreviewSize size : sizes) {
            if (size.height <= 0) {
                continue;
            }
            float diff = Math.abs((float) size.width / size.height - ratio);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
