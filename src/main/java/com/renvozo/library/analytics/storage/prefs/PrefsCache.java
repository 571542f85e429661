/*
 * Gives read-only access to long and string preferences by passing each lookup to a
 * SharedPrefsStore built from the given upload config, returning the caller's default when the key
 * is absent.
 */
package com.renvozo.library.analytics.storage.prefs;

import com.renvozo.library.analytics.upload.UploadConfig;
import com.renvozo.library.appcia.anr.AnrTracer;

public class PrefsCache {
    private SharedPrefsStore store;

    public PrefsCache(UploadConfig config) {
        store = new SharedPrefsStore(config);
    }

    public long getLong(String key, long defValue) {
        AnrTracer.methodEnter(54088);
        long value = store.getLong(key, defValue);
        AnrTracer.methodExit(54088);
        return value;
    }

    public String getString(String key, String defValue) {
        AnrTracer.methodEnter(54089);
        String value = store.getString(key, defValue);
        AnrTracer.methodExit(54089);
        return value;
    }
}
