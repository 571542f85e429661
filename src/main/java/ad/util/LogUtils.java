/*
 * Thin wrappers over android.util.Log that write under a fixed tag or a caller-given tag, each
 * doing nothing while the shared enabled flag is false.
 */
package ad.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ADSDK";
    /**
     * Public and mutable, so any caller can silence every method here at once; it starts as true.
     */
    public static boolean enabled = true;

    private LogUtils() {
    }

    public static void logDebug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void logError(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    public static void logException(Exception e) {
        if (enabled) {
            // Uses its own tag and message prefix instead of TAG, matching the stack-trace logging
            // in the other helpers of this package.
            Log.e("stacktrace_tag", "stackerror:", e);
        }
    }

    public static void logDebugWithTag(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void logErrorWithTag(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void logInfoWithTag(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    @SuppressWarnings("unused")
    public static void logWarningWithTag(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

}
