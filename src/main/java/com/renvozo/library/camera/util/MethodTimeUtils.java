/*
 * Opt-in slow-call reporter that is off by default. logMethodTime measures wall-clock milliseconds
 * since the caller's start time and reports calls at or over the threshold, which is 300 ms unless
 * changed, through CameraLog2.info.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;
public class MethodTimeUtils {
    private static boolean enabled;
    private static long thresholdMillis;

    static {
        AnrTracer.begin(46385);
        thresholdMillis = 300L;
        enabled = false;
        AnrTracer.end(46385);
    }

    public static void setEnabled(boolean enabled) {
        AnrTracer.begin(46382);
        MethodTimeUtils.enabled = enabled;
        AnrTracer.end(46382);
    }

    public static boolean isEnabled() {
        AnrTracer.begin(46383);
        boolean result = enabled;
        AnrTracer.end(46383);
        return result;
    }

    public static void logMethodTime(Object target, String methodName, long startTimeMillis) {
        AnrTracer.begin(46381);
        if (enabled) {
            // startTimeMillis must come from System.currentTimeMillis. For example, start 1000 and
            // now 1350 give 350, which is logged at the default threshold; 299 would not be.
            long costMillis = System.currentTimeMillis() - startTimeMillis;
            if (costMillis >= thresholdMillis) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("in ");
                stringBuilder.append(target);
                stringBuilder.append(" ,method name: ");
                stringBuilder.append(methodName);
                stringBuilder.append(" cost time: ");
                stringBuilder.append(costMillis);
                stringBuilder.append(" ms, thread name:");
                stringBuilder.append(Thread.currentThread().getName());
                // CameraLog2.info is not gated by its debug flag, so these reports are written
                // even with camera debug logging off. Each report also moves CameraLog2's shared
                // throttle timestamp.
                CameraLog2.info("MethodTimeUtils", stringBuilder.toString());
            }
        }
        AnrTracer.end(46381);
    }

    public static void setThresholdMillis(long thresholdMillis) {
        AnrTracer.begin(46384);
        MethodTimeUtils.thresholdMillis = thresholdMillis;
        AnrTracer.end(46384);
    }
}
