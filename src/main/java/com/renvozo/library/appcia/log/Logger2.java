/*
 * Central logging front end in which every level method calls log. log drops records below
 * minLevel, prefixes the tag with MTA_ and hands the record to the installed LogPrinter. Until
 * setPrinter installs a printer, records are buffered in pendingLogs, and setPrinter replays and
 * clears them while holding the printerHolder lock. When a record arrives while the buffer is
 * full, the buffer is emptied and caching is switched off until reset.
 */
package com.renvozo.library.appcia.log;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class Logger2 {
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;
    private static final String TAG_PREFIX = "MTA_";
    private static final int MAX_PENDING = 2000;
    // When false, log discards records that arrive while no printer is set.
    private static boolean cachingEnabled;
    // Logs written before a printer is set wait here until one is.
    private static final List<PendingLog> pendingLogs;
    // One-element array that stores the current printer; its monitor guards reads, writes and the
    // replay of buffered records.
    private static final LogPrinter[] printerHolder;
    // Starts at 2, the verbose level, so by default no level is filtered out.
    private static int minLevel;

    static {
        AnrTracer.recordExit(52651);
        cachingEnabled = true;
        pendingLogs = Collections.synchronizedList(new LinkedList<>());
        printerHolder = new LogPrinter[1];
        minLevel = 2;
        AnrTracer.recordEnter(52651);
    }

    public static void verbose(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52649);
        log(2, tag, throwable, message, extras);
        AnrTracer.recordEnter(52649);
    }

    public static void debug(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52648);
        log(3, tag, throwable, message, extras);
        AnrTracer.recordEnter(52648);
    }

    public static void info(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52647);
        log(4, tag, throwable, message, extras);
        AnrTracer.recordEnter(52647);
    }

    public static void warn(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52646);
        log(5, tag, throwable, message, extras);
        AnrTracer.recordEnter(52646);
    }

    public static void error(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52645);
        log(6, tag, throwable, message, extras);
        AnrTracer.recordEnter(52645);
    }

    public static void assertLog(String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52644);
        log(7, tag, throwable, message, extras);
        AnrTracer.recordEnter(52644);
    }

    public static int getMinLevel() {
        AnrTracer.recordExit(52643);
        int level = minLevel;
        AnrTracer.recordEnter(52643);
        return level;
    }

    // Only 2 through 7 are accepted; a value such as 1 or 8 throws IllegalArgumentException and
    // leaves minLevel unchanged.
    public static void setMinLevel(int value) {
        AnrTracer.recordExit(52642);
        if (value <= 7 && value >= 2) {
            synchronized (Logger2.class) {
                minLevel = value;
            }

            AnrTracer.recordEnter(52642);
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("value must be between VERBOSE and ASSERT!");
            AnrTracer.recordEnter(52642);
            throw exception;
        }
    }

    public static void setPrinter(LogPrinter printer) {
        AnrTracer.recordExit(52640);
        try {
            // Holding the lock across the store and the flush means a concurrent log call either
            // sees the new printer or has already queued its record before the flush runs.
            synchronized (printerHolder) {
                printerHolder[0] = printer;
                flushPending(printer);
            }
        } finally {
            AnrTracer.recordEnter(52640);
        }
    }

    // Clears the buffer and re-enables caching, but leaves any installed printer in place.
    public static void reset() {
        AnrTracer.recordExit(52639);
        pendingLogs.clear();
        cachingEnabled = true;
        AnrTracer.recordEnter(52639);
    }

    public static LogPrinter getPrinter() {
        AnrTracer.recordExit(52641);
        LogPrinter printer;
        synchronized (printerHolder) {
            printer = printerHolder[0];
        }

        AnrTracer.recordEnter(52641);
        return printer;
    }

    public static void log(int level, String tag, Throwable throwable, String message, Object... extras) {
        AnrTracer.recordExit(52650);
        if (minLevel > level) {
            AnrTracer.recordEnter(52650);
        } else {
            LogPrinter printer = getPrinter();
            if (printer != null) {
                // The prefix is added when the record is written, so buffered records keep the raw
                // tag and writeTo adds MTA_ later.
                printer.write(level, TAG_PREFIX + tag, throwable, message, extras);
            } else if (cachingEnabled) {
                // Re-reading the printer under the lock covers a setPrinter call that lands after
                // getPrinter returned null; otherwise the record would be queued after the flush
                // and never printed.
                synchronized (printerHolder) {
                    if (printerHolder[0] != null) {
                        printerHolder[0].write(level, TAG_PREFIX + tag, throwable, message, extras);
                    } else if (pendingLogs.size() < MAX_PENDING) {
                        pendingLogs.add(new PendingLog(level, tag, throwable, message, extras));
                    } else {
                        pendingLogs.clear();
                        cachingEnabled = false;
                    }
                }
            }

            AnrTracer.recordEnter(52650);
        }
    }

    private static void flushPending(LogPrinter printer) {
        AnrTracer.recordExit(52638);
        if (pendingLogs.isEmpty()) {
            AnrTracer.recordEnter(52638);
        } else if (printer == null) {
            AnrTracer.recordEnter(52638);
        } else {
            for (PendingLog pending : pendingLogs) {
                pending.writeTo(printer);
            }

            pendingLogs.clear();
            AnrTracer.recordEnter(52638);
        }
    }

    // Holds one record's arguments exactly as passed to log, so records can be replayed in arrival
    // order once a printer exists.
    private static final class PendingLog {
        private final int level;
        private final String tag;
        private final Throwable throwable;
        private final String message;
        private final Object[] extras;

        public PendingLog(int level, String tag, Throwable throwable, String message, Object[] extras) {
            this.level = level;
            this.tag = tag;
            this.throwable = throwable;
            this.message = message;
            this.extras = extras;
        }

        public void writeTo(LogPrinter printer) {
            AnrTracer.recordExit(52637);
            printer.write(level, TAG_PREFIX + tag, throwable, message, extras);
            AnrTracer.recordEnter(52637);
        }
    }
}
