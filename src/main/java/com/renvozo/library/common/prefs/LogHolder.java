package com.renvozo.library.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextHolder;

/**
 * Static access to the application's private shared preferences, one file per table name.
 */
public class LogHolder {

    private static SharedPreferences prefs(String table) {
        return AppContextHolder.getAppContext().getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    public static long getLong(String table, String key, long defValue) {
        return prefs(table).getLong(key, defValue);
    }

    public static boolean getBoolean(String table, String key, boolean defValue) {
        return prefs(table).getBoolean(key, defValue);
    }

    public static void putLong(String table, String key, long value) {
        prefs(table).edit().putLong(key, value).apply();
    }

    public static void putBoolean(String table, String key, boolean value) {
        prefs(table).edit().putBoolean(key, value).apply();
    }
}
