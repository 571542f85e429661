/*
 * Reads and writes single long, int and String values in a named preferences file that is private
 * to the app. Each call fetches the file again through AppContextHolder, so the holder must have
 * its context before the first use. Writes go through apply, which returns at once and saves in
 * the background.
 */
package com.renvozo.library.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextHolder;

/**
 * Static access to the application's private shared preferences, one file per name.
 */
public class PreferenceUtils {

    private static SharedPreferences prefs(String spName) {
        return AppContextHolder.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static long getLong(String spName, String key, long defValue) {
        // Returns defValue when the key is missing. SharedPreferences throws ClassCastException if
        // the key holds a value of another type; the same holds for getInt and getString.
        return prefs(spName).getLong(key, defValue);
    }

    public static void putLong(String spName, String key, long value) {
        prefs(spName).edit().putLong(key, value).apply();
    }

    public static int getInt(String spName, String key, int defValue) {
        return prefs(spName).getInt(key, defValue);
    }

    public static void putInt(String spName, String key, int value) {
        prefs(spName).edit().putInt(key, value).apply();
    }

    public static String getString(String spName, String key, String defValue) {
        return prefs(spName).getString(key, defValue);
    }

    public static void putString(String spName, String key, String value) {
        prefs(spName).edit().putString(key, value).apply();
    }
}
