/*
 * Picks which real-time effect configuration asset to load, based on the effect mode, the device
 * tier and whether CPU acceleration is requested, and holds static state shared by the whole
 * process: a primary mode, a secondary mode and the current config path. The low-end or default
 * common and skin-test paths are fixed once, when the class loads. getConfigPath may switch to a
 * CPU-accelerated file, while getAiConfigPath maps modes to AI files with no device checks.
 * Nothing here passes a chosen path to setConfigPath, so callers must store it themselves.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.elrovio.util.AppTools;
import com.elrovio.util.DeviceLevelUtil;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

/**
 * 美妆参数
 */
public class RtEffectConfig {

    private static final String TAG = "RtEffectHelper";

    /*
     * 分维度配置文件
     */
    private static final String COMMON_AI_PATH = "rt_effect_config/configuration_common_ai.plist";
    private static final String SKIN_TEST_AI_PATH = "rt_effect_config/configuration_skin_test_ai.plist";
    private static final String AI_BEAUTY_NO_FACECOLOR_AI_PATH = "rt_effect_config/configuration_ai_beauty_no_facecolor_ai.plist";


    /**
     * Public and returned directly for modes 3 and 4, whatever the device tier or the CPU flag.
     */
    public static final String AI_BEAUTY_NO_FACECOLOR_PATH = "rt_effect_config/configuration_ai_beauty_no_facecolor.plist";
    public static final String EASY_EDITOR_PATH = "rt_effect_config/configuration_easy_editor.plist";

    /**
     * 选择CPU加速的共通配置文件
     */
    private static final String COMPACT_BEAUTY_CPU_COMMON_PATH = "rt_effect_config/configuration_common_compactBeautyCPU.plist";

    /**
     * 低端设备的共通配置文件
     */
    private static final String LOW_COMMON_PATH = "rt_effect_config/configuration_common_low.plist";

    /**
     * 默认的共通配置文件
     */
    private static final String COMMON_PATH = "rt_effect_config/configuration_common.plist";

    /**
     * 默认的共通配置文件
     */
    public static String defaultCommonConfig;


    /**
     * 选择CPU加速的皮肤测试配置文件
     */
    private static final String SKIN_TEST_COMPACT_BEAUTY_CPU_PATH = "rt_effect_config/configuration_skin_test_compactBeautyCPU.plist";

    /**
     * 低端设备的皮肤测试配置
     */
    private static final String SKIN_TEST_LOW_PATH = "rt_effect_config/configuration_skin_test_low.plist";

    /**
     * 默认的皮肤测试配置
     */
    private static final String SKIN_TEST_PATH = "rt_effect_config/configuration_skin_test.plist";

    /**
     * 默认的皮肤测试配置
     */
    public static String defaultSkinTestConfig;

    static {
        // isLowEnd is read only here, at class load, so the chosen defaults do not change for the
        // life of the process. The fields are public and non-final, so other code can still
        // overwrite them.
        AnrTracer.begin(9339);
        defaultCommonConfig = DeviceLevelUtil.isLowEnd() ? LOW_COMMON_PATH : COMMON_PATH;
        defaultSkinTestConfig = DeviceLevelUtil.isLowEnd() ? SKIN_TEST_LOW_PATH : SKIN_TEST_PATH;
        AnrTracer.end(9339);
    }

    /**
     * Both modes are static and default to 0, which is MODE_0, until a setter runs. The setters
     * accept any int without checking it.
     */
    @EffectMode
    private static int primaryMode;
    private static int secondaryMode;

    public static void setPrimaryMode(int primaryMode) {
        AnrTracer.begin(9331);
        RtEffectConfig.primaryMode = primaryMode;
        AnrTracer.end(9331);
    }

    public static int getPrimaryMode() {
        AnrTracer.begin(9332);
        int i = primaryMode;
        AnrTracer.end(9332);
        return i;
    }

    public static void setSecondaryMode(int secondaryMode) {
        AnrTracer.begin(9334);
        RtEffectConfig.secondaryMode = secondaryMode;
        AnrTracer.end(9334);
    }

    public static int getSecondaryMode() {
        AnrTracer.begin(9333);
        int i = secondaryMode;
        AnrTracer.end(9333);
        return i;
    }






    /**
     * 根据模式获取相应的美妆参数配置文件
     */
    public static String getConfigPath(@EffectMode int mode, boolean cpuAccelerate) {
        String localPath;
        AnrTracer.begin(9335);
        // Every branch closes the trace before it returns, so each begin has a matching end on
        // every path.
        switch (mode) {
            case EffectMode.MODE_0:
                // The CPU file is chosen only when all three conditions hold. For example, on a
                // supported device with cpuAccelerate true but CPU beauty disabled, the result is
                // defaultCommonConfig.
                localPath = DeviceUtils.isCompactBeautyCpuSupported() && cpuAccelerate && !AppTools.isCpuBeautyDisabled() ? COMPACT_BEAUTY_CPU_COMMON_PATH :
                        defaultCommonConfig;
                AnrTracer.end(9335);
                return localPath;
            // Modes 3 and 4 ignore both cpuAccelerate and the device tier.
            case EffectMode.MODE_3:
                AnrTracer.end(9335);
                return AI_BEAUTY_NO_FACECOLOR_PATH;
            case EffectMode.MODE_4:
                AnrTracer.end(9335);
                return EASY_EDITOR_PATH;
            case EffectMode.MODE_1:
                localPath = DeviceUtils.isCompactBeautyCpuSupported() && cpuAccelerate && !AppTools.isCpuBeautyDisabled() ?
                        SKIN_TEST_COMPACT_BEAUTY_CPU_PATH : defaultSkinTestConfig;
                AnrTracer.end(9335);
                return localPath;
            // MODE_2, MODE_5 and any unknown int all resolve the same way as MODE_0.
            default:
                localPath = DeviceUtils.isCompactBeautyCpuSupported() && cpuAccelerate && !AppTools.isCpuBeautyDisabled() ? COMPACT_BEAUTY_CPU_COMMON_PATH :
                        defaultCommonConfig;
                AnrTracer.end(9335);
                return localPath;
        }
    }

    /**
     * 当前配置文件路径
     */
    private static String configPath;

    /**
     * 设置配置文件路径
     */
    public static void setConfigPath(String configPath) {
        // Stores the value as given, including null. getCurrentConfigPath returns null until this
        // has been called.
        AnrTracer.begin(9337);
        RtEffectConfig.configPath = configPath;
        AnrTracer.end(9337);
    }

    /**
     * 当前配置文件路径
     */
    public static String getCurrentConfigPath() {

        AnrTracer.begin(9338);
        String str = configPath;
        AnrTracer.end(9338);
        return str;
    }

    /**
     * 根据模式获取相应的美妆参数配置文件(ai)
     */
    public static String getAiConfigPath(@EffectMode int mode) {

        AnrTracer.begin(9336);
        // There is no MODE_4 case, so mode 4, like MODE_2, MODE_5 and unknown values, gets the
        // common AI file.
        switch (mode) {
            case EffectMode.MODE_0:
                AnrTracer.end(9336);
                return COMMON_AI_PATH;
            case EffectMode.MODE_3:
                AnrTracer.end(9336);
                return AI_BEAUTY_NO_FACECOLOR_AI_PATH;
            case EffectMode.MODE_1:
                AnrTracer.end(9336);
                return SKIN_TEST_AI_PATH;
            default:
                AnrTracer.end(9336);
                return COMMON_AI_PATH;
        }
    }

    /**
     * Members of an annotation type are implicitly public static final constants. MODE_2 and
     * MODE_5 have no dedicated branch in either lookup.
     */
    public static @interface EffectMode {
        // 普通美颜
        int MODE_0 = 0;
        // 测试美颜
        int MODE_1 = 1;
        int MODE_2 = 2;
        // 不支持肤色
        int MODE_3 = 3;
        // 轻颜编辑器
        int MODE_4 = 4;
        int MODE_5 = 5;
    }

}
