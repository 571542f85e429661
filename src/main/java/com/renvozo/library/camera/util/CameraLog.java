/*
 * Gates every camera log call behind a static switch that starts off and changes only through
 * setEnabled. Each level either checks the switch and forwards to CameraLog2, or first fills in a
 * default delay, code or message and then goes through one of those checked methods. The short
 * names at the end are aliases for those methods. isEnabled reports true only when both this
 * switch and CameraLog2's own switch are on.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * MTCamera统一日志接口
 * 该类用于统一拦截掉MTCamera SDK的日志
 */
public class CameraLog {

    /**
     * Read and written by all threads with no synchronization; setEnabled writes it and each log
     * method reads it before forwarding.
     */
    private static boolean enabled;

    static {
        AnrTracer.enter(46955);
        enabled = false;
        AnrTracer.exit(46955);
    }

    public static void logInfo(String tag, String msg) {
        AnrTracer.enter(46945);
        // A delay of 0 sends plain info messages down the same gated path as delayed ones.
        logInfoDelayed(tag, msg, 0L);
        AnrTracer.exit(46945);
    }

    public static void logInfoDelayed(String tag, String msg, long delay) {
        AnrTracer.enter(46947);
        if (enabled) {
            CameraLog2.logInfoDelayed(tag, msg, delay);
        }
        AnrTracer.exit(46947);
    }

    public static void logInfoException(String tag, Throwable t) {
        AnrTracer.enter(46946);
        // Only the throwable's message is logged, not its stack trace, and a throwable without a
        // message logs a null message.
        logInfoDelayed(tag, t.getMessage(), 0);
        AnrTracer.exit(46946);
    }

    public static void logDebug(String tag, String msg) {
        AnrTracer.enter(46951);
        logDebugDelayed(tag, msg, 0L);
        AnrTracer.exit(46951);
    }

    public static void logDebugDelayed(String tag, String msg, long delay) {
        AnrTracer.enter(46954);
        if (enabled) {
            CameraLog2.logDebugDelayed(tag, msg, delay);
        }
        AnrTracer.exit(46954);
    }

    public static void logError(String tag, String msg, Throwable error) {
        AnrTracer.enter(46953);
        if (enabled) {
            CameraLog2.logError(tag, msg, error);
        }
        AnrTracer.exit(46953);
    }

    /**
     * 打印指定的异常
     *
     * @param throwable 异常对象
     */
    public static void logException(String postfix, Throwable throwable) {
        AnrTracer.enter(46952);
        if (enabled) {
            CameraLog2.logException(postfix, throwable);
        }
        AnrTracer.exit(46952);
    }

    /**
     * @return 是否允许输出日志
     */
    public static boolean isEnabled() {
        AnrTracer.enter(46944);
        // Both flags must be on: this switch on with CameraLog2 off gives false here, yet the log
        // methods above check only this class's flag before forwarding.
        boolean result = enabled && CameraLog2.isEnabled();
        AnrTracer.exit(46944);
        return result;
    }

    /**
     * 设置Log开关 Default: OFF
     *
     * @param enabled true: 允许输出MTCamera SDK日志 false: 不允许输出MTCamera SDK日志
     */
    public static void setEnabled(boolean enabled) {
        AnrTracer.enter(46943);
        CameraLog.enabled = enabled;
        AnrTracer.exit(46943);
    }

    public static void logWarn(String tag, String msg) {
        AnrTracer.enter(46948);
        // Plain warnings carry code 0.
        logWarnWithCode(tag, msg, 0);
        AnrTracer.exit(46948);
    }

    public static void logWarnWithCode(String tag, String msg, int code) {
        AnrTracer.enter(46950);
        if (enabled) {
            CameraLog2.logWarnWithCode(tag, msg, code);
        }
        AnrTracer.exit(46950);
    }

    public static void logWarnException(String tag, Throwable t) {
        AnrTracer.enter(46949);
        logWarnWithCode(tag, t.getMessage(), 0);
        AnrTracer.exit(46949);
    }

    /* The names the camera library's callers use for the methods above. */

    public static boolean isLoggable() {
        return isEnabled();
    }

    public static boolean isDebug() {
        return isEnabled();
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void i(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void w(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logWarn(tag, msg);
    }

    public static void error(String tag, String msg) {
        // No throwable is supplied, so this reaches logError with a null error.
        logError(tag, msg, null);
    }

    public static void error(String tag, Throwable throwable) {
        // Routes to logException, where the tag becomes the postfix argument.
        logException(tag, throwable);
    }

    public static void e(String tag, Throwable throwable) {
        logException(tag, throwable);
    }
}
