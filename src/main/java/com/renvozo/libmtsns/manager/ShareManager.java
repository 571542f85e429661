package com.renvozo.libmtsns.manager;

import android.content.Context;

import com.renvozo.libmtsns.framwork.platform.PlatformConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the settings (app key, id, name) of each share platform, keyed by the platform class.
 */
public final class ShareManager {

    private static final Map<Class, PlatformConfig> CONFIGS = new HashMap<Class, PlatformConfig>();

    private ShareManager() {
    }

    public static synchronized void registerPlatformConfig(Class platformClass, PlatformConfig config) {
        CONFIGS.put(platformClass, config);
    }

    /**
     * Null when no settings were registered for the class.
     */
    public static synchronized PlatformConfig getPlatformConfig(Context context, Class platformClass) {
        return CONFIGS.get(platformClass);
    }
}
