/*
 * Shared constants for the upload code, including the defaults UploadConfig falls back to when no
 * uid or last upload time is stored.
 */
package com.renvozo.library.analytics.upload;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * @hide
 */
public class PlatformConstants {
    public static final String PLATFORM = "android";
    public static final String OS_NAME = "android";
    static final String UNKNOWN_VALUE;

    static final long ZERO_TIME = 0;
    public static final int MODE_ENABLED = 1;
    public static final int MODE_DISABLED = 0;
    public static final int MAX_RETRY_COUNT = 9;

    static {
        AnrTracer.methodEnter(54093);
        // UNKNOWN_VALUE is null, so getUid returns null when no uid is stored.
        UNKNOWN_VALUE = null;
        AnrTracer.methodExit(54093);
    }

}
