/*
 * Wraps one private SharedPreferences file behind static typed getters and setters, used to
 * persist the rule arrays, cache time, Rule value and sampler value that UploadPayloadBuilder
 * stores and reads back. Every accessor goes through getPrefs, which depends on the static context
 * installed by setContext. Until that call, reads return the type's zero value ("" for strings,
 * false for booleans) and writes are dropped silently. Writes go through commitEditor, which
 * chooses between apply and commit once, when the class loads.
 */
package com.renvozo.mtlab.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
/**
 * 保存外部入参、RuleA 和时间信息
 */
public class PrefsHelper {

    private final static String PREFS_NAME = "MT.pref";

    /**
     * Keys for the wifi and flow rule arrays, the time they were cached, the Rule value and the
     * Trace sampler, all of which UploadPayloadBuilder.parseRuleResponse writes.
     */
    public final static String KEY_WIFI = "WIFI_DATA";
    public final static String KEY_FLOW = "FLOW_DATA";
    public final static String KEY_CACHE_TIME = "CACHE_TIME_DATA";
    public final static String KEY_RULE ="RULEA_DATA";
    public final static String KEY_SAMPLER ="SAMPLER_DATA";

    /**
     * Package-visible so UploadPayloadBuilder can pass it straight to ExifHelper. It stays null
     * until setContext runs, and it holds whatever Context it is given.
     */
    static Context appContext;
    /**
     * Decided once in the static block below; commitEditor reads it on every write.
     */
    private static boolean supportsApply = false;

    static {
        AnrTracer.enter(56251);
        // apply() 自 API 9 起可用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            supportsApply = true;
        }
        AnrTracer.exit(56251);
    }

    private PrefsHelper() {}

    @android.annotation.TargetApi(9)
    public static void commitEditor(SharedPreferences.Editor editor) {
        AnrTracer.enter(56239);
        // apply queues the disk write and returns at once, while commit writes synchronously on
        // the calling thread and returns a result that is ignored here.
        if (supportsApply) {
            editor.apply();
        } else {
            editor.commit();
        }
        AnrTracer.exit(56239);
    }


    public static float getFloat(String key, float defaultValue) {
        AnrTracer.enter(56249);
        SharedPreferences prefs = getPrefs();

        // With no context yet the result is 0 whatever defaultValue is; the other numeric getters
        // follow the same pattern.
        if (prefs == null) {
            // AnrTracer.exit is repeated before each early return so that every enter has a
            // matching exit with the same id; keep that pairing when adding return paths.
            AnrTracer.exit(56249);
            return 0;
        }

        float value = prefs.getFloat(key, defaultValue);
        AnrTracer.exit(56249);
        return value;
    }

    public static int getInt(String key, int defaultValue) {
        AnrTracer.enter(56247);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56247);
            return 0;
        }

        int value = prefs.getInt(key, defaultValue);
        AnrTracer.exit(56247);
        return value;
    }

    public static long getLong(String key, long defaultValue) {
        AnrTracer.enter(56248);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56248);
            return 0;
        }

        long value = prefs.getLong(key, defaultValue);
        AnrTracer.exit(56248);
        return value;
    }

    public static String getString(String key, String defaultValue) {
        AnrTracer.enter(56246);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56246);
            // Null prefs give an empty string here, not defaultValue and not null.
            return "";
        }

        String value = prefs.getString(key, defaultValue);
        AnrTracer.exit(56246);
        return value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        AnrTracer.enter(56245);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56245);
            return false;
        }

        boolean value = prefs.getBoolean(key, defaultValue);
        AnrTracer.exit(56245);
        return value;
    }

    @android.annotation.TargetApi(11)
    public static SharedPreferences getPrefs() {
        AnrTracer.enter(56250);
        SharedPreferences prefs = null;

        // The preferences are looked up from the context on every call rather than cached, so a
        // later setContext takes effect on the next read or write.
        if (appContext != null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE | 4);
        }

        AnrTracer.exit(56250);
        return prefs;
    }

    public static void setContext(Context context) {
        AnrTracer.enter(56238);
        // Must run before any get or put, otherwise values are neither read nor stored.
        appContext = context;
        AnrTracer.exit(56238);
    }

    public static void putFloat(String key, float value) {
        AnrTracer.enter(56244);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56244);
            return;
        }

        // Each put opens its own editor and writes one key, so consecutive puts are separate
        // writes rather than one atomic batch.
        SharedPreferences.Editor editor = prefs.edit();

        editor.putFloat(key, value);
        commitEditor(editor);
        AnrTracer.exit(56244);
    }

    public static void putInt(String key, int value) {
        AnrTracer.enter(56240);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56240);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(key, value);
        commitEditor(editor);
        AnrTracer.exit(56240);
    }

    public static void putLong(String key, long value) {
        AnrTracer.enter(56241);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56241);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, value);
        commitEditor(editor);
        AnrTracer.exit(56241);
    }

    public static void putString(String key, String value) {
        AnrTracer.enter(56243);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56243);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);
        commitEditor(editor);
        AnrTracer.exit(56243);
    }

    public static void putBoolean(String key, boolean value) {
        AnrTracer.enter(56242);
        SharedPreferences prefs = getPrefs();

        if (prefs == null) {
            AnrTracer.exit(56242);
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(key, value);
        commitEditor(editor);
        AnrTracer.exit(56242);
    }
}
