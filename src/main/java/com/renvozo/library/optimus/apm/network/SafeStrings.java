/*
 * Three identical helpers turn a null string into the empty string and return any other string
 * unchanged. The Context argument is never read, so null may be passed.
 */
package com.renvozo.library.optimus.apm.network;

import android.content.Context;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Safe null strings
 */
public class SafeStrings {

  public static String safeString(Context context, String src) {
    AnrTracer.enter(55311);
    // An empty string passes through as is; only null is replaced.
    if (src == null) {
      AnrTracer.exit(55311);
      return "";
    }
    AnrTracer.exit(55311);
    return src;
  }

  public static String safeValue(Context context, String src) {
    AnrTracer.enter(55309);
    if (src == null) {
      AnrTracer.exit(55309);
      return "";
    }
    AnrTracer.exit(55309);
    return src;
  }

  public static String safeText(Context context, String src) {
    AnrTracer.enter(55310);
    if (src == null) {
      AnrTracer.exit(55310);
      return "";
    }

    AnrTracer.exit(55310);
    return src;
  }
}
