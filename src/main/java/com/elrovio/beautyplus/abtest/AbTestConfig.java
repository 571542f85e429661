/*
 * Stores A/B settings in one shared PreferenceCache named ABTEST_INFO, exposed through static
 * helpers that accept a null context. With a null context, writes are skipped and reads return
 * their defaults; otherwise each call goes through the lazily created singleton.
 */
package com.elrovio.beautyplus.abtest;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.util.common.PreferenceCache;

public class AbTestConfig extends PreferenceCache {
    public static final String ABTEST_INFO_NAME = "ABTEST_INFO";
    /**
     * Holds the raw JSON of the last A/B response, which AbFrameApi writes and reads back.
     */
    private static final String ONLINE_DATA_KEY = "data_online_abtest";
    private static AbTestConfig instance;

    private AbTestConfig(@NonNull Context context, @NonNull String name) {
        super(context, name);
    }

    /**
     * Creation is synchronized, so concurrent first calls build only one instance; the context
     * from that first call is kept, and later contexts are ignored.
     */
    private static PreferenceCache getInstance(@NonNull Context context) {
        synchronized (AbTestConfig.class) {
            if (instance == null) {
                instance = new AbTestConfig(context, ABTEST_INFO_NAME);
            }
            return instance;
        }
    }

    public static void putInt4(@Nullable Context context, @NonNull String key, int value) {
        if (context == null) {
            return;
        }
        getInstance(context).putInt2(key, value);
    }

    public static void setOnlineData(@Nullable Context context, @NonNull String data) {
        if (context == null) {
            return;
        }
        getInstance(context).putString2(ONLINE_DATA_KEY, data);
    }

    public static String getOnlineData(@Nullable Context context) {
        // Returns an empty string when there is no context or no stored value, which AbFrameApi
        // treats as having no cache.
        return context == null ? "" : getInstance(context).getString3(ONLINE_DATA_KEY, "");
    }

    public static int getIntOrDefault(@Nullable Context context, @NonNull String key, int defaultValue) {
        // With a null context this returns defaultValue.
        return context == null ? defaultValue : getInstance(context).getInt3(key, defaultValue);
    }

    public static int getInt5(@Nullable Context context, @NonNull String key) {
        return getIntOrDefault(context, key, 0);
    }

    public static void putBoolean4(@Nullable Context context, @NonNull String key, boolean value) {
        if (context == null) {
            return;
        }
        getInstance(context).putBoolean2(key, value);
    }

    public static boolean isEnabled(@Nullable Context context, @NonNull String key) {
        // False when the context is null or the key was never written.
        return context != null && getInstance(context).getBoolean3(key, false);
    }
}
