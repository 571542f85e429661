/*
 * Chooses picture and preview sizes from a StrategyConfig through a PictureSizeStrategy and a
 * CameraPreviewSizeStrategy, and reports whether camera2 should open and whether the config
 * applies to the current theme and scene. isConfigSupported must succeed before createRequest or
 * createResult, since it creates both strategies and feeds them their config sections.
 * createRequest settles the picture ratio, using a trial preview pick to reject a ratio the
 * preview cannot match, and createResult then picks the preview size from the chosen picture's
 * ratio.
 */
package com.renvozo.library.camera.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.config.PictureRatioValue;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.config.camera.Camera1Config;
import com.renvozo.library.camera.config.camera.Camera2Config;
import com.renvozo.library.camera.config.camera.CameraCommonConfig;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.library.camera.util.CameraLog2;

public class MTCameraCoreStrategyAdapter extends CameraStrategyBase {
    private static final String TAG = "MTCameraCoreStrategyAdapter";

    private Camera1Config previewConfig;
    private Camera2Config camera2Support;
    private CameraCommonConfig strategyConfig;

    private PictureSizeStrategy pictureStrategy;
    private CameraPreviewSizeStrategy previewStrategy;

    public MTCameraCoreStrategyAdapter(CameraStrategyBuilder builder) {
        super(builder);
    }

    /**
     * Does nothing when the common config is absent, leaving both strategies without their size
     * tables.
     */
    private void applyStrategyConfigs() {
        if (strategyConfig == null) {
            return;
        }
        //管理策略
        previewStrategy.setConfig(strategyConfig.getPreviewSize());
        pictureStrategy.setSource(strategyConfig.getPictureSize());
    }

    @Override
    protected boolean isConfigSupported(StrategyConfig config) {
        // An inactive adapter is only logged; setup still proceeds.
        if (!isActive()) {
            CameraLogger.debug(TAG, "it's not active");
        }
        if (config != null && config.getCamera() != null) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug(TAG, "init");
            }
            previewConfig = config.getCamera().getCamera1Config();
            camera2Support = config.getCamera().getCamera2Config();
            strategyConfig = config.getCamera().getCommonConfig();

            // Each successful call replaces both strategies, giving them their config before
            // registering them through addListener.
            pictureStrategy = new PictureSizeStrategy();
            previewStrategy = new CameraPreviewSizeStrategy();

            applyStrategyConfigs();

            addListener(pictureStrategy);
            addListener(previewStrategy);
            return true;
        }
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.error(TAG, "init failed!");
        }
        return false;
    }

    @Override
    public Boolean getEnabled() {
        // Returns null, not false, when there is no camera2 config, and passes through a null from
        // isNeedOpen, so callers can tell no decision from a refusal.
        if(camera2Support == null){
            return null;
        }
        String theme = getTheme();
        String scene = getScene();
        Boolean isOpenCamera2 = camera2Support.isNeedOpen(theme, scene);
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(TAG, "StrategyKey  isOpenCamera2:" + isOpenCamera2);
        }
        return isOpenCamera2;
    }

    @Override
    public boolean isAvailable() {
        if (strategyConfig == null) {
            return false;
        }
        Boolean enable = strategyConfig.isConfigEnable(getTheme(), getScene());
        // An undecided (null) answer counts as unavailable.
        return enable == null ? false : enable;
    }

    @Override
    public MTCamera.PictureSize createRequest(@NonNull MTCamera.CameraInfo info) {
        MTCamera.AspectRatio ratioMode = info.getAspectRatio();
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(TAG, "pickPictureSize:" + ratioMode);
        }
        // Only the 16:9 mode fixes the ratio; any other mode starts at 4/3 and takes both ratio
        // and full flag from the picture table when that entry has a positive ratio.
        boolean isFull = ratioMode == MTCamera.AspectRatios.RATIO_16_9;
        float ratio = isFull ? 16f / 9f : 4f / 3f;
        if (!isFull) {
            PictureRatioValue pictureValue = pictureStrategy.pickSizeFromMap(ratioMode);
            if (pictureValue != null && pictureValue.getRatio() > 0) {
                ratio = pictureValue.getRatio();
                isFull = pictureValue.getEnabled();
            }
        }
        //先确定拍照比例,若选出的预览尺寸与该比例相差过大,则退回4:3
        if (isFull) {
            // Trial pick used only to test the ratio: if it falls back to 640x480 for a 16/9
            // target, 1.333 against 1.778 differs by 0.444, above 0.05, so the ratio drops to 4/3.
            MTCamera.Size tempPreviewSize = previewStrategy.pickPreviewSize(info.getPreviewSizes(), ratio);
            if (tempPreviewSize != null) {
                float tempPreviewRatio = tempPreviewSize.width * 1.0f / tempPreviewSize.height;
                if (Math.abs(ratio - tempPreviewRatio) > 0.05f) {
                    ratio = 4f / 3f;
                }
            }
        }

        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(TAG, "pickPictureSize targetRadio:" + ratio);
        }
        MTCamera.PictureSize pictureSize = pictureStrategy.pickPictureSize(info.getPictureSizes(), ratio);
        // A null pick becomes a copy of DEFAULT_SIZE, so this method never returns null.
        if (pictureSize == null) {
            pictureSize = new MTCamera.PictureSize(MTCamera.PictureSize.DEFAULT_SIZE.width, MTCamera.PictureSize.DEFAULT_SIZE.height);
        }
        return pictureSize;
    }

    @Override
    public MTCamera.Size createResult(@NonNull MTCamera.CameraInfo info, @Nullable MTCamera.PictureSize pictureSize) {
        if (CameraLog2.isDebugEnabled()) {
            CameraLog2.debug(TAG, "pickPreviewSize");
        }
        MTCamera.Size preview;
        // Without a picture size no ratio can be derived, so the default preview is used;
        // otherwise a 4000x3000 picture asks for ratio 1.333.
        if (pictureSize == null) {
            preview = previewStrategy.findDefaultPreviewSize();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug(TAG, "pickPreviewSize not found:" + preview);
            }
        } else {
            preview = previewStrategy.pickPreviewSize(info.getPreviewSizes(), pictureSize.width * 1.0f / pictureSize.height);
            if (CameraLogger.isDebugEnabled()) {
                CameraLogger.debug(TAG, "StrategyKey  pickPreviewSize picture:" + pictureSize + " preview:" + preview);
            }
        }
        return preview;
    }
}
