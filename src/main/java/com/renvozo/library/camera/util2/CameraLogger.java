/*
 * Forwards log messages to android.util.Log under one fixed tag, putting the caller's tag in
 * brackets inside the message. Debug output is gated by debugEnabled, while warn and error always
 * write unless a throttle interval drops them. isEnabled and isDebugEnabled read the same flag.
 */
package com.renvozo.library.camera.util2;

import android.util.Log;

public class CameraLogger {
    private static final String TAG = "MTCameraSDKStrategy";
    /**
     * One timestamp shared by the debug, warn and error throttles, so a message at any level
     * restarts the window for all of them.
     */
    private static long lastLogTime;
    private static boolean debugEnabled = false;
    private static boolean stackTraceEnabled = false;

    public static final String LOG_PREFIX = "StrategyKey ";

    public static boolean isStackTraceEnabled() {
        return stackTraceEnabled;
    }

    public static void setStackTraceEnabled(boolean enabled) {
        CameraLogger.stackTraceEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        CameraLogger.debugEnabled = enabled;
    }

    public static void debug(String tag, String message) {
        debugThrottled(tag, message, 0);
    }

    /**
     * With minInterval 0 a message passes whenever the clock has not gone back. Example with 1000:
     * a debug at t=5000 logs and sets lastLogTime, then warnThrottled at t=5400 with 1000 is
     * dropped because 400 < 1000.
     */
    public static void debugThrottled(String tag, String message, long minInterval) { //minimum interval between two logs (in milliseconds)
        if (!debugEnabled) {
            return;
        }

        long time = System.currentTimeMillis();
        if (time - lastLogTime >= minInterval) {
            lastLogTime = time;
            Log.d(TAG, "[" + tag + "] " + message);
        }
    }

    public static void debugException(String tag, Throwable throwable) {
        // A throwable with no message logs the text "null" after the tag.
        debugThrottled(tag, throwable.getMessage(), 0);
    }

    public static void warn(String tag, String message) {
        warnThrottled(tag, message, 0);
    }

    /**
     * Unlike debugThrottled, this has no flag check, and it takes its interval as an int.
     */
    public static void warnThrottled(String tag, String message, int minInterval) { //minimum interval between two logs (in milliseconds)
        long theTime = System.currentTimeMillis();
        if (theTime - lastLogTime >= minInterval) {
            lastLogTime = theTime;
            Log.w(TAG, "[" + tag + "] " + message);
        }
    }

    public static void warnException(String tag, Throwable throwable) {
        warnThrottled(tag, throwable.getMessage(), 0);
    }

    public static void error(String tag, String errorMsg) {
        errorThrottled(tag, errorMsg, 0);
    }

    public static void errorThrottled(String tag, String errorMsg, long minInterval) {
        long theTime = System.currentTimeMillis();
        if (theTime - lastLogTime >= minInterval) {
            lastLogTime = theTime;
            Log.e(TAG, "[" + tag + "] " + errorMsg);
        }
    }

    /**
     * Gated by debugEnabled alone; stackTraceEnabled is not read anywhere in this class.
     */
    public static void debugError(String tag, String errorMsg, Throwable tr) {
        if (debugEnabled) {
            Log.e(TAG, "[" + tag + "] " + errorMsg, tr);
        }
    }

    public static void debugStackTrace(String tag, Throwable tr) {
        if (debugEnabled) {
            Log.e(TAG, "[" + tag + "] ", tr);
        }
    }
}
