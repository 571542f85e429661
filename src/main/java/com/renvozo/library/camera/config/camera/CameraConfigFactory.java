/*
 * Builds CameraConfig2 objects from a remote config map and a value resolver, logging the map size
 * when debug logging is on. It also lists built-in defaults keyed by the strings the config
 * classes read. Each key is a class prefix, a key name and the suffix _tDef-sDef. Ratio-keyed
 * entries add two dash-separated numbers, such as -16-9. Size values use the
 * width-height-constraint form of SizeConfigValue.toStringValue.
 */
package com.renvozo.library.camera.config.camera;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.camera.config.SizeConfigValue;
import com.renvozo.library.camera.config.ValueResolver;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

public class CameraConfigFactory {

    private static final String TAG = "MTCameraConfigSimpleFactory";

    public static CameraConfig2 create(Map<String, RemoteConfigValue> remoteConfigs, ValueResolver valueResolver) {
        AnrTracer.enter(47301);
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(TAG, "createConfig configs:" + (remoteConfigs == null ? 0 : remoteConfigs.size()));
        }
        CameraConfig2 config = new CameraConfig2(remoteConfigs, valueResolver);
        AnrTracer.exit(47301);
        return config;
    }

    public static CameraConfig2 createEmpty() {
        AnrTracer.enter(47300);
        // Passes null for both arguments, so the debug log reports 0 configs.
        CameraConfig2 config = create(null, null);
        AnrTracer.exit(47300);
        return config;
    }

    public static Map<String, Object> defaultValues() {
        AnrTracer.enter(47302);
        // The 11 entries stay below the 12-entry resize threshold of a 16-slot map at the default
        // load factor of 0.75. The configEnable default is read from CameraStrategyManager on each
        // call, so it follows the debug flag at that moment.
        Map<String, Object> result = new HashMap<>(16);
        // ar core
        result.put("camera_arCore_isSuggestOpen_tDef-sDef", false);
        // common
        result.put("camera_cameraCommon_configEnable_tDef-sDef", CameraStrategyManager.getInstance().isDebugEnabled());
        // 640-480-0 means width 640, height 480 and constraint 0, which is BOTH.
        result.put("camera_cameraCommon_previewSize_defaultSize_tDef-sDef", "640" + SizeConfigValue.SEPARATOR +
                "480" + SizeConfigValue.SEPARATOR +
                "0");
        // preview size
        result.put("camera_cameraCommon_previewSize_maxSize_tDef-sDef" + "-" + "16" + "-" + "9", "1920" + SizeConfigValue.SEPARATOR +
                "1080" + SizeConfigValue.SEPARATOR +
                "0");
        result.put("camera_cameraCommon_previewSize_maxSize_tDef-sDef" + "-" + "4" + "-" + "3", "1920" + SizeConfigValue.SEPARATOR +
                "1440" + SizeConfigValue.SEPARATOR +
                "0");
        result.put("camera_cameraCommon_previewSize_maxSize_tDef-sDef" + "-" + "1" + "-" + "1", "1920" + SizeConfigValue.SEPARATOR +
                "1920" + SizeConfigValue.SEPARATOR +
                "0");
        result.put("camera_cameraCommon_previewSize_maxSize_tDef-sDef" + "-" + "0" + "-" + "1", "1920" + SizeConfigValue.SEPARATOR +
                "1080" + SizeConfigValue.SEPARATOR +
                "0");
        // picture size
        result.put("camera_cameraCommon_pictureSize_preferentialRatio_tDef-sDef" + "-" + "16" + "-" + "9", "16" + SizeConfigValue.SEPARATOR +
                "9" + SizeConfigValue.SEPARATOR +
                "false");
        // Preferential-ratio values have false as their third part instead of a size constraint.
        result.put("camera_cameraCommon_pictureSize_preferentialRatio_tDef-sDef" + "-" + "0" + "-" + "1", "4" + SizeConfigValue.SEPARATOR +
                "3" + SizeConfigValue.SEPARATOR +
                "false");
        // Constraint 3 is EITHER, so under SizeMatcherImpl a target passes when either side
        // reaches 2880.
        result.put("camera_cameraCommon_pictureSize_expectSize_tDef-sDef" + "-" + "0" + "-" + "1", "2880" + SizeConfigValue.SEPARATOR +
                "2880" + SizeConfigValue.SEPARATOR +
                "3");
        // other configs
        result.put("camera_simpleConfig_infoCollectionOpen_tDef-sDef", false);

        AnrTracer.exit(47302);
        return result;
    }
}
