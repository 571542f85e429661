/*
 * Static logging facade for the SDK. Each call first checks its level against the cached threshold
 * logLevel and, if the level passes, hands the message to CompositeLogger, which passes it to
 * every logger in its chain. The chain starts with a LogcatLogger and a FileLogger, and setLogger
 * appends more. logLevel is the minimum of ASSERT and every chained logger's getLevel, recomputed
 * only in setLogger and setLevels. Each logger then applies its own threshold again, so a message
 * is written only by the loggers whose level it reaches.
 */
package com.renvozo.library.analytics.logging;

import android.util.Log;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.util.ChainNode;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * SDK统一日志接口
 */
public final class AnalyticsLog {

  public static final int LEVEL_DEBUG = Log.DEBUG; //3 调试
  public static final int LEVEL_INFO = Log.INFO; //4 信息
  public static final int LEVEL_WARN = Log.WARN; //5 警告
  public static final int LEVEL_ERROR = Log.ERROR; //6 错误
  public static final int LEVEL_ASSERT = Log.ASSERT; //7 报错
  private static final String FORMAT = "[BlueHoleAnalytics][%s]:%s";
  /**
   * Starts at ERROR, which equals the initial composite minimum: LogcatLogger starts at ASSERT (7)
   * and FileLogger at ERROR (6), so min(7, 7, 6) = 6.
   */
  private static int logLevel;

  static {
    AnrTracer.recordExit(54347);
    logLevel = AnalyticsLog.LEVEL_ERROR;
    AnrTracer.recordEnter(54347);
  }

  public static void setLogger(Logger2 logger) {
    AnrTracer.recordExit(54344);
    ChainNode<Logger2> loggers = CompositeLogger.loggers(CompositeLogger.INSTANCE);
    loggers.append(logger);
    // Recomputed after appending, so a logger with a lower level widens the gate. A later change
    // to any logger's level is not seen until setLogger or setLevels runs again.
    logLevel = CompositeLogger.INSTANCE.getLevel();
    AnrTracer.recordEnter(54344);
  }

  public static void debug(String tag, String message) {
    AnrTracer.recordExit(54336);
    if (AnalyticsLog.LEVEL_DEBUG >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_DEBUG, tag, message);
    }
    AnrTracer.recordEnter(54336);
  }

  public static void debugFormat(String tag, String message, Object... args) {
    AnrTracer.recordExit(54337);
    if (AnalyticsLog.LEVEL_DEBUG >= logLevel) {
      // String.format runs only after the level check, so a filtered message is never formatted.
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_DEBUG, tag, String.format(message, args));
    }
    AnrTracer.recordEnter(54337);
  }

  public static void error(String tag, String message) {
    AnrTracer.recordExit(54342);
    if (AnalyticsLog.LEVEL_ERROR >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_ERROR, tag, message);
    }
    AnrTracer.recordEnter(54342);
  }

  public static void errorFormat(String tag, String message, Object... args) {
    AnrTracer.recordExit(54343);
    if (AnalyticsLog.LEVEL_ERROR >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_ERROR, tag, String.format(message, args));
    }
    AnrTracer.recordEnter(54343);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public static int getLevel() {
    AnrTracer.recordExit(54345);
    int var = logLevel;
    AnrTracer.recordEnter(54345);
    return var;
  }

  public static void info(String tag, String message) {
    AnrTracer.recordExit(54338);
    if (AnalyticsLog.LEVEL_INFO >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_INFO, tag, message);
    }
    AnrTracer.recordEnter(54338);
  }

  public static void infoFormat(String tag, String message, Object... args) {
    AnrTracer.recordExit(54339);
    if (AnalyticsLog.LEVEL_INFO >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_INFO, tag, String.format(message, args));
    }
    AnrTracer.recordEnter(54339);
  }

  public static void setLevels(int logCat, int file) {
    AnrTracer.recordExit(54346);
    // Values above ASSERT become ASSERT, and so do values below DEBUG. Example with no extra
    // loggers: setLevels(4, 2) gives Logcat 4 and File 7, so logLevel = min(7, 4, 7) = 4; info
    // messages then pass the gate and reach logcat, but FileLogger drops them.
    LogcatLogger.logLevel = (logCat > AnalyticsLog.LEVEL_ASSERT) ? AnalyticsLog.LEVEL_ASSERT : ((logCat < AnalyticsLog.LEVEL_DEBUG) ? AnalyticsLog.LEVEL_ASSERT : logCat);
    FileLogger.logLevel = (file > AnalyticsLog.LEVEL_ASSERT) ? AnalyticsLog.LEVEL_ASSERT : ((file < AnalyticsLog.LEVEL_DEBUG) ? AnalyticsLog.LEVEL_ASSERT : file);
    logLevel = CompositeLogger.INSTANCE.getLevel();
    AnrTracer.recordEnter(54346);
  }

  public static void warn(String tag, String message) {
    AnrTracer.recordExit(54340);
    if (AnalyticsLog.LEVEL_WARN >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_WARN, tag, message);
    }
    AnrTracer.recordEnter(54340);
  }

  public static void warnFormat(String tag, String message, Object... args) {
    AnrTracer.recordExit(54341);
    if (AnalyticsLog.LEVEL_WARN >= logLevel) {
      CompositeLogger.INSTANCE.log(AnalyticsLog.LEVEL_WARN, tag, String.format(message, args));
    }
    AnrTracer.recordEnter(54341);
  }

  // Short names the SDK's callers use: a message alone is logged as it is, a message with
  // arguments is formatted first.

  public static void d(String tag, String message, Object... args) {
    // With no arguments the message is passed as it is, so a literal % in it is never read as a
    // format specifier.
    if (args.length == 0) {
      debug(tag, message);
    } else {
      debugFormat(tag, message, args);
    }
  }

  public static void i(String tag, String message, Object... args) {
    if (args.length == 0) {
      info(tag, message);
    } else {
      infoFormat(tag, message, args);
    }
  }

  public static void w(String tag, String message, Object... args) {
    if (args.length == 0) {
      warn(tag, message);
    } else {
      warnFormat(tag, message, args);
    }
  }

  public static void e(String tag, String message, Object... args) {
    if (args.length == 0) {
      error(tag, message);
    } else {
      errorFormat(tag, message, args);
    }
  }

  /**
   * Fans one message out to every chained logger and reports their combined threshold. As a
   * Logger2 itself, it lets AnalyticsLog treat the whole chain as a single logger.
   */
  static class CompositeLogger implements Logger2 {

    static volatile CompositeLogger INSTANCE;
    private ChainNode<Logger2> loggers;

    static {
      AnrTracer.recordExit(55003);
      INSTANCE = new CompositeLogger();
      AnrTracer.recordEnter(55003);
    }

    private CompositeLogger() {
      LogcatLogger logcat = new LogcatLogger();
      FileLogger file = new FileLogger();
      // Building the FileLogger here also registers its idle flush handler, so the flushing starts
      // as soon as INSTANCE is created.
      loggers = ChainNode.of((Logger2) logcat).append((Logger2) file);
    }

    /**
     * Exposes the chain head so setLogger can append to it; the append changes the list that log
     * and getLevel walk.
     */
    static ChainNode loggers(CompositeLogger host) {
      AnrTracer.recordExit(55002);
      ChainNode var = host.loggers;
      AnrTracer.recordEnter(55002);
      return var;
    }

    @Override
    public void log(int level, String tag, String message) {
      AnrTracer.recordExit(55000);
      ChainNode<Logger2> logger = loggers;
      while ( logger != null ) {
        logger.value.log(level, tag, message);
        logger = logger.getNext();
      }
      AnrTracer.recordEnter(55000);
    }

    @Override
    public int getLevel() {
      AnrTracer.recordExit(55001);
      // Starting from ASSERT caps the result at 7, so the value never exceeds ASSERT even if a
      // logger reports a higher level.
      int min = AnalyticsLog.LEVEL_ASSERT;
      ChainNode<Logger2> logger = loggers;
      while ( logger != null ) {
        min = Math.min(min, logger.value.getLevel());
        logger = logger.getNext();
      }
      AnrTracer.recordEnter(55001);
      return min;
    }
  }
}
