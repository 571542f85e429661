/*
 * Forwards log calls to android.util.Log, filtered by a global minimum level. Every public method
 * funnels into println. println drops the message when the Log class could not be loaded or the
 * level is below the minimum. Otherwise it appends the throwable's stack trace, when one is given,
 * before printing.
 */
package app.util4;

import android.util.Log;

public class Logger2 {

    private static boolean enabled;

    static {
        enabled = true;
        try {
            // Probes for the class so the logger switches itself off where Android's Log is not on
            // the classpath, such as plain JVM runs.
            Class.forName("android.util.Log");
        }
        catch (Exception e) {
            enabled = false;
        }
    }

    private static int minLoggingLevel() {
        // With debug off the minimum is ASSERT (7), so verbose, debug, info, warn and error (2 to
        // 6) print nothing. Only log called with level ASSERT gets through.
        return com.brarevio.v4.SdkConfig.debugEnabled ? Log.VERBOSE : Log.ASSERT;
    }

    public static void warn(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        println(Log.DEBUG, tag, msg, tr);
    }

    public static void info(String tag, final String msg) {
        Logger2.println(Log.INFO, tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, null);
    }

    public static void log(int level, String tag, String msg) {
        println(level, tag, msg, null);
    }

    public static void log(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static boolean isLoggable(String tag, int level) {
        return level >= minLoggingLevel() && Log.isLoggable(tag, level);
    }

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg, tr);
    }

    public static void println(int level, String tag, String msg, Throwable tr) {
        if (!enabled || level < minLoggingLevel()) return;

        String tmp = msg;
        if (tr != null) {
            StringBuilder b = new StringBuilder();
            b.append(msg);
            b.append('\n');
            b.append(Log.getStackTraceString(tr));
            tmp = b.toString();
        }
        Log.println(level, tag, tmp);
    }
}
