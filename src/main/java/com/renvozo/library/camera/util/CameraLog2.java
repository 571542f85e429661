/*
 * Static logging front end that formats each message as "[tag] message" and writes it through one
 * shared Logger3 built on an AndroidLogger. Debug output and the logError and logDebugException
 * paths write only while debugEnabled is true, and it starts false. Info and warn write regardless
 * of that flag. The throttled methods all compare against one shared lastLogTime, so a message
 * logged at one level restarts the quiet window for the other levels. The short-named methods at
 * the end only forward to these core methods.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.log.AndroidLogger;
import com.renvozo.library.log.Logger3;

public class CameraLog2 {
    /**
     * Changed only through setDebugEnabled, which also switches TraceUtils tracing to match.
     */
    private static boolean debugEnabled;
    private static final Logger3 logger;
    /**
     * Wall-clock time of the last message that passed a throttle check. It starts at 0, so the
     * first check passes for any realistic interval.
     */
    private static long lastLogTime;

    static {
        AnrTracer.begin(45138);
        debugEnabled = false;
        logger = new Logger3(new AndroidLogger());
        AnrTracer.end(45138);
    }

    public static void debug(String tag, String message) {
        AnrTracer.begin(45128);
        debugThrottled(tag, message, 0);
        AnrTracer.end(45128);
    }

    /**
     * Writes only when debugging is on and at least intervalMillis have passed since lastLogTime.
     * For example, with last 1000 ms and interval 500, a call at 1300 is dropped, and a call at
     * 1500 logs and moves lastLogTime to 1500. An interval of 0 passes unless the clock has gone
     * back. While debugging is off, lastLogTime is left untouched.
     */
    public static void debugThrottled(String tag, String message, long intervalMillis) {
        AnrTracer.begin(45130);
        if (debugEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastLogTime >= intervalMillis) {
                lastLogTime = currentTimeMillis;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("[");
                stringBuilder.append(tag);
                stringBuilder.append("] ");
                stringBuilder.append(message);
                logger.debug("MTCameraSDK", stringBuilder.toString());
            }
        }
        AnrTracer.end(45130);
    }

    /**
     * throwable must be non-null because getMessage is called on it; a null message is appended as
     * the text "null".
     */
    public static void debugException(String tag, Throwable throwable) {
        AnrTracer.begin(45129);
        debugThrottled(tag, throwable.getMessage(), 0);
        AnrTracer.end(45129);
    }

    public static void info(String tag, String message) {
        AnrTracer.begin(45134);
        infoThrottled(tag, message, 0);
        AnrTracer.end(45134);
    }

    /**
     * Not gated by debugEnabled. The text goes out through the logger's error method under the
     * same throttle rule as debugThrottled.
     */
    public static void infoThrottled(String tag, String message, long intervalMillis) {
        AnrTracer.begin(45137);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastLogTime >= intervalMillis) {
            lastLogTime = currentTimeMillis;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append(tag);
            stringBuilder.append("] ");
            stringBuilder.append(message);
            logger.error("MTCameraSDK", stringBuilder.toString());
        }
        AnrTracer.end(45137);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        AnrTracer.begin(45136);
        if (debugEnabled) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append(tag);
            stringBuilder.append("] ");
            stringBuilder.append(message);
            // The throwable is handed to the logger along with the text; error(tag, message)
            // reaches here with null.
            logger.error("MTCameraSDK", stringBuilder.toString(), throwable);
        }
        AnrTracer.end(45136);
    }

    /**
     * Logs only the bracketed tag plus the throwable; the throwable's own message is not added to
     * the text.
     */
    public static void logDebugException(String tag, Throwable throwable) {
        AnrTracer.begin(45135);
        if (debugEnabled) {
            Logger3 logger3 = logger;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append(tag);
            stringBuilder.append("] ");
            logger3.error("MTCameraSDK", stringBuilder.toString(), throwable);
        }
        AnrTracer.end(45135);
    }

    public static boolean isDebugEnabled() {
        AnrTracer.begin(45127);
        boolean enabled = debugEnabled;
        AnrTracer.end(45127);
        return enabled;
    }

    public static Logger3 getLogger() {
        AnrTracer.begin(45126);
        Logger3 logger = CameraLog2.logger;
        AnrTracer.end(45126);
        return logger;
    }

    public static void setDebugEnabled(boolean enabled) {
        AnrTracer.begin(45125);
        debugEnabled = enabled;
        // Keeps TraceUtils in step with this flag, so one switch turns both on or off.
        TraceUtils.setTraceEnabled(enabled);
        AnrTracer.end(45125);
    }

    public static void warn(String tag, String message) {
        AnrTracer.begin(45131);
        warnThrottled(tag, message, 0);
        AnrTracer.end(45131);
    }

    /**
     * Same throttle rule as debugThrottled, but not gated by debugEnabled, and it takes an int
     * interval that is widened for the comparison.
     */
    public static void warnThrottled(String tag, String message, int intervalMillis) {
        AnrTracer.begin(45133);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastLogTime >= intervalMillis) {
            lastLogTime = currentTimeMillis;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append(tag);
            stringBuilder.append("] ");
            stringBuilder.append(message);
            logger.warn("MTCameraSDK", stringBuilder.toString());
        }
        AnrTracer.end(45133);
    }

    public static void warnException(String tag, Throwable throwable) {
        AnrTracer.begin(45132);
        // A null throwable throws here, since getMessage is called before any check.
        warnThrottled(tag, throwable.getMessage(), 0);
        AnrTracer.end(45132);
    }

    /* The names the camera library's callers use for the methods above. */

    public static boolean isEnabled() {
        return isDebugEnabled();
    }

    public static boolean isLogEnabled() {
        return isDebugEnabled();
    }

    public static boolean isLoggable() {
        return isDebugEnabled();
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebugDelayed(String tag, String message, long intervalMillis) {
        debugThrottled(tag, message, intervalMillis);
    }

    public static void logInfoDelayed(String tag, String message, long intervalMillis) {
        infoThrottled(tag, message, intervalMillis);
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void logWarnWithCode(String tag, String message, int code) {
        warn(tag, message);
    }

    public static void logException(String tag, Throwable throwable) {
        logDebugException(tag, throwable);
    }

    /**
     * Routes to logError with no throwable, so nothing is written unless debugging is on.
     */
    public static void error(String tag, String message) {
        logError(tag, message, null);
    }

    public static void error(String tag, Throwable throwable) {
        logDebugException(tag, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }
}
