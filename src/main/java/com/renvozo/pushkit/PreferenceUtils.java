/*
 * Static helpers that each open the named private SharedPreferences file and do a single read or
 * write. Callers pass the Context and file name on every call, and no handle is cached here.
 * Writes use apply(), which updates the in-memory values at once and saves to disk in the
 * background. A later get in the same process sees the new value, but a process killed right after
 * may lose it.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 偏好设置工具类，是对SharedPreferences的封装
 */
public class PreferenceUtils {

    public static void removeKey(Context context, String fileName,
                                 String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        // Checking contains first skips opening an editor when the key is absent.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }

    public static void clearPrefs(Context context, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // Drops every key in the named file, not only the ones this class wrote.
        preferences.edit().clear().apply();
    }

    public static Map<String, ?> getAllPrefs(Context context, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // Edits to the returned map are not saved; use the put methods instead.
        return preferences.getAll();
    }

    public static boolean getBoolean(Context context, String fileName,
                                     String key, boolean dft) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // The typed getters return dft when the key is missing and throw ClassCastException when
        // it holds another type, e.g. getInt on a key saved with putLong.
        boolean ret = preferences.getBoolean(key, dft);

        return ret;
    }

    public static int getInt(Context context, String fileName, String key,
                             int dft) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        int ret = preferences.getInt(key, dft);
        return ret;
    }

    public static long getLong(Context context, String fileName,
                               String key, long dft) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        long ret = preferences.getLong(key, dft);
        return ret;
    }

    public static String getString(Context context, String fileName,
                                   String key, String dft) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // Returns dft, which may be null, when the key is absent.
        return preferences.getString(key, dft);
    }

    public static void putBoolean(Context context, String fileName,
                                  String key, boolean val) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, val).apply();
    }

    public static void putInt(Context context, String fileName, String key,
                              int val) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        preferences.edit().putInt(key, val).apply();
    }

    public static void putLong(Context context, String fileName,
                               String key, long val) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        preferences.edit().putLong(key, val).apply();
    }

    public static void putString(Context context, String fileName,
                                 String key, String val) {
        SharedPreferences preferences = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // A null val removes the key, since SharedPreferences treats putString(key, null) like
        // remove.
        preferences.edit().putString(key, val).apply();
    }
}
