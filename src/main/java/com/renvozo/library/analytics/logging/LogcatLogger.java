/*
 * Sends messages to Android's Log with a prefixed tag, keeping only levels at or above its static
 * threshold.
 */
package com.renvozo.library.analytics.logging;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 基于android控制台的日志输出实现
 */
class LogcatLogger implements Logger2 {

    private static final String TAG_PREFIX = "[TeemoLog]-";
    static int logLevel;

    static {
        AnrTracer.recordExit(54942);
        // At the default ASSERT, every level from 3 to 6 is filtered out and level 7 falls into
        // the default branch, so nothing is printed until setLevels lowers the threshold.
        logLevel = AnalyticsLog.LEVEL_ASSERT;
        AnrTracer.recordEnter(54942);
    }

    @Override
    public void log(int level, String tag, String message) {
        AnrTracer.recordExit(54940);
        if (level < logLevel) {
            AnrTracer.recordEnter(54940);
            return;
        }
        // Only levels 3 to 6 map to a Log method; the cases mix Log and AnalyticsLog constants
        // that have the same values.
        switch (level) {
            case Log.ERROR: //6
                Log.e(TAG_PREFIX + tag, message);
                break;
            case Log.WARN: //5
                Log.w(TAG_PREFIX + tag, message);
                break;
            case AnalyticsLog.LEVEL_INFO: //4
                Log.i(TAG_PREFIX + tag, message);
                break;
            case AnalyticsLog.LEVEL_DEBUG: //3
                Log.d(TAG_PREFIX + tag, message);
                break;
            default:
                break;
        }
        AnrTracer.recordEnter(54940);
    }

    @Override
    public int getLevel() {
        AnrTracer.recordExit(54941);
        int var = logLevel;
        AnrTracer.recordEnter(54941);
        return var;
    }
}
