/*
 * Loads configuration entries from the installed package file once, caches them in one shared map,
 * and serves them through two lazily built wrappers over that same map: getAppConfig returns a
 * MapChannelConfig and getChannelConfig returns a BuildInfoConfig. loadAppConfigFile parses a
 * separate file and wraps its entries with the cached app config as fallback. Errors are logged
 * rather than thrown, so callers always get a wrapper back, possibly over an empty map.
 */
package com.renvozo.library.channel;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ConfigLoader {

    static final String CHANNEL_KEY = "channel";

    static final int MAGIC_CHANNEL = 0x71912139;
    static final int MAGIC_CONFIG = 0x71912138;
    static final String CHARSET_NAME = "UTF-8";

    private static final boolean ENABLED = true;

    private static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked locking in loadChannelMap publishes the fully filled map
     * to other threads.
     */
    private static volatile Map<String, Object> channelMap;

    private static ConfigReader appConfig;
    private static BuildInfo channelConfig;

    private ConfigLoader() {
        throw new AssertionError();
    }

    @NonNull
    public static ConfigReader parseAppConfig(@NonNull File file, @Nullable ConfigReader fallback) {
        // If opening or parsing fails, any entries added before the failure are kept and still
        // wrapped with the fallback, so this method never returns null.
        Map<String, Object> config = new HashMap<>();
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            ResourcesParser.parseResourceStream(is, config);
        } catch (Exception e) {
            Log.e("Eva", "getAppConfig failed:" + file.getAbsoluteFile(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                    //no-op
                }
            }
        }
        return new FallbackChannelConfig(config, fallback);
    }

    @NonNull
    public static ConfigReader loadAppConfigFile(@NonNull Context context, @NonNull File file) {
        return parseAppConfig(file, getAppConfig(context));
    }

    @NonNull
    public static BuildInfo getChannelConfig(@NonNull Context context) {
        return obtainChannelConfig(context, ENABLED);
    }

    private static BuildInfo obtainChannelConfig(@NonNull Context context, boolean scrambled) {
        // Built on the first call and reused afterwards, so the scrambled argument only matters on
        // that first call.
        if (channelConfig == null) {
            channelConfig = new BuildInfoConfig(loadChannelMap(context, scrambled));
        }
        return channelConfig;
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getAppConfig(context).getChannel();
    }

    @NonNull
    public static ConfigReader getAppConfig(@NonNull Context context) {
        return obtainAppConfig(context, ENABLED);
    }

    @NonNull
    private static ConfigReader obtainAppConfig(@NonNull final Context context, final boolean scrambled) {
        if (appConfig == null) {
            appConfig = new MapChannelConfig(loadChannelMap(context, scrambled));
        }
        return appConfig;
    }

    private static boolean readChannelEnabledFlag(final Context context, final boolean scrambled) {
        // With scrambled false, the resource flag is not read and false is passed to the loader;
        // the public getters always pass ENABLED, which is true.
        if (!scrambled) {
            return false;
        }
        return context.getResources().getBoolean(ResourceIds.BoolIds.channelEnabled);
    }

    private static Map<String, Object> loadChannelMap(final @NonNull Context context, final boolean scrambled) {
        if (channelMap == null) {
            synchronized (LOCK) {
                if (channelMap == null) {
                    Map<String, Object> map = null;
                    try {
                        // The map is created before the load, so a failed load still caches a
                        // non-null, possibly partly filled map, and the load is not retried.
                        map = new HashMap<>();
                        ChannelConfigLoader.load(context, new File(context.getPackageResourcePath()),
                                map, readChannelEnabledFlag(context, scrambled));
                    } catch (Exception thr) {
                        Log.e("Eva", "getChannelConfig failed.", thr);
                    }
                    channelMap = map;
                }
            }
        }
        return channelMap;
    }
}
