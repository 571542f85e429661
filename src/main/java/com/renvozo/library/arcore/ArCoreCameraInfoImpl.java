/*
 * Mirrors an ARCore session's camera state for the camera library: the facing direction as a
 * string, a deduplicated list of supported texture sizes and the current texture size.
 * updateFromSession fills this state, and the getters and findCameraConfig read it.
 * findCameraConfig maps a requested size back to a supported CameraConfig with the current facing.
 * The aspect-ratio callback is only stored and returned.
 */
package com.renvozo.library.arcore;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.Session;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.CameraLog;

import java.util.ArrayList;
import java.util.List;

@androidx.annotation.RequiresApi(21)
public class ArCoreCameraInfoImpl implements ArCoreCamera.ArCoreProvider {
    /**
     * Used by findCameraConfig when facingName is null or not one of the two known strings.
     */
    public static final CameraConfig.FacingDirection DEFAULT_FACING = CameraConfig.FacingDirection.FRONT;
    private List<CameraConfig> cameraConfigs;
    /**
     * Stays null until updateFacing sees FRONT or BACK; any other direction keeps the previous
     * value.
     */
    private String facingName = null;
    private MTCamera.PreviewSize previewSize;
    /**
     * Never cleared, so repeated updateFromSession calls only append sizes not already present;
     * getCameraParamsList hands out this list itself.
     */
    private List<MTCamera.PreviewSize> previewSizes = new ArrayList<>();
    private MTCamera.AspectRatio callback;

    //如果arCore的分辨率已存在,则为true
    private boolean containsPreviewSize(int width, int height) {
        for (int i = 0; i < previewSizes.size(); i++) {
            MTCamera.PreviewSize size = previewSizes.get(i);
            if (size.height == height && size.width == width) {
                return true;
            }
        }
        return false;
    }

    //先把Arcore里面的前后摄转换成内部类型
    private void updateFacing(Session session) {
        CameraConfig config = session.getCameraConfig();
        if (config.getFacingDirection() == CameraConfig.FacingDirection.BACK) {
            facingName = "BACK_FACING";
        } else if (config.getFacingDirection() == CameraConfig.FacingDirection.FRONT) {
            facingName = "FRONT_FACING";
        }
    }

    //获取该手机所支持的arcore所有的分辨率列表
    private void collectSupportedSizes(Session session) {
        cameraConfigs = session.getSupportedCameraConfigs();
        // On null, previously collected sizes remain, and findCameraConfig will log and return
        // null.
        if (cameraConfigs == null) {
            return;
        }

        // Configs sharing a texture size collapse into one entry, so 1920x1080 offered by both
        // front and back cameras yields a single size.
        for (int i = 0; i < cameraConfigs.size(); i++) {
            int width = cameraConfigs.get(i).getTextureSize().getWidth();
            int height = cameraConfigs.get(i).getTextureSize().getHeight();
            if (!containsPreviewSize(width, height)){
                previewSizes.add(new MTCamera.PreviewSize(width, height));
            }
        }
    }

    //获取arCore当前设置的预览分辨率
    private void updatePreviewSize(Session session) {
        CameraConfig config = session.getCameraConfig();
        previewSize = new MTCamera.PreviewSize(config.getTextureSize().getWidth(), config.getTextureSize().getHeight());
    }

    /**
     * Each step reads the session on its own; facing must be known before findCameraConfig can
     * pick the right direction.
     */
    void updateFromSession(Session session) {
        updateFacing(session);
        collectSupportedSizes(session);
        updatePreviewSize(session);
    }

    @Override
    public String getSessionName() {
        return facingName;
    }

    @Override
    public List<MTCamera.PreviewSize> getCameraParamsList() {
        return previewSizes;
    }

    @Override
    public MTCamera.PreviewSize getCameraParams() {
        return previewSize;
    }

    @Override
    public MTCamera.AspectRatio getCallback() {
        return callback;
    }

    public void setCallback(MTCamera.AspectRatio callback) {
        this.callback = callback;
    }

    //获取需要设置的CameraConfig
    CameraConfig findCameraConfig(MTCamera.PreviewSize size) {
        // Stored even when no config matches, so getCameraParams reports the requested size while
        // the caller receives null.
        this.previewSize = size;
        if (cameraConfigs != null) {
            CameraConfig.FacingDirection current = DEFAULT_FACING;
            if ("FRONT_FACING".equals(facingName)) {
                current = CameraConfig.FacingDirection.FRONT;
            } else if ("BACK_FACING".equals(facingName)) {
                current = CameraConfig.FacingDirection.BACK;
            }

            // Returns the first config in supported-list order whose facing, width and height all
            // match exactly; for 1280x720 on BACK with only front configs at that size, the loop
            // ends and null is returned.
            for (int i = 0; i < cameraConfigs.size(); i++) {
                CameraConfig config = cameraConfigs.get(i);
                if (config.getFacingDirection() == current
                        && config.getTextureSize().getWidth() == size.width
                        && config.getTextureSize().getHeight() == size.height) {
                    return config;
                }
            }
        } else {
            if (CameraLog.isEnabled()) {
                CameraLog.d("ArCoreCameraInfoImpl", "setCurrentPreviewSize mCameraConfigList is null");
            }
        }
        return null;
    }
}
