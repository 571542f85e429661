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
import com.renvozo.library.device.i_2;
import com.renvozo.library.renderarch.arch.input.camerainput.e_2;
import com.res.provider.ResDIMEN;

import app.util.AppContextHolder;
import app.prefs.CameraSettings;
import app.prefs.PictureSettings;

public class CameraConfigProvider extends MTCamera.f_2 {

    private Context context;
    private Runnable readyCallback;

    private e_2 cameraInput;

    private MTCamera.s previewSize;

    private MTCamera.q captureSize;

    public static int getPreviewHeight(boolean isFrontCamera) {
        /**
         * 根据不同的机型动态修改预览分辨率
         */
        if (i_2.r() > 3700L) {
            // Devices over the i_2.r() threshold never get less than the level-2 resolution, and
            // get more when i_2.x() is larger.
            return Math.max(PictureSettings.getResolutionForLevel(2), i_2.x());
        }
        // Order matters: a model matching more than one list takes the first matching branch.
        if (isLimitedWidthModel()) {
            // Same as 720: a 16:9 frame 1280 wide is 1280 / 16 * 9 = 720 tall.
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

    private static boolean isLimitedHeightModel() {
        String model = Build.MODEL;
        // An empty or null model string matches no list, so such devices fall through to the
        // default height.
        if (TextUtils.isEmpty(model)) return false;

        return model.contains("SM-J530") || model.contains("SM-J510") || model.contains("SM-J701") || model.contains("SM-J330")
                || model.toLowerCase().contains("redmi 6") || model.toLowerCase().contains("infinix");
    }

    private static boolean isLimitedWidthModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) return false;

        // Matched case-insensitively, unlike most of the limited-height list, which compares
        // against exact-case prefixes.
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

    @Override
    protected Boolean j() {
        // Only devices that are neither low-end nor mid-end get true.
        return !DeviceLevelUtil.isLowEnd() && !DeviceLevelUtil.isMidEnd();
    }

    @Override
    protected String a(boolean usePrimaryCamera, boolean loop) {
        // The front-facing answer needs both camera id 1 and usePrimaryCamera; any other
        // combination reports back-facing.
        if (CameraSettings.getCameraIdByFacing(AppContextHolder.getContext(), usePrimaryCamera) == 1) {
            if (usePrimaryCamera) {
                return "FRONT_FACING";
            }
        }
        return "BACK_FACING";
    }

    @Override
    public MTCamera.q f(@NonNull MTCamera.h_2 cameraInfo) {
        boolean isFrontCamera = cameraInfo.d() == MTCamera.d_2.a_4;
        // Front camera prefers 16:9 and back camera 4:3 for the picture size.
        float expectRatio = isFrontCamera ? 16 / 9f : 4 / 3f;
        if (isFrontCamera) {
            final MTCamera.s optimalPreviewSize = CameraSizeSelector.getOptimalPreviewSize(cameraInfo.c(), expectRatio, getPreviewHeight(true));
            if (optimalPreviewSize != null) {
                float optimalRatio = 1.0f * optimalPreviewSize.a_4 / optimalPreviewSize.b;
                // When the best front preview strays more than 0.05 from 16:9 (for example 1.333
                // against 1.778), fall back to 4:3 so picture and preview ratios stay close.
                if (Math.abs(expectRatio - optimalRatio) > 0.05f) {
                    expectRatio = 4 / 3f;
                }
            }
        }

        MTCamera.q pictureSize = CameraSizeSelector.getOptimalPictureSize(cameraInfo.q(), expectRatio);
        if (pictureSize == null) {
            // With no supported size found, 640x480 keeps callers from getting null.
            pictureSize = new MTCamera.q(640, 480);
        }
        return pictureSize;
    }

    @Override
    protected MTCamera.r h(@NonNull MTCamera.r params) {
        applyCameraMode(params, CameraLayoutConfig.MODE_PHOTO);
        return params;
    }

    @Override
    protected MTCamera.s i(@NonNull MTCamera.h_2 cameraInfo, @Nullable MTCamera.q pictureSize) {

        if (pictureSize == null) {
            //noinspection SuspiciousNameCombination
            pictureSize = new MTCamera.q(640, 480);
        }
        boolean isFrontCamera = cameraInfo.d() == MTCamera.d_2.a_4;
        // Preview ratio follows the chosen picture size so both frames share an aspect ratio.
        final MTCamera.s previewSize = CameraSizeSelector.getOptimalPreviewSize(cameraInfo.c(), 1f * pictureSize.a_4 / pictureSize.b, getPreviewHeight(isFrontCamera));
        //上报预览分辨率
        CrashInfoCollector.getInstance().setCameraPreviewSize(previewSize);

        float previewSizeScaleForImage;
        final MTCamera.s previewSizeForImage;
        // Previews already within 640 on their long side are used as-is for image processing;
        // larger ones are swapped for a default size of the same ratio.
        if (Math.max(previewSize.a_4, previewSize.b) <= 640) {
            previewSizeForImage = previewSize;
        } else {
            previewSizeForImage = CameraSizeSelector.getDefaultSizeForRatio((1.0f * pictureSize.a_4) / pictureSize.b);
        }
        // 上报目标分辨率
        CrashInfoCollector.getInstance().setCameraTargetSize(previewSizeForImage);
        // Scale from the preview size down to the image size, never above 1
        float scale = (float) previewSizeForImage.b / previewSize.b;
        // Capping at 1 means the image path only scales down, never up; for example 480 / 1080
        // gives about 0.44.
        scale = Math.min(scale, 1.0f);
        previewSizeScaleForImage = scale;

        // cameraInput must be set through setCameraInput before the camera asks for a preview
        // size, since it is used here without a null check.
        cameraInput.m3(previewSizeScaleForImage);
        this.previewSize = previewSize;
        onPreviewSizeChanged(previewSizeForImage, previewSize);
        return this.previewSize;
    }

    public MTCamera.s getCurrentPreviewSize() {
        return previewSize;
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    public void onPreviewSizeChanged(MTCamera.s previewSizeForImage, MTCamera.s previewSize) {

    }

    public void setCameraInput(e_2 cameraInput) {
        this.cameraInput = cameraInput;
    }

    public void setReadyCallback(Runnable callback) {
        this.readyCallback = callback;
    }

    /**
     * A null parameter object is ignored; modes other than photo, two and three leave it
     * unchanged.
     */
    public void applyCameraMode(MTCamera.r parameter, int mode) {
        if (parameter == null) {
            return;
        }
        int topPadding = 0;
        switch (mode) {
            case CameraLayoutConfig.MODE_PHOTO:
                if (i_2.V()) {
                    // Top padding is applied in photo mode only when i_2.V() is true; otherwise it
                    // stays 0.
                    topPadding = (int) com.renvozo.library.p.d.b.e(ResDIMEN.camera_top_1_1_padding);
                }
                parameter.i = MTCamera.d_2.e;
                parameter.d = topPadding;
                parameter.h = 1;
                break;
            case CameraLayoutConfig.MODE_TWO:
                topPadding = CameraLayoutConfig.getStatusBarOffset();
                parameter.i = MTCamera.d_2.g;
                parameter.d = topPadding;
                parameter.h = 1;
                break;
            case CameraLayoutConfig.MODE_THREE:
                parameter.i = MTCamera.d_2.a_4;
                parameter.d = topPadding;
                parameter.h = 0;
                break;
            default:
                break;
        }
    }

}
