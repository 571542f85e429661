/*
 * Sorts the device into a performance tier from 0 to 3 through DeviceLevelManager, which is
 * initialised once, and caches the detected tier in a static field. Detection is given a fallback
 * provider. If the manager uses it, the provider switches strategyName to the legacy label and
 * returns DeviceUtils' performance level. The is* checks and getDeviceLevelName all read the same
 * cached tier.
 */
package com.elrovio.util;

import android.content.Context;

import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.devicelevel.DeviceLevelFallback;
import com.renvozo.library.devicelevel.core.DeviceLevelManager;
import app.util.AppContextHolder;

/**
 * 设备性能工具类
 */

public class DeviceLevelUtil {
    /**
     * -1 means not yet detected; any other value is returned without detecting again.
     */
    private static int deviceLevel = -1;
    private static boolean levelInitialized = false;
    /**
     * 当前使用的分级策略名称
     */
    public static String strategyName = "新策略";


    public static class LegacyStrategyProvider implements DeviceLevelFallback {
        @Override
        public int getFallbackLevel(Context context) {
            strategyName = "旧策略";
            return DeviceUtils.getPerformanceLevel();
        }
    }

    /**
     * 获取设备性能模型原等级
     *
     * @return 设备性能等级
     */
    public static int getRawDeviceLevel() {
        return DeviceLevelManager.getLevel();
    }

    /**
     * 获取设备性能模型等级
     *
     * @return 设备性能等级:
     * <p>
     * 0 低端机
     * <p>
     * 1 中端机
     * <p>
     * 2 高端机
     * <p>
     * 3 超高端机
     */
    public static int getDeviceLevel() {
        if (deviceLevel != -1)
            return deviceLevel;

        ensureInitialized();
        // Initialisation must come before detection. A detected value of -1 is indistinguishable
        // from "not cached", so detection would run again on the next call.
        deviceLevel = DeviceLevelManager.detectLevel(AppContextHolder.getContext(), new LegacyStrategyProvider());

        return deviceLevel;
    }

    public static String getDeviceLevelName(){
        if (deviceLevel == -1) {
            deviceLevel = getDeviceLevel();
        }
        // Any value outside 0 to 3 gets the unknown label in the default branch.
        switch (deviceLevel){
            case 0:
                return "低端机";
            case 1:
                return "中端机";
            case 2:
                return "高端机";
            case 3:
                return "超高端机";
            default:
                return "未知";

        }
    }

    /**
     * 获取设备性能模型得分
     *
     * @return 设备性能模型得分
     */
    public static int getDeviceScore() {
        return DeviceLevelManager.getScore();
    }

    public static void initialize(){
        ensureInitialized();
    }

    private static void ensureInitialized() {
        // The class lock together with the flag makes sure DeviceLevelManager.init runs only once,
        // whether initialize or getDeviceLevel gets there first.
        synchronized (DeviceLevelUtil.class) {
            if (!levelInitialized) {
                DeviceLevelManager.init(AppContextHolder.getContext());
                levelInitialized = true;
            }
        }
    }

    /**
     * 获取设备等级是否是高端机
     *
     * @return 设备等级是高端机
     */
    public static boolean isHighEnd() {
        // Only tier 2 counts here; tier 3 is reported by isUltraHighEnd instead.
        return getDeviceLevel() == 2;
    }

    /**
     * 获取设备等级是否是低端机
     *
     * @return 设备等级是低端机
     */
    public static boolean isLowEnd() {
        return getDeviceLevel() == 0;
    }

    /**
     * 获取设备等级是否是中端机
     *
     * @return 设备等级是中端机
     */
    public static boolean isMidEnd() {
        return getDeviceLevel() == 1;
    }

    /**
     * 获取设备等级是否是超高端机
     *
     * @return 设备等级是超高端机
     */
    public static boolean isUltraHighEnd() {
        return getDeviceLevel() == 3;
    }
}
