/*
 * Stores four string values in a private SharedPreferences file, which is opened lazily from the
 * AbTestManager application context and then cached. Every getter goes through readPref and
 * returns "" when the key is missing or no context is available yet. Every setter goes through
 * writePref, which ignores null or empty values, so these methods can never clear a stored value.
 * Writes use apply, so they show up in later reads at once but reach disk asynchronously.
 */
package com.renvozo.library.abtest.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdvertiseIdPrefs {
    private static final String PREFS_FILE_NAME = "advertiseId_file";
    private static final String KEY_ADVERTISE_ID = "advertiseId";
    private static final String KEY_PG = "p_g";
    private static final String KEY_PU = "p_u";
    private static final String KEY_FI = "f_i";
    /**
     * Stays null until a non-null application context is found, so each access retries opening the
     * file until it succeeds.
     */
    private static SharedPreferences preferences;

    private AdvertiseIdPrefs() {
    }

    public static String getAdvertiseId() {
        AnrTracer.enter(50539);
        String value = readPref(KEY_ADVERTISE_ID);
        AnrTracer.exit(50539);
        return value;
    }

    public static String getFi() {
        AnrTracer.enter(50545);
        String value = readPref(KEY_FI);
        AnrTracer.exit(50545);
        return value;
    }

    public static String getPg() {
        AnrTracer.enter(50543);
        String value = readPref(KEY_PG);
        AnrTracer.exit(50543);
        return value;
    }

    private static String readPref(String key) {
        AnrTracer.enter(50537);
        final SharedPreferences pref = getPreferences();
        if (pref == null) {
            AnrTracer.exit(50537);
            // Returns "" rather than null, so callers see the same value for "not ready" as for
            // "never stored".
            return "";
        }
        String value = pref.getString(key, "");
        AnrTracer.exit(50537);
        return value;
    }

    private static SharedPreferences getPreferences() {
        AnrTracer.enter(50535);
        if (preferences == null) {
            // The opened preferences object is cached only when the context is non-null; a null
            // context leaves the field null for the next call.
            Context context = AbTestManager.getInstance().getApplication();
            if (context != null) {
                preferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
            }
        }
        SharedPreferences pref = preferences;
        AnrTracer.exit(50535);
        return pref;
    }

    public static String getPu() {
        AnrTracer.enter(50541);
        String value = readPref(KEY_PU);
        AnrTracer.exit(50541);
        return value;
    }

    public static void setAdvertiseId(String id) {
        AnrTracer.enter(50538);
        writePref(KEY_ADVERTISE_ID, id);
        AnrTracer.exit(50538);
    }

    public static void setFi(String fi) {
        AnrTracer.enter(50544);
        writePref(KEY_FI, fi);
        AnrTracer.exit(50544);
    }

    public static void setPg(String pg) {
        AnrTracer.enter(50542);
        writePref(KEY_PG, pg);
        AnrTracer.exit(50542);
    }

    private static void writePref(String key, String value) {
        AnrTracer.enter(50536);
        // Null or empty input returns early, so setPg("") keeps whatever p_g value was stored
        // before.
        if (TextUtils.isEmpty(value)) {
            AnrTracer.exit(50536);
            return;
        }
        SharedPreferences pref = getPreferences();
        if (pref == null) {
            AnrTracer.exit(50536);
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // Calling apply updates the in-memory preferences right away, so a following readPref sees
        // the value before it reaches disk.
        editor.apply();
        AnrTracer.exit(50536);
    }

    public static void setPu(String pu) {
        AnrTracer.enter(50540);
        writePref(KEY_PU, pu);
        AnrTracer.exit(50540);
    }
}
