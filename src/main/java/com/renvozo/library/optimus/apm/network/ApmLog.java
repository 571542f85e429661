/*
 * Routes every log call through one static flag. Messages reach Android Log under tag "ALog" only
 * after setEnabled(true) or setEnabledLegacy(true); until then each level method does nothing.
 * Callers in this package check isEnabled() before building a message, so no string concatenation
 * happens when logging is off.
 */
package com.renvozo.library.optimus.apm.network;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * <p>
 * Simple log util
 */
public class ApmLog {

  public static final String TAG = "ALog";
  /**
   * The static block starts this at false. It is a plain static field with no volatile or locking,
   * so a change on one thread has no ordering guarantee for readers on other threads.
   */
  private static boolean enabled;

  static {
    AnrTracer.enter(55610);
    enabled = false;
    AnrTracer.exit(55610);
  }

  /**
   * Behaves exactly like setEnabled; both write the same flag.
   */
  @Deprecated
  public static void setEnabledLegacy(boolean enabled) {
    AnrTracer.enter(55595);
    ApmLog.enabled = enabled;
    AnrTracer.exit(55595);
  }

  public static void setEnabled(boolean enabled) {
    AnrTracer.enter(55596);
    ApmLog.enabled = enabled;
    AnrTracer.exit(55596);
  }

  public static boolean isEnabled() {
    AnrTracer.enter(55597);
    boolean result = enabled;
    AnrTracer.exit(55597);
    return result;
  }

  public static void verbose(String msg) {
    AnrTracer.enter(55598);
    if (enabled) {
      Log.v(TAG, msg);
    }
    AnrTracer.exit(55598);
  }

  public static void verbose(String msg, Throwable tr) {
    AnrTracer.enter(55599);
    if (enabled) {
      Log.v(TAG, msg, tr);
    }
    AnrTracer.exit(55599);
  }

  public static void debug(String msg) {
    AnrTracer.enter(55600);
    if (enabled) {
      Log.d(TAG, msg);
    }
    AnrTracer.exit(55600);
  }

  public static void debug(String msg, Throwable tr) {
    AnrTracer.enter(55601);
    if (enabled) {
      Log.d(TAG, msg, tr);
    }
    AnrTracer.exit(55601);
  }

  public static void info(String info) {
    AnrTracer.enter(55602);
    if (enabled) {
      Log.i(TAG, info);
    }
    AnrTracer.exit(55602);
  }

  public static void info(String info, Throwable e) {
    AnrTracer.enter(55603);
    if (enabled) {
      Log.i(TAG, info, e);
    }
    AnrTracer.exit(55603);
  }

  public static void warn(String warn) {
    AnrTracer.enter(55604);
    if (enabled) {
      Log.w(TAG, warn);
    }
    AnrTracer.exit(55604);
  }

  /**
   * Passes only the throwable, so the entry holds its stack trace without a message.
   */
  public static void warn(Throwable e) {
    AnrTracer.enter(55606);
    if (enabled) {
      Log.w(TAG, e);
    }
    AnrTracer.exit(55606);
  }

  public static void warn(String warn, Throwable e) {
    AnrTracer.enter(55605);
    if (enabled) {
      Log.w(TAG, warn, e);
    }
    AnrTracer.exit(55605);
  }

  public static void error(String error) {
    AnrTracer.enter(55607);
    if (enabled) {
      Log.e(TAG, error);
    }
    AnrTracer.exit(55607);
  }

  /**
   * Logs a null message together with the throwable's stack trace.
   */
  public static void error(Throwable e) {
    AnrTracer.enter(55608);
    if (enabled) {
      Log.e(TAG, null, e);
    }
    AnrTracer.exit(55608);
  }

  public static void error(String error, Throwable e) {
    AnrTracer.enter(55609);
    if (enabled) {
      Log.e(TAG, error, e);
    }
    AnrTracer.exit(55609);
  }

}
