/*
 * Produces RenderConfig instances and default render key-value maps. getRenderConfig prefers an
 * object loaded through the ValueResolver and builds a new RenderConfig from the map otherwise.
 * createRenderConfigMap writes flat entries keyed "render_" plus name plus "_tDef-sDef", choosing
 * texture sizes by camera support level.
 */
package com.renvozo.library.camera.config.render;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.strategy.CameraStrategyManager;
import com.renvozo.library.camera.config.ValueResolver;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

public class RenderConfigFactory {
    /**
     * Any resolver result that is not a RenderConfig, including null or a missing resolver, falls
     * through to constructing a new RenderConfig from firebaseMap. Each return path has its own
     * exit call, so the tracer pair stays balanced.
     */
    public static RenderConfig getRenderConfig(Map<String, RemoteConfigValue> firebaseMap, ValueResolver valueResolver) {
        AnrTracer.enter(47188);
        Object source = valueResolver == null ? null : valueResolver.load(RenderConfig.RENDER_PREFIX, firebaseMap);
        if (source instanceof RenderConfig) {
            RenderConfig renderConfig = (RenderConfig) source;
            AnrTracer.exit(47188);
            return renderConfig;
        }
        RenderConfig renderConfig = new RenderConfig(firebaseMap);
        AnrTracer.exit(47188);
        return renderConfig;
    }

    /**
     * With a null map and a null resolver, the resolver branch is skipped and the result is new
     * RenderConfig(null).
     */
    public static RenderConfig getDefaultRenderConfig() {
        AnrTracer.enter(47187);
        RenderConfig renderConfig = getRenderConfig(null, null);
        AnrTracer.exit(47187);
        return renderConfig;
    }

    /**
     * The configEnable entry, keyed "render_configEnable_tDef-sDef", takes its value from the
     * CameraStrategyManager singleton's logging flag at call time, so it reflects that flag only
     * as it was when the map was built.
     */
    public static Map<String, Object> createRenderConfigMap(int cameraSupportLevel) {
        AnrTracer.enter(47189);
        Map<String, Object> configMap = new HashMap<>(16);
        configMap.put(RenderConfig.RENDER_PREFIX + "configEnable" + "_tDef-sDef",
                CameraStrategyManager.getInstance().isLoggingEnabled());
        // Texture entries are written straight into configMap; the map that putTextureSizes
        // returns is not used here.
        putTextureSizes(configMap, cameraSupportLevel);
        AnrTracer.exit(47189);
        return configMap;
    }

    private static HashMap<String, String> putTextureSizes(Map<String, Object> configMap, int cameraSupportLevel) {
        AnrTracer.enter(47190);
        HashMap<String, String> textureSizes = new HashMap<>(16);
        // Each level writes values of the form "width-height-0", for example level 2 gives
        // "render_textureSize_tDef-sDef-16-9" → "1280-720-0" and
        // "render_textureSize_tDef-sDef-0-1" → "1280-960-0".
        switch (cameraSupportLevel) {
            case 0:
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-16-9", "640-360-0");
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-0-1", "640-480-0");
                break;
            case 1:
            // default shares case 1's branch, so any level other than 0, 2 or 3 (for example -1 or
            // 5) gets the 960-540 and 800-600 sizes.
            default:
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-16-9", "960-540-0");
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-0-1", "800-600-0");
                break;
            case 2:
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-16-9", "1280-720-0");
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-0-1", "1280-960-0");
                break;
            // Level 3 writes only the 0-1 entry, with value "2147483647-2147483647-0"; no 16-9
            // entry is added for this level.
            case 3:
                configMap.put(RenderConfig.RENDER_PREFIX + "textureSize"
                        + "_tDef-sDef-0-1", Integer.MAX_VALUE + "-" + Integer.MAX_VALUE + "-0");
                break;
        }
        AnrTracer.exit(47190);
        return textureSizes;
    }

}
