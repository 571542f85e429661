/*
 * Sends tagged log messages at Android priority levels to a shared composite, which passes each
 * message along a chain of loggers that starts with a LogcatLogger and a BufferedLogger. Each
 * static method compares its priority with a cached threshold, the lowest level any chained logger
 * reports. Below that threshold the call is skipped, and so is any String.format work. addLogger
 * and setLevel both recompute that cache after they change the chain or the loggers' minimum-level
 * fields.
 */
package com.renvozo.library.gid.base;

import android.util.Log;

public final class BlueHoleLogger {
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;
    public static final int ASSERT = Log.ASSERT;
    private static final String LOG_FORMAT = "[BlueHoleAnalytics][%s]:%s";
    /**
     * Cached dispatch threshold; it stays ERROR until addLogger or setLevel recomputes it from the
     * chain.
     */
    private static int level = ERROR;

    public static void addLogger(Logger2 logger) {
        // Appends through the head node, so the new logger is called after the built-in ones. The
        // threshold is then recomputed because the new logger may report a lower level.
        CompositeLogger.getLoggers(CompositeLogger.INSTANCE).append(logger);
        level = CompositeLogger.INSTANCE.getLevel();
    }

    public static void debug(String tag, String msg) {
        if (DEBUG >= level) {
            CompositeLogger.INSTANCE.log(DEBUG, tag, msg);
        }
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (DEBUG >= level) {
            CompositeLogger.INSTANCE.log(DEBUG, tag, String.format(format, args));
        }
    }

    public static void error(String tag, String msg) {
        if (ERROR >= level) {
            CompositeLogger.INSTANCE.log(ERROR, tag, msg);
        }
    }

    public static void errorFormat(String tag, String format, Object... args) {
        if (ERROR >= level) {
            CompositeLogger.INSTANCE.log(ERROR, tag, String.format(format, args));
        }
    }

    public static void info(String tag, String msg) {
        if (INFO >= level) {
            CompositeLogger.INSTANCE.log(INFO, tag, msg);
        }
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (INFO >= level) {
            CompositeLogger.INSTANCE.log(INFO, tag, String.format(format, args));
        }
    }

    public static void setLevel(int logcatLevel, int bufferLevel) {
        // Out-of-range levels fall back to ASSERT
        logcatLevel = logcatLevel <= ASSERT ? logcatLevel : ASSERT;
        // For example, setLevel(2, 9) stores 7 in both fields: 9 fails the upper test and 2 fails
        // this lower one.
        logcatLevel = logcatLevel >= DEBUG ? logcatLevel : ASSERT;
        LogcatLogger.minLevel = logcatLevel;

        bufferLevel = bufferLevel <= ASSERT ? bufferLevel : ASSERT;
        bufferLevel = bufferLevel >= DEBUG ? bufferLevel : ASSERT;
        BufferedLogger.minLevel = bufferLevel;

        // Recomputed only after both fields are written, so the cache sees both new values.
        level = CompositeLogger.INSTANCE.getLevel();
    }

    public static void warn(String tag, String msg) {
        if (WARN >= level) {
            CompositeLogger.INSTANCE.log(WARN, tag, msg);
        }
    }

    public static void warnFormat(String tag, String format, Object... args) {
        if (WARN >= level) {
            CompositeLogger.INSTANCE.log(WARN, tag, String.format(format, args));
        }
    }

    static class CompositeLogger implements Logger2 {
        /**
         * Shared instance that every static logging method writes through.
         */
        static volatile CompositeLogger INSTANCE = new CompositeLogger();

        private ChainNode<Logger2> loggers;

        private CompositeLogger() {
            final LogcatLogger logcatLogger = new LogcatLogger();
            final BufferedLogger bufferedLogger = new BufferedLogger();
            loggers = ChainNode.<Logger2>of(logcatLogger).append(bufferedLogger);
        }

        static ChainNode getLoggers(CompositeLogger composite) {
            return composite.loggers;
        }

        @Override
        public void log(int priority, String tag, String msg) {
            // Calls every node in chain order and applies no priority check of its own.
            for (ChainNode<Logger2> node = loggers; node != null; node = node.getNext()) {
                node.value.log(priority, tag, msg);
            }
        }

        @Override
        public int getLevel() {
            // Starting at ASSERT caps the result, so loggers reporting 4 and 6 give 4, and any
            // level above 7 counts as 7.
            int level = ASSERT;
            for (ChainNode<Logger2> node = loggers; node != null; node = node.getNext()) {
                level = Math.min(level, node.value.getLevel());
            }
            return level;
        }
    }
}
