/*
 * Wraps one SharedPreferences instance with string put, get and remove, built either from a named
 * private preferences file or from an existing instance. Each operation returns early when no
 * instance is held, and each is bracketed by AnrTracer enter and exit calls with its own fixed id;
 * put and get only forward to putString and getString.
 */
package com.renvozo.library.analytics.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvozo.library.appcia.anr.AnrTracer;

public class PrefsWrapper {
    private SharedPreferences prefs;

    public PrefsWrapper(String name, Context context) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public PrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void putString(String key, String value) {
        AnrTracer.enter(54869);
        // prefs is null only when the second constructor was given null; exit still runs before
        // the early return so enter and exit stay paired.
        if (prefs == null) {
            AnrTracer.exit(54869);
            return;
        }
        // commit() writes synchronously, so the value is on disk once this returns.
        prefs.edit().putString(key, value).commit();
        AnrTracer.exit(54869);
    }

    public void remove(String key) {
        AnrTracer.enter(54870);
        if (prefs == null) {
            AnrTracer.exit(54870);
            return;
        }
        prefs.edit().remove(key).commit();
        AnrTracer.exit(54870);
    }

    public String getString(String key, String defValue) {
        AnrTracer.enter(54871);
        if (prefs == null) {
            AnrTracer.exit(54871);
            return "";
        }
        String value = prefs.getString(key, defValue);
        AnrTracer.exit(54871);
        return value;
    }

    // The short names the callers use.

    public void put(String key, String value) {
        putString(key, value);
    }

    public String get(String key, String defValue) {
        return getString(key, defValue);
    }
}
