/*
 * Routes every logging call of the app through one private writer. The writer filters by a
 * process-wide minimum level, appends an optional throwable's stack trace to the message and maps
 * the level to an android.util.Log priority. The public methods differ only in the fixed level
 * they pass, in whether they take a tag or use TAG, and in whether they take a throwable. The only
 * shared state is the static minimum level, which every call reads and only setDebugLevel changes.
 */
package com.renvozo.library.util.Debug;

import android.util.Log;

/**
 * The app's static logger over android.util.Log. Lines below the level set with setDebugLevel
 * are dropped; calls without a tag log under TAG, throwables are logged with their stack trace.
 */
public class Debug {
    private static final String TAG = "Debug";
    /**
     * Minimum level that write lets through, shared by all callers in the process. It starts at
     * DEBUG, so VERBOSE lines are dropped until setDebugLevel(DebugLevel.VERBOSE) is called.
     */
    private static DebugLevel debugLevel = DebugLevel.DEBUG;

    /**
     * Levels from the most to the least verbose; a level lets through itself and those after it.
     */
    public enum DebugLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    /**
     * Takes effect on the next call to any logging method. The level must not be null, because
     * enabled reads its ordinal on every call.
     */
    public static void setDebugLevel(DebugLevel level) {
        debugLevel = level;
    }

    private static boolean enabled(DebugLevel level) {
        // Compares declaration positions. With the minimum at WARNING (ordinal 3), a DEBUG line
        // (ordinal 1) gives 1 >= 3, which is false, so it is dropped; ERROR (ordinal 4) passes.
        return level.ordinal() >= debugLevel.ordinal();
    }

    private static void write(DebugLevel level, String tag, String msg, Throwable t) {
        // The filter runs before any text is built, so dropped lines cost no stack-trace
        // formatting.
        if (!enabled(level)) {
            return;
        }
        // valueOf turns a null message into the text "null" instead of failing.
        String text = String.valueOf(msg);
        if (t != null) {
            // The throwable-only methods pass an empty message, so their text begins with the
            // newline and then the trace.
            text = text + '\n' + Log.getStackTraceString(t);
        }
        int priority;
        // WARNING maps to Log.WARN; the other levels map to the constants of the same name.
        switch (level) {
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case WARNING:
                priority = Log.WARN;
                break;
            // Only ERROR reaches this branch, since the four other levels have their own cases
            // above.
            default:
                priority = Log.ERROR;
                break;
        }
        // A null tag falls back to TAG, so the methods that take a tag also accept null.
        Log.println(priority, tag == null ? TAG : tag, text);
    }

    // verbose

    public static void verbose(String tag, String msg) {
        write(DebugLevel.VERBOSE, tag, msg, null);
    }

    // debug

    public static void d(String msg) {
        // The one-argument message forms (d, m, i, logInfo, W) pass TAG; this one logs at DEBUG.
        write(DebugLevel.DEBUG, TAG, msg, null);
    }

    public static void d(String tag, String msg) {
        write(DebugLevel.DEBUG, tag, msg, null);
    }

    public static void m(String msg) {
        write(DebugLevel.DEBUG, TAG, msg, null);
    }

    public static void P(String tag, String msg) {
        write(DebugLevel.DEBUG, tag, msg, null);
    }

    public static void log(String tag, String msg) {
        write(DebugLevel.DEBUG, tag, msg, null);
    }

    public static void logDebug(String tag, String msg) {
        write(DebugLevel.DEBUG, tag, msg, null);
    }

    public static void print(String tag, String msg) {
        write(DebugLevel.DEBUG, tag, msg, null);
    }

    // info

    public static void i(String msg) {
        write(DebugLevel.INFO, TAG, msg, null);
    }

    public static void z(String tag, String msg) {
        write(DebugLevel.INFO, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(DebugLevel.INFO, tag, msg, null);
    }

    public static void logInfo(String msg) {
        write(DebugLevel.INFO, TAG, msg, null);
    }

    public static void logInfo(String tag, String msg) {
        write(DebugLevel.INFO, tag, msg, null);
    }

    // warning

    public static void W(String msg) {
        write(DebugLevel.WARNING, TAG, msg, null);
    }

    public static void n(String tag, String msg) {
        write(DebugLevel.WARNING, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(DebugLevel.WARNING, tag, msg, null);
    }

    public static void w(Throwable t) {
        // A throwable-only warning logs under TAG at WARNING with an empty message, so the logged
        // text holds just the stack trace.
        write(DebugLevel.WARNING, TAG, "", t);
    }

    public static void logWarning(Throwable t) {
        write(DebugLevel.WARNING, TAG, "", t);
    }

    public static void g(String tag, Throwable t) {
        write(DebugLevel.WARNING, tag, "", t);
    }

    // error

    public static void e(String tag, String msg) {
        write(DebugLevel.ERROR, tag, msg, null);
    }

    public static void X(String tag, String msg) {
        write(DebugLevel.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(DebugLevel.ERROR, tag, msg, null);
    }

    public static void logError(String tag, String msg) {
        write(DebugLevel.ERROR, tag, msg, null);
    }

    public static void exception(String tag, String msg, Throwable t) {
        // This is the only form that carries both a message and a throwable. The message comes
        // first, then a newline and the trace, all at ERROR.
        write(DebugLevel.ERROR, tag, msg, t);
    }

    public static void p(String tag, Throwable t) {
        // Logs a tag plus a throwable at ERROR; g does the same at WARNING.
        write(DebugLevel.ERROR, tag, "", t);
    }

    public static void e(Throwable t) {
        // This and every later one-argument Throwable method does the same thing: ERROR level, TAG
        // as the tag and an empty message.
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void a0(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void h(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void q(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void error(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void logError(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void logException(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void logThrowable(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void printException(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void printStackTrace(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void printThrowable(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }

    public static void traceException(Throwable t) {
        write(DebugLevel.ERROR, TAG, "", t);
    }
}
