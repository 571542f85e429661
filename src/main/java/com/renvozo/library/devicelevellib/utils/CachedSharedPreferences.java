package com.renvozo.library.devicelevellib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The device level library's preferences, with the values read or written once kept in memory.
 */
public final class CachedSharedPreferences {

    private static final String PREFS_NAME = "device_level_prefs";

    private static volatile CachedSharedPreferences instance;

    private final SharedPreferences preferences;
    private final Map<String, Integer> intCache = new HashMap<>();

    private CachedSharedPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static CachedSharedPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (CachedSharedPreferences.class) {
                if (instance == null) {
                    instance = new CachedSharedPreferences(context);
                }
            }
        }
        return instance;
    }

    public synchronized int getInt(String key, int defaultValue) {
        Integer value = intCache.get(key);
        if (value == null) {
            if (!preferences.contains(key)) {
                return defaultValue;
            }
            value = preferences.getInt(key, defaultValue);
            intCache.put(key, value);
        }
        return value;
    }

    public synchronized void putInt(String key, int value) {
        intCache.put(key, value);
        preferences.edit().putInt(key, value).apply();
    }
}
