/*
 * Routes library log messages through one dispatcher, which fans each message out to a chain of
 * targets that starts with an Android log target and a file writer. Each logging method first
 * compares its level with currentLevel, a cached copy of the lowest level any target reports.
 * Filtered calls therefore skip both String.format and the dispatch loop. The cache is refreshed
 * only in addTarget and setLevels.
 */
package com.renvozo.library.abtest.log;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.util.ChainNode;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class Log2 {
    public static final int LEVEL_ASSERT = 7;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_DEBUG = 3;
    // A message at level L is dispatched only when L >= currentLevel. With 6, logInfo (4) is
    // dropped and logError (6) goes through.
    private static int currentLevel;

    static {
        AnrTracer.enter(50245);
        // Starts at 6 (error) until addTarget or setLevels reads the minimum from the dispatcher.
        currentLevel = LEVEL_ERROR;
        AnrTracer.exit(50245);
    }

    public static void addTarget(Logger2 logger) {
        AnrTracer.enter(50243);
        LogDispatcher.getTargets(LogDispatcher.INSTANCE).append(logger);
        // The gate is recomputed after the append, so a target that reports a lower level opens
        // the gate for those messages.
        currentLevel = LogDispatcher.INSTANCE.getLevel();
        AnrTracer.exit(50243);
    }

    public static void logDebug(String tag, String log) {
        AnrTracer.enter(50235);
        if (3 >= currentLevel) {
            LogDispatcher.INSTANCE.write(3, tag, log);
        }
        AnrTracer.exit(50235);
    }

    public static void logDebugFormat(String tag, String format, Object... parmas) {
        AnrTracer.enter(50236);
        if (3 >= currentLevel) {
            // The format string is expanded only after the level check passes.
            LogDispatcher.INSTANCE.write(3, tag, String.format(format, parmas));
        }
        AnrTracer.exit(50236);
    }

    public static void logError(String tag, String log) {
        AnrTracer.enter(50241);
        if (6 >= currentLevel) {
            LogDispatcher.INSTANCE.write(6, tag, log);
        }
        AnrTracer.exit(50241);
    }

    public static void logErrorFormat(String tag, String format, Object... parmas) {
        AnrTracer.enter(50242);
        if (6 >= currentLevel) {
            LogDispatcher.INSTANCE.write(6, tag, String.format(format, parmas));
        }
        AnrTracer.exit(50242);
    }

    public static void logInfo(String tag, String log) {
        AnrTracer.enter(50237);
        if (4 >= currentLevel) {
            LogDispatcher.INSTANCE.write(4, tag, log);
        }
        AnrTracer.exit(50237);
    }

    public static void logInfoFormat(String tag, String format, Object... parmas) {
        AnrTracer.enter(50238);
        if (4 >= currentLevel) {
            LogDispatcher.INSTANCE.write(4, tag, String.format(format, parmas));
        }
        AnrTracer.exit(50238);
    }

    public static boolean isDebugEnabled() {
        AnrTracer.enter(50234);
        if (3 >= currentLevel) {
            AnrTracer.exit(50234);
            return true;
        }
        AnrTracer.exit(50234);
        return false;
    }

    public static void setLevels(int androidLevel, int fileLevel) {
        AnrTracer.enter(50244);
        // Out-of-range levels fall back to 7, which only lets assert-level messages through
        if (androidLevel > 7 || androidLevel < 3) {
            androidLevel = 7;
        }
        AndroidLogger.currentLevel = androidLevel;
        // A file level above 7 is clamped to 7, and one below 3 is replaced by 7. For example,
        // setLevels(4, 9) sets the Android level to 4 and the file level to 7.
        int writerLevel = fileLevel > 7 ? 7 : fileLevel;
        if (writerLevel < 3) {
            writerLevel = 7;
        }
        LogWriter.level = writerLevel;
        // Refreshes the cached gate after both target levels have changed.
        currentLevel = LogDispatcher.INSTANCE.getLevel();
        AnrTracer.exit(50244);
    }

    public static void logWarn(String tag, String log) {
        AnrTracer.enter(50239);
        if (5 >= currentLevel) {
            LogDispatcher.INSTANCE.write(5, tag, log);
        }
        AnrTracer.exit(50239);
    }

    public static void logWarnFormat(String tag, String format, Object... parmas) {
        AnrTracer.enter(50240);
        if (5 >= currentLevel) {
            LogDispatcher.INSTANCE.write(5, tag, String.format(format, parmas));
        }
        AnrTracer.exit(50240);
    }

    // Singleton Logger2 holding the target chain; write and getLevel walk the chain from the first
    // node through next() until null.
    static class LogDispatcher implements Logger2 {
        static volatile LogDispatcher INSTANCE;
        private ChainNode<Logger2> targets;

        static {
            AnrTracer.enter(50417);
            INSTANCE = new LogDispatcher();
            AnrTracer.exit(50417);
        }

        private LogDispatcher() {
            AndroidLogger androidLogger = new AndroidLogger();
            LogWriter logWriter = new LogWriter();
            // Default chain: the Android target first, then the file writer, so both receive each
            // dispatched message in that order.
            this.targets = ChainNode.<Logger2>of(androidLogger).append(logWriter);
        }

        static ChainNode getTargets(LogDispatcher logDispatcher) {
            AnrTracer.enter(50416);
            ChainNode chainNode = logDispatcher.targets;
            AnrTracer.exit(50416);
            return chainNode;
        }

        @Override
        public void write(int level, String tag, String msg) {
            // No level check here; every target in the chain receives the call.
            AnrTracer.enter(50414);
            ChainNode target = this.targets;
            while (target != null) {
                ((Logger2) target.value).write(level, tag, msg);
                target = target.next();
            }
            AnrTracer.exit(50414);
        }

        @Override
        public int getLevel() {
            AnrTracer.enter(50415);
            // Starting at 7 means a target can only lower the result.
            int level = 7;
            ChainNode target = this.targets;
            while (target != null) {
                level = Math.min(level, ((Logger2) target.value).getLevel());
                target = target.next();
            }
            AnrTracer.exit(50415);
            return level;
        }
    }
}
