package com.renvozo.mtlab.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.renvozo.library.appcia.anr.a;

/**
 * 保存外部入参、RuleA 和时间信息
 */
public class PrefsHelper {

    private final static String PREFS_NAME = "MT.pref";

    public final static String KEY_WIFI = "WIFI_DATA";
    public final static String KEY_FLOW = "FLOW_DATA";
    public final static String KEY_CACHE_TIME = "CACHE_TIME_DATA";
    public final static String KEY_RULE ="RULEA_DATA";
    public final static String KEY_SAMPLER ="SAMPLER_DATA";

    /**
     * Also read directly by UploadPayloadBuilder for the region lookup.
     */
    static Context appContext;
    private static boolean supportsApply = false;

    static {
        a.e(56251);
        // apply() 自 API 9 起可用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            supportsApply = true;
        }
        a.a(56251);
    }

    private PrefsHelper() {}

    @d.a.b(9)
    public static void commitEditor(SharedPreferences.Editor editor) {
        a.e(56239);
        if (supportsApply) {
            editor.apply();
        } else {
            editor.commit();
        }
        a.a(56239);
    }


    /**
     * When no context is set this returns 0, not defaultValue. The same rule holds for every
     * getter in this class, which return 0, "" or false.
     */
    public static float getFloat(String key, float defaultValue) {
        a.e(56249);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56249);
            return 0;
        }

        float value = prefs.getFloat(key, defaultValue);
        a.a(56249);
        return value;
    }

    public static int getInt(String key, int defaultValue) {
        a.e(56247);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56247);
            return 0;
        }

        int value = prefs.getInt(key, defaultValue);
        a.a(56247);
        return value;
    }

    public static long getLong(String key, long defaultValue) {
        a.e(56248);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56248);
            return 0;
        }

        long value = prefs.getLong(key, defaultValue);
        a.a(56248);
        return value;
    }

    /**
     * A missing context yields "" instead of defaultValue. computeCompressionRules would then
     * parse "" and fail instead of falling back to its built-in rule table.
     */
    public static String getString(String key, String defaultValue) {
        a.e(56246);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56246);
            return "";
        }

        String value = prefs.getString(key, defaultValue);
        a.a(56246);
        return value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        a.e(56245);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56245);
            return false;
        }

        boolean value = prefs.getBoolean(key, defaultValue);
        a.a(56245);
        return value;
    }

    @d.a.b(11)
    public static SharedPreferences getPrefs() {
        a.e(56250);
        SharedPreferences prefs = null;

        if (appContext != null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE | 4);
        }

        a.a(56250);
        return prefs;
    }

    /**
     * Must run before any get or put. Until then, writes are dropped without notice.
     */
    public static void setContext(Context context) {
        a.e(56238);
        appContext = context;
        a.a(56238);
    }

    /**
     * All put methods commit through commitEditor, one key per edit. Several puts in a row are
     * therefore not atomic as a group.
     */
    public static void putFloat(String key, float value) {
        a.e(56244);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56244);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putFloat(key, value);
        commitEditor(editor);
        a.a(56244);
    }

    public static void putInt(String key, int value) {
        a.e(56240);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56240);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(key, value);
        commitEditor(editor);
        a.a(56240);
    }

    public static void putLong(String key, long value) {
        a.e(56241);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56241);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, value);
        commitEditor(editor);
        a.a(56241);
    }

    public static void putString(String key, String value) {
        a.e(56243);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56243);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);
        commitEditor(editor);
        a.a(56243);
    }

    public static void putBoolean(String key, boolean value) {
        a.e(56242);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            a.a(56242);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, value);
        commitEditor(editor);
        a.a(56242);
    }
}
