/*
 * Maps stored camera settings to the values the camera code applies: a skin level to a percentage,
 * and a flash mode to one of four known modes.
 */
package com.elrovio.camera.mvp;

import android.hardware.Camera;

public class CameraUtils {
    
    /**
     * 获取相机默认美颜等级
     *
     * @param savedSkinLevel 美颜等级，超出 0~6 时取边界值
     * @return 美颜强度百分比
     */
    public static int getSkinLevelPercent(int savedSkinLevel) {
        float skinLevel;
        if (savedSkinLevel > 6) {
            savedSkinLevel = 6;
        }
        if (savedSkinLevel < 0) {
            savedSkinLevel = 0;
        }
        // The clamped level indexes this table. For example, level 3 reads 0.39 and rounds to 39,
        // while level 9 is clamped to 6 and gives 78.
        float[] mSkinLevels = new float[]{0.05f, 0.13f, 0.26f, 0.39f, 0.52f, 0.65f, 0.78f};
        skinLevel = mSkinLevels[savedSkinLevel];
        return Math.round(skinLevel * 100);
    }

    /**
     * Unknown modes and null fall through to off, since each check calls equals on the constant.
     */
    public static String normalizeFlashMode(String currentMode) {
        if (Camera.Parameters.FLASH_MODE_AUTO.equals(currentMode)) {
            return Camera.Parameters.FLASH_MODE_AUTO;
        } else if (Camera.Parameters.FLASH_MODE_TORCH.equals(currentMode)) {
            return Camera.Parameters.FLASH_MODE_TORCH;
        } else if (Camera.Parameters.FLASH_MODE_ON.equals(currentMode)) {
            return Camera.Parameters.FLASH_MODE_ON;
        } else {
            return Camera.Parameters.FLASH_MODE_OFF;
        }
    }
}
