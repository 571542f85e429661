/*
 * Chooses the camera facing, picture size and preview size for the camera library, and lays out
 * the preview for each camera mode. getPictureSize picks a capture size, and getPreviewSize takes
 * it as input. getPreviewSize derives a preview resolution capped by getPreviewHeight, stores it
 * for getCurrentPreviewSize and writes the scale down to the image size into the render input.
 * setCameraInput must therefore be called before any preview size is chosen. applyDefaultParams
 * starts every config in photo layout, and applyCameraMode can be called again to switch layouts.
 */
package com.elrovio.camera.mvp;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.CrashInfoCollector;
import com.elrovio.camera.size.CameraSizeSelector;
import com.elrovio.util.DeviceLevelUtil;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.camera.MTCameraConfigProvider;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.renderarch.arch.input.camerainput.MTCameraRenderInput;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.prefs.CameraSettings;
import app.prefs.PictureSettings;

public class CameraConfigProvider extends MTCameraConfigProvider {

    private Context context;
    private Runnable readyCallback;

    private MTCameraRenderInput cameraInput;

    private MTCamera.PreviewSize previewSize;

    private MTCamera.PictureSize captureSize;

    /**
     * Returns the height bound that getOptimalPreviewSize targets. The checks run in order, so a
     * model that matches more than one list takes the first match. Width-limited models get 1280 /
     * 16 * 9 = 80 * 9 = 720, height-limited ones get 1280 and the third list gets 960. Any other
     * device below the memory threshold falls back to the level-2 resolution.
     */
    public static int getPreviewHeight(boolean isFrontCamera) {
        /**
         * 根据不同的机型动态修改预览分辨率
         */
        if (DeviceUtils.getTotalMemoryMb() > 3700L) {
            // Devices over the memory threshold never get less than the level-2 resolution, and
            // get more when the screen's short side is larger.
            return Math.max(PictureSettings.getResolutionForLevel(2), DeviceUtils.getShortSide());
        }
        if (isLimitedWidthModel()) {
            return 1280 / 16 * 9;
        }
        if (isLimitedHeightModel()) {
            return 1280;
        }
        if (isSamsungG610Model()) {
            return 960;
        }

        return PictureSettings.getResolutionForLevel(2);
    }

    /**
     * The first four substrings are matched case-sensitively against the raw model name, while the
     * last two are matched against its lower-case form. An empty or null model matches nothing.
     */
    private static boolean isLimitedHeightModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) return false;

        return model.contains("SM-J530") || model.contains("SM-J510") || model.contains("SM-J701") || model.contains("SM-J330")
                || model.toLowerCase().contains("redmi 6") || model.toLowerCase().contains("infinix");
    }

    /**
     * Each substring is compared against the lower-cased model, so case in the model name does not
     * matter here.
     */
    private static boolean isLimitedWidthModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) return false;

        return model.toLowerCase().contains("j250") ||
                model.toLowerCase().contains("j260") ||
                model.toLowerCase().contains("sm-j200") ||
                model.toLowerCase().contains("sm-g532") ||
                model.toLowerCase().contains("sm-j210") ||
                model.toLowerCase().contains("sm-g530") ||
                model.toLowerCase().contains("tecno");
    }

    private static boolean isSamsungG610Model() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return false;
        }

        return model.contains("SM-G610");
    }

    /**
     * Large sizes are allowed only when the device is classed as neither low-end nor mid-end.
     */
    @Override
    protected Boolean isLargeSizeEnabled() {
        return !DeviceLevelUtil.isLowEnd() && !DeviceLevelUtil.isMidEnd();
    }

    /**
     * Front facing is returned only when the primary camera is requested and its stored id is 1;
     * every other combination yields back facing.
     */
    @Override
    protected String getCameraFacing(boolean usePrimaryCamera, boolean loop) {
        if (CameraSettings.getCameraIdByFacing(AppContextHolder.getContext(), usePrimaryCamera) == 1) {
            if (usePrimaryCamera) {
                return "FRONT_FACING";
            }
        }
        return "BACK_FACING";
    }

    /**
     * Front cameras aim for 16:9 but drop to 4:3 when the best supported preview is more than 0.05
     * off. For example, a 1280x960 best preview has ratio 1.333, which is 0.444 from 1.778, so 4:3
     * is used. Rear cameras always aim for 4:3, and 640x480 is used when no picture size is found.
     */
    @Override
    public MTCamera.PictureSize getPictureSize(@NonNull MTCamera.CameraInfo cameraInfo) {
        boolean isFrontCamera = MTCamera.FACING_FRONT.equals(cameraInfo.getFacing());
        float expectRatio = isFrontCamera ? 16 / 9f : 4 / 3f;
        if (isFrontCamera) {
            final MTCamera.PreviewSize optimalPreviewSize = CameraSizeSelector.getOptimalPreviewSize(cameraInfo.getSupportedPreviewSizes(), expectRatio, getPreviewHeight(true));
            if (optimalPreviewSize != null) {
                float optimalRatio = 1.0f * optimalPreviewSize.width / optimalPreviewSize.height;
                if (Math.abs(expectRatio - optimalRatio) > 0.05f) {
                    expectRatio = 4 / 3f;
                }
            }
        }

        MTCamera.PictureSize pictureSize = CameraSizeSelector.getOptimalPictureSize(cameraInfo.getSupportedPictureSizes(), expectRatio);
        if (pictureSize == null) {
            pictureSize = new MTCamera.PictureSize(640, 480);
        }
        return pictureSize;
    }

    @Override
    protected MTCamera.Config applyDefaultParams(@NonNull MTCamera.Config params) {
        applyCameraMode(params, CameraLayoutConfig.MODE_PHOTO);
        return params;
    }

    @Override
    protected MTCamera.PreviewSize getPreviewSize(@NonNull MTCamera.CameraInfo cameraInfo, @Nullable MTCamera.PictureSize pictureSize) {

        // A missing picture size is treated as 640x480, which gives a 4:3 target ratio for the
        // preview.
        if (pictureSize == null) {
            //noinspection SuspiciousNameCombination
            pictureSize = new MTCamera.PictureSize(640, 480);
        }
        boolean isFrontCamera = MTCamera.FACING_FRONT.equals(cameraInfo.getFacing());
        final MTCamera.PreviewSize previewSize = CameraSizeSelector.getOptimalPreviewSize(cameraInfo.getSupportedPreviewSizes(), 1f * pictureSize.width / pictureSize.height, getPreviewHeight(isFrontCamera));
        //上报预览分辨率
        CrashInfoCollector.getInstance().setCameraPreviewSize(previewSize);

        float previewSizeScaleForImage;
        final MTCamera.PreviewSize previewSizeForImage;
        // A preview of 640 or less on both sides is used directly as the image size, giving a
        // scale of 1. A larger preview takes the default size for the picture ratio. If that
        // default were 480 high, a 1080-high preview would give 480 / 1080 ≈ 0.44.
        if (Math.max(previewSize.width, previewSize.height) <= 640) {
            previewSizeForImage = previewSize;
        } else {
            previewSizeForImage = CameraSizeSelector.getDefaultSizeForRatio((1.0f * pictureSize.width) / pictureSize.height);
        }
        // 上报目标分辨率
        CrashInfoCollector.getInstance().setCameraTargetSize(previewSizeForImage);
        // Scale from the preview size down to the image size, never above 1
        float scale = (float) previewSizeForImage.height / previewSize.height;
        scale = Math.min(scale, 1.0f);
        previewSizeScaleForImage = scale;

        // The scale and the new size are stored before the hook runs, so getCurrentPreviewSize
        // already returns the new size inside onPreviewSizeChanged.
        cameraInput.setPreviewSizeScale(previewSizeScaleForImage);
        this.previewSize = previewSize;
        onPreviewSizeChanged(previewSizeForImage, previewSize);
        return this.previewSize;
    }

    public MTCamera.PreviewSize getCurrentPreviewSize() {
        return previewSize;
    }

    /**
     * Empty hook called from getPreviewSize with the image-sized and full preview sizes;
     * subclasses override it to react to a new preview.
     */
    public void onPreviewSizeChanged(MTCamera.PreviewSize previewSizeForImage, MTCamera.PreviewSize previewSize) {

    }

    public void setCameraInput(MTCameraRenderInput cameraInput) {
        this.cameraInput = cameraInput;
    }

    public void setReadyCallback(Runnable callback) {
        this.readyCallback = callback;
    }

    /**
     * A null config is ignored, and modes other than the three handled here leave the config
     * unchanged. Photo mode is square, with a top margin only on tall screens. MODE_TWO is 4:3,
     * pushed down by the status bar offset, and MODE_THREE is full screen with no margin.
     */
    public void applyCameraMode(MTCamera.Config parameter, int mode) {
        if (parameter == null) {
            return;
        }
        int topPadding = 0;
        switch (mode) {
            case CameraLayoutConfig.MODE_PHOTO:
                if (DeviceUtils.isTallScreen()) {
                    // Top padding is applied in photo mode only on tall screens; otherwise it
                    // stays 0.
                    topPadding = (int) ResourceUtils.getDimension(R.dimen.camera_top_1_1_padding);
                }
                parameter.aspectRatio = MTCamera.AspectRatios.RATIO_1_1;
                parameter.marginTop = topPadding;
                parameter.verticalAlign = 1;
                break;
            case CameraLayoutConfig.MODE_TWO:
                topPadding = CameraLayoutConfig.getStatusBarOffset();
                parameter.aspectRatio = MTCamera.AspectRatios.RATIO_4_3;
                parameter.marginTop = topPadding;
                parameter.verticalAlign = 1;
                break;
            case CameraLayoutConfig.MODE_THREE:
                parameter.aspectRatio = MTCamera.AspectRatios.FULL_SCREEN;
                parameter.marginTop = topPadding;
                parameter.verticalAlign = 0;
                break;
            default:
                break;
        }
    }

}
