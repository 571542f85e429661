/*
 * Implements the render strategy from the render section of a StrategyConfig. isConfigSupported
 * stores that RenderConfig and creates a PreviewSizePicker fed from it and added as a listener.
 * isRenderable and pickPreviewSize then read those fields: the first checks the enable flag for
 * the current theme and scene, and the second asks the picker before falling back to the frame
 * size.
 */
package com.renvozo.library.render.strategy;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.config.render.RenderConfig;
import com.renvozo.library.camera.util.CameraLog2;

/**
 * 相机渲染策略类，适配渲染参数
 */
public class RenderStrategyAdapter extends RenderStrategy {

    private RenderConfig cameraInfo;
    private PreviewSizePicker sizePicker;

    public RenderStrategyAdapter(Builder builder) {
        super(builder);
    }

    private static final String TAG = "MTCameraRenderStrategyAdapterImpl";

    @Override
    protected boolean isConfigSupported(StrategyConfig config) {
        // A null config or null render section rejects the config and leaves cameraInfo null, so
        // isRenderable then returns false.
        if (!(config != null && config.getRender() != null)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "init failed!");
            }
            return false;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "init");
        }
        cameraInfo = config.getRender();
        sizePicker = new PreviewSizePicker();
        sizePicker.setSizeProvider(cameraInfo);
        addListener(sizePicker);
        return true;
    }

    @Override
    public boolean isRenderable() {
        if (cameraInfo == null) {
            return false;
        }
        // A null entry for this theme and scene counts as not renderable, the same as false.
        Boolean enable = cameraInfo.getConfigEnable(getTheme(), getScene());
        return enable != null && enable;
    }

    @Override
    public MTCamera.Size pickPreviewSize(@NonNull MTCamera.Size previewInfo, @NonNull MTCamera.Size previewFrame) {
        // Multiplying by 1.0f forces float division, so 1920x1080 gives about 1.777 instead of the
        // integer 1.
        MTCamera.Size size = sizePicker.pickSizeForRatio(1.0f * previewInfo.width / previewInfo.height);
        if (size != null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug(TAG, "pickPreviewRenderTextureSize:" + size);
            }
            return size;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "pickPreviewRenderTextureSize: none");
        }
        // Returns a new Size copied from previewFrame's width and height rather than previewFrame
        // itself.
        return new MTCamera.Size(previewFrame.width, previewFrame.height);
    }
}
