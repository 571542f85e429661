/*
 * Logs through one shared LogPrinter. Every public method ends in print with a level, a tag, a
 * message and an optional throwable; the short forms fill in the default tag or pass no throwable,
 * and print turns the level into a code from LevelOrdinalMap and calls the printer method for that
 * code.
 */
package com.renvozo.debug;

/**
 * Static log facade of the media engine: every message goes to the LogPrinter (Android log plus
 * the engine's log callback) at its level.
 */
public class Logger {

    public enum LoggerLevel {
        NONE, VERBOSE, DEBUG, INFO, WARNING, ERROR
    }

    /**
     * Tag of the one-argument calls i, v, d and debug.
     */
    private static final String DEFAULT_TAG = "MTMV";
    /**
     * Created once when the class loads and used by every call.
     */
    private static final LogPrinter printer = new LogPrinter();

    /**
     * Picks the printer's method by the fixed code LevelOrdinalMap gives the level; NONE prints
     * nothing.
     */
    private static void print(LoggerLevel messageLevel, String tag, String message, Throwable throwable) {
        // The table is read at the level's ordinal, so adding or reordering constants changes
        // which entry each level gets.
        switch (LevelOrdinalMap.levelOrdinals[messageLevel.ordinal()]) {
            case 2:
                printer.verbose(tag, message, throwable);
                break;
            case 3:
                printer.info(tag, message, throwable);
                break;
            case 4:
                printer.debug(tag, message, throwable);
                break;
            case 5:
                printer.warning(tag, message, throwable);
                break;
            case 6:
                printer.error(tag, message, throwable);
                break;
            // Any code other than 2 to 6 prints nothing.
            default:
                break;
        }
    }

    public static void verbose(String tag, String message) {
        print(LoggerLevel.VERBOSE, tag, message, null);
    }

    /**
     * Forwards to verbose with the same tag and message.
     */
    public static void x(String tag, String message) {
        verbose(tag, message);
    }

    public static void debug(String tag, String message) {
        print(LoggerLevel.DEBUG, tag, message, null);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        print(LoggerLevel.DEBUG, tag, message, throwable);
    }

    /**
     * Forwards to the two-argument debug, so no throwable is logged.
     */
    public static void b(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        print(LoggerLevel.INFO, tag, message, null);
    }

    public static void info(String tag, String message, Throwable throwable) {
        print(LoggerLevel.INFO, tag, message, throwable);
    }

    /**
     * Same call as the three-argument info.
     */
    public static void infoWithThrowable(String tag, String message, Throwable throwable) {
        info(tag, message, throwable);
    }

    public static void i(String message) {
        info(DEFAULT_TAG, message);
    }

    public static void v(String message) {
        verbose(DEFAULT_TAG, message);
    }

    public static void d(String message) {
        debug(DEFAULT_TAG, message);
    }

    public static void debug(String message) {
        debug(DEFAULT_TAG, message);
    }

    /**
     * Logs at WARNING without a throwable; the form that takes one is named warning.
     */
    public static void warn(String tag, String message) {
        print(LoggerLevel.WARNING, tag, message, null);
    }

    public static void warning(String tag, String message, Throwable throwable) {
        print(LoggerLevel.WARNING, tag, message, throwable);
    }

    public static void error(String tag, String message) {
        print(LoggerLevel.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        print(LoggerLevel.ERROR, tag, message, throwable);
    }

    /**
     * Forwards to the two-argument error, with no throwable.
     */
    public static void j(String tag, String message) {
        error(tag, message);
    }
}
