/*
 * Static logging facade: every log call goes to `logImpl`, a `Logger3` built once over
 * `forwardingDelegate`, and that forwarding sink reads the `delegate` field again on each call.
 * Replacing the output with `setDelegate` therefore redirects `logImpl`, and any `Logger3` passed
 * to `attach`, without rebuilding them. Level reads and writes skip `logImpl` and go straight to
 * `delegate`. The three static fields are shared by all methods. Each method is wrapped in a
 * matching `AnrTracer.enter`/`exit` pair with its own id.
 */
package com.renvozo.library.log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.log.sink.LogSink;

/**
 * 日志门面
 */
public class Logger2 {

    /**
     * Levels rise in severity from `LEVEL_VERBOSE` (0) through `LEVEL_ASSERT` (5). `LEVEL_NONE`
     * (6) sits above all of them, so a threshold set to it is higher than any level here.
     */
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_ASSERT = 5;

    public static final int LEVEL_NONE = 6;

    public static final int LEVEL_VERBOSE = 0;


    /**
     * The sink that actually receives output. It starts as an `AndroidLogger` and is replaced by
     * `setDelegate`.
     */
    private static LogSink delegate;
    /**
     * Assigned once in the static block and never reassigned. It holds no sink of its own and
     * looks up `delegate` on every call, which is what lets `setDelegate` take effect for loggers
     * already built over it.
     */
    private static LogSink forwardingDelegate;
    /**
     * Created once over `forwardingDelegate`. Every static `log*` method and `setTag` go through
     * this instance.
     */
    private static Logger3 logImpl;

    static {
        // Order matters: `delegate` must hold a sink before anything logs, and
        // `forwardingDelegate` must exist before it is handed to the `Logger3` constructor.
        AnrTracer.enter(61839);
        delegate = new AndroidLogger();
        forwardingDelegate = new LogSink() {
            @Override
            public void logError(String tag, String msg) {
                AnrTracer.enter(61844);
                // Reads `delegate` at call time rather than capturing it. After `setDelegate(x)`,
                // the next error is written to `x`.
                Logger2.getCurrentDelegate().logError(tag, msg);
                AnrTracer.exit(61844);
            }

            @Override
            public void setLogLevel(int logLevel) {
                AnrTracer.enter(61847);
                // The level is set on whichever sink is current now. A sink installed later does
                // not receive this value from here.
                Logger2.getCurrentDelegate().setLogLevel(logLevel);
                AnrTracer.exit(61847);
            }

            @Override
            public void logVerbose(String tag, String msg) {
                AnrTracer.enter(61840);
                Logger2.getCurrentDelegate().logVerbose(tag, msg);
                AnrTracer.exit(61840);
            }

            @Override
            public void logDebug(String tag, String msg) {
                AnrTracer.enter(61842);
                Logger2.getCurrentDelegate().logDebug(tag, msg);
                AnrTracer.exit(61842);
            }

            @Override
            public void logInfo(String tag, String msg) {
                AnrTracer.enter(61841);
                Logger2.getCurrentDelegate().logInfo(tag, msg);
                AnrTracer.exit(61841);
            }

            @Override
            public void logFatal(String tag, String msg) {
                AnrTracer.enter(61845);
                Logger2.getCurrentDelegate().logFatal(tag, msg);
                AnrTracer.exit(61845);
            }

            @Override
            public void logWarn(String tag, String msg) {
                AnrTracer.enter(61843);
                Logger2.getCurrentDelegate().logWarn(tag, msg);
                AnrTracer.exit(61843);
            }

            @Override
            public int getLogLevel() {
                AnrTracer.enter(61846);
                // The result comes from the current delegate, so it can change after `setDelegate`
                // even if no level was set.
                int logLevel = Logger2.getCurrentDelegate().getLogLevel();
                AnrTracer.exit(61846);
                return logLevel;
            }
        };
        logImpl = new Logger3(forwardingDelegate);
        AnrTracer.exit(61839);
    }

    public static void setDelegate(LogSink mDelegate) {
        AnrTracer.enter(61800);
        // No null check is made here. Whatever is stored is what `forwardingDelegate` reaches on
        // its next call.
        Logger2.delegate = mDelegate;
        AnrTracer.exit(61800);
    }

    public static void setLogLevel(int level) {
        AnrTracer.enter(61805);
        // Bypasses `logImpl` and reaches only the sink current at this moment. A sink installed
        // later by `setDelegate` is not given this level by this class.
        delegate.setLogLevel(level);
        AnrTracer.exit(61805);
    }

    public static void setTag(String tag) {
        AnrTracer.enter(61806);
        // The tag is set on `logImpl`, the instance behind every static log method here. Loggers
        // passed to `attach` are not touched.
        logImpl.setTag(tag);
        AnrTracer.exit(61806);
    }

    public static void setLogDirectory(String path) {
        AnrTracer.enter(61808);
        logImpl.verbose(path);
        AnrTracer.exit(61808);
    }

    /**
     * The verbose overloads map one-to-one onto the matching `logImpl.verbose` overloads: tag and
     * message, tag with throwable, message with throwable, or throwable alone.
     */
    public static void logVerboseWithTag(String tag, String msg) {
        AnrTracer.enter(61809);
        logImpl.verbose(tag, msg);
        AnrTracer.exit(61809);
    }

    public static void logVerboseWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61812);
        logImpl.verbose(tag, msg, pe);
        AnrTracer.exit(61812);
    }

    public static void logVerboseWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61810);
        logImpl.verbose(msg, pe);
        AnrTracer.exit(61810);
    }

    public static void logVerboseThrowable(Throwable pe) {
        AnrTracer.enter(61811);
        logImpl.verbose(pe);
        AnrTracer.exit(61811);
    }

    /**
     * The `logWtf*` family maps to `logImpl.fatal`, which reaches the sink's `logFatal` through
     * the forwarder.
     */
    public static void logWtf(String msg) {
        AnrTracer.enter(61823);
        logImpl.fatal(msg);
        AnrTracer.exit(61823);
    }

    public static void logWtfWithTag(String tag, String msg) {
        AnrTracer.enter(61824);
        logImpl.fatal(tag, msg);
        AnrTracer.exit(61824);
    }

    public static void logWtfWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61827);
        logImpl.fatal(tag, msg, pe);
        AnrTracer.exit(61827);
    }

    public static void logWtfWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61825);
        logImpl.fatal(msg, pe);
        AnrTracer.exit(61825);
    }

    public static void logWtfThrowable(Throwable pe) {
        AnrTracer.enter(61826);
        logImpl.fatal(pe);
        AnrTracer.exit(61826);
    }

    /**
     * Returns the same field as `getDelegate`. This package-private copy is the one the forwarding
     * sink calls on every log line.
     */
    static LogSink getCurrentDelegate() {
        AnrTracer.enter(61838);
        LogSink current = delegate;
        AnrTracer.exit(61838);
        return current;
    }

    /**
     * Attaches the specified {@link Logger3} to this {@link Logger2} facade.
     */
    public static void attach(Logger3 logger) {
        AnrTracer.enter(61802);
        if (logger != null) {
            // Points the given logger at the shared forwarder, so its output follows later
            // `setDelegate` calls just like `logImpl`. A null logger is ignored.
            logger.setSink(forwardingDelegate);
        }
        AnrTracer.exit(61802);
    }

    /**
     * The debug overloads follow the same tag, message and throwable pattern as the other levels,
     * each mapping to `logImpl.debug`.
     */
    public static void logDebug(String msg) {
        AnrTracer.enter(61818);
        logImpl.debug(msg);
        AnrTracer.exit(61818);
    }

    public static void logDebugWithTag(String tag, String msg) {
        AnrTracer.enter(61819);
        logImpl.debug(tag, msg);
        AnrTracer.exit(61819);
    }

    public static void logDebugWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61822);
        logImpl.debug(tag, msg, pe);
        AnrTracer.exit(61822);
    }

    public static void logDebugWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61820);
        logImpl.debug(msg, pe);
        AnrTracer.exit(61820);
    }

    public static void logDebugThrowable(Throwable pe) {
        AnrTracer.enter(61821);
        logImpl.debug(pe);
        AnrTracer.exit(61821);
    }

    /**
     * The info overloads map one-to-one onto `logImpl.info`.
     */
    public static void logInfo(String msg) {
        AnrTracer.enter(61828);
        logImpl.info(msg);
        AnrTracer.exit(61828);
    }

    public static void logInfoWithTag(String tag, String msg) {
        AnrTracer.enter(61829);
        logImpl.info(tag, msg);
        AnrTracer.exit(61829);
    }

    public static void logInfoWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61832);
        logImpl.info(tag, msg, pe);
        AnrTracer.exit(61832);
    }

    public static void logInfoWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61830);
        logImpl.info(msg, pe);
        AnrTracer.exit(61830);
    }

    public static void logInfoThrowable(Throwable pe) {
        AnrTracer.enter(61831);
        logImpl.info(pe);
        AnrTracer.exit(61831);
    }

    /**
     * The warn overloads map one-to-one onto `logImpl.warn`.
     */
    public static void logWarn(String msg) {
        AnrTracer.enter(61833);
        logImpl.warn(msg);
        AnrTracer.exit(61833);
    }

    public static void logWarnWithTag(String tag, String msg) {
        AnrTracer.enter(61834);
        logImpl.warn(tag, msg);
        AnrTracer.exit(61834);
    }

    public static void logWarnWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61837);
        logImpl.warn(tag, msg, pe);
        AnrTracer.exit(61837);
    }

    public static void logWarnWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61835);
        logImpl.warn(msg, pe);
        AnrTracer.exit(61835);
    }

    public static void logWarnThrowable(Throwable pe) {
        AnrTracer.enter(61836);
        logImpl.warn(pe);
        AnrTracer.exit(61836);
    }

    /**
     * Returns the sink itself, not the forwarder. Holding the result does not track later
     * `setDelegate` calls.
     */
    public static LogSink getDelegate() {
        AnrTracer.enter(61801);
        LogSink current = delegate;
        AnrTracer.exit(61801);
        return current;
    }

    public static int getLogLevel2() {
        AnrTracer.enter(61804);
        // Read from the current delegate directly, matching where `setLogLevel` writes.
        int logLevel = delegate.getLogLevel();
        AnrTracer.exit(61804);
        return logLevel;
    }

    public static String getLogPath() {
        AnrTracer.enter(61807);
        String tag = logImpl.getTag();
        AnrTracer.exit(61807);
        return tag;
    }

    /**
     * The error overloads map one-to-one onto `logImpl.error`.
     */
    public static void logError(String msg) {
        AnrTracer.enter(61813);
        logImpl.error(msg);
        AnrTracer.exit(61813);
    }

    public static void logErrorWithTag(String tag, String msg) {
        AnrTracer.enter(61814);
        logImpl.error(tag, msg);
        AnrTracer.exit(61814);
    }

    public static void logErrorWithTagAndThrowable(String tag, String msg, Throwable pe) {
        AnrTracer.enter(61817);
        logImpl.error(tag, msg, pe);
        AnrTracer.exit(61817);
    }

    public static void logErrorWithThrowable(String msg, Throwable pe) {
        AnrTracer.enter(61815);
        logImpl.error(msg, pe);
        AnrTracer.exit(61815);
    }

    public static void logErrorThrowable(Throwable pe) {
        AnrTracer.enter(61816);
        logImpl.error(pe);
        AnrTracer.exit(61816);
    }

    /**
     * Detaches the specified {@link Logger3} from this {@link Logger2} facade.
     */
    public static void detach(Logger3 logger) {
        AnrTracer.enter(61803);
        if (logger != null) {
            // Clears the sink on the given logger, so it no longer writes through the forwarder. A
            // null logger is ignored.
            logger.setSink(null);
        }
        AnrTracer.exit(61803);
    }
}
