/*
 * Wraps one SharedPreferences file, opened from the application context in multi-process mode,
 * behind one lazily created shared instance. Each getter returns the stored value or the caller's
 * default. Each setter writes one key through its own editor with apply, so the change is visible
 * in memory at once and is saved to disk in the background.
 */
package com.sdk.imp.internal.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's settings file (AdConfigStore.MARKET_CONFIG_NAME), read and written the same way
 * from each of the app's processes.
 */
public final class MultiProcessPreferences {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance, not a half-built one.
     */
    private static volatile MultiProcessPreferences instance;
    private final SharedPreferences prefs;

    private MultiProcessPreferences(Context context) {
        // Keeping the application context, not the caller's, means the shared instance never holds
        // on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences(AdConfigStore.MARKET_CONFIG_NAME,
                Context.MODE_MULTI_PROCESS);
    }

    /**
     * Only the first call's context is used; once the instance exists, the context passed to later
     * calls is ignored.
     */
    public static MultiProcessPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiProcessPreferences.class) {
                if (instance == null) {
                    instance = new MultiProcessPreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
