/*
 * Keeps string values in one process-wide PreferenceCache named by TABLE_NAME, built lazily on
 * first access with the context from AppContextHolder. Every static getter and setter goes through
 * getInstance and wraps its work in an AnrTracer enter/exit pair with its own id. The plain and
 * Safe variants run the same code path.
 */
package com.elrovio.material.download;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;

public class DownloadSegmentDb extends PreferenceCache {

    private static final String TABLE_NAME = "SEGMENT_EXECUTOR_TABLE_NAME";
    /**
     * Shared by every static accessor; null until the first getInstance call.
     */
    private static DownloadSegmentDb instance;

    public DownloadSegmentDb(Context context, String tableName) {
        super(context, tableName);
    }

    public static String getSegmentValue(String key) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40837);
        // A key that was never stored yields the empty string, not null.
        String result = getInstance(app.util.AppContextHolder.getContext()).getString(key, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(40837);
        return result;
    }

    public static String getSegmentValueSafe(String key) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40840);
        String result = getInstance(app.util.AppContextHolder.getContext()).getString(key, "");
        com.renvozo.library.appcia.anr.AnrTracer.exit(40840);
        return result;
    }

    /**
     * The context is used only when the instance is first built; later calls return the existing
     * cache whatever context they pass.
     */
    private static synchronized PreferenceCache getInstance(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40836);
        if (instance == null) {
            try {
                synchronized (DownloadSegmentDb.class) {
                    // Checked again inside the class lock so two first callers cannot both
                    // construct the cache.
                    if (instance == null) {
                        instance = new DownloadSegmentDb(context, TABLE_NAME);
                    }
                }
            } catch (Throwable e) {
                // the trace is closed before a failed creation is passed on
                com.renvozo.library.appcia.anr.AnrTracer.exit(40836);
                throw e;
            }
        }
        // The normal path closes the trace here, so each enter gets exactly one exit.
        com.renvozo.library.appcia.anr.AnrTracer.exit(40836);
        return instance;
    }

    public static void putSegmentValue(String key, String value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40838);
        // Writes land in the same shared instance that getSegmentValue reads.
        getInstance(app.util.AppContextHolder.getContext()).putString(key, value);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40838);
    }

    public static void putSegmentValueSafe(String key, String value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(40839);
        getInstance(app.util.AppContextHolder.getContext()).putString(key, value);
        com.renvozo.library.appcia.anr.AnrTracer.exit(40839);
    }
}
