/*
 * Wraps a private SharedPreferences file named after the config's app key, offering single-key
 * writes, removals and reads of long and string values.
 */
package com.renvozo.library.analytics.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SharedPrefsStore {
    private SharedPreferences prefs;

    /**
     * Two stores built with the same app key read and write the same preferences file.
     */
    public SharedPrefsStore(UploadConfig config) {
        prefs = config.getContext()
                .getSharedPreferences(config.getAppKey(), Context.MODE_PRIVATE);
    }

    public void putLong(String key, long value) {
        AnrTracer.methodEnter(54128);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following read in this process sees the value; each call uses its own editor, so
        // separate puts are not committed together.
        prefs.edit().putLong(key, value).apply();
        AnrTracer.methodExit(54128);
    }

    public void putString(String key, String value) {
        AnrTracer.methodEnter(54130);
        prefs.edit().putString(key, value).apply();
        AnrTracer.methodExit(54130);
    }

    public void remove(String key) {
        AnrTracer.methodEnter(54127);
        prefs.edit().remove(key).apply();
        AnrTracer.methodExit(54127);
    }

    public long getLong(String key, long defValue) {
        AnrTracer.methodEnter(54129);
        long value = prefs.getLong(key, defValue);
        AnrTracer.methodExit(54129);
        return value;
    }

    public String getString(String key, String defValue) {
        AnrTracer.methodEnter(54131);
        String value = prefs.getString(key, defValue);
        AnrTracer.methodExit(54131);
        return value;
    }
}
