/*
 * Wraps one SharedPreferences file named "app_cia" behind a lazily created singleton with typed
 * get and put, which dispatch on the runtime type of the value. The preferences handle is static
 * and is opened from the context passed to the first getInstance call, so get and put need
 * getInstance to have run first.
 */
package com.renvozo.library.appcia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvozo.library.appcia.anr.AnrTracer;

public class AppPreferences {
    private static final String PREFS_NAME = "app_cia";
    public static final String ASDLT_KEY = "asdlt";
    public static final String SSDLT_KEY = "ssdlt";
    private static SharedPreferences prefs;
    private static AppPreferences instance;

    private AppPreferences() {
    }

    public static AppPreferences getInstance(Context context) {
        AnrTracer.begin(52613);
        if (instance == null) {
            instance = new AppPreferences();
        }
        // Only the first context is used to open the file in private mode; later calls reuse the
        // stored handle and ignore their context.
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        AppPreferences preferences = instance;
        AnrTracer.end(52613);
        return preferences;
    }

    /**
     * The runtime type of defaultVal selects the typed getter. For example, get(ASDLT_KEY, 0L)
     * calls getLong and returns a Long. A null default, or any type other than Boolean, Float,
     * Integer, Long or String, yields null.
     */
    public Object get(String key, Object defaultVal) {
        AnrTracer.begin(52615);
        Object result = null;
        if (defaultVal instanceof Boolean) {
            result = prefs.getBoolean(key, (Boolean) defaultVal);
        } else if (defaultVal instanceof Float) {
            result = prefs.getFloat(key, (Float) defaultVal);
        } else if (defaultVal instanceof Integer) {
            result = prefs.getInt(key, (Integer) defaultVal);
        } else if (defaultVal instanceof Long) {
            result = prefs.getLong(key, (Long) defaultVal);
        } else if (defaultVal instanceof String) {
            result = prefs.getString(key, (String) defaultVal);
        }
        AnrTracer.end(52615);
        return result;
    }

    public void put(String key, Object val) {
        AnrTracer.begin(52614);
        SharedPreferences.Editor editor = prefs.edit();
        if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else if (val instanceof String) {
            editor.putString(key, (String) val);
        }
        // apply saves asynchronously; a null value or one of an unsupported type leaves the editor
        // empty, so nothing changes.
        editor.apply();
        AnrTracer.end(52614);
    }
}
