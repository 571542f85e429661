/*
 * Writes library log messages to Android logcat under a prefixed tag, dropping any whose priority
 * is below a package-wide threshold.
 */
package com.renvozo.library.abtest.log;

import android.util.Log;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AndroidLogger implements Logger2 {
    private static final String TAG_PREFIX = "[ABLog]-";
    /**
     * Static and package-visible, so one value governs every instance and other classes in this
     * package can change it.
     */
    static int currentLevel;

    static {
        AnrTracer.enter(50519);
        // 7 is Log.ASSERT, so by default write drops every DEBUG through ERROR message.
        currentLevel = 7;
        AnrTracer.exit(50519);
    }


    /**
     * 打印日志
     *
     * @param priority int  需要的
     * @param tag      String 不带前缀的
     * @param msg      String 格式化好的
     */
    @Override
    public void write(int priority, String tag, String msg) {
        AnrTracer.enter(50517);
        // With currentLevel at 4 (Log.INFO), a DEBUG call returns here while INFO, WARN and ERROR
        // print; VERBOSE and ASSERT pass this check but match no case below and print nothing.
        if (priority < currentLevel) {
            AnrTracer.exit(50517);
            return;
        }
        switch (priority) {
            case Log.DEBUG:
                Log.d(TAG_PREFIX + tag, msg);
                break;
            case Log.INFO:
                Log.i(TAG_PREFIX + tag, msg);
                break;
            case Log.WARN:
                Log.w(TAG_PREFIX + tag, msg);
                break;
            case Log.ERROR:
                Log.e(TAG_PREFIX + tag, msg);
                break;
            default:
        }
        AnrTracer.exit(50517);
    }

    @Override
    public int getLevel() {
        AnrTracer.enter(50518);
        int level = currentLevel;
        AnrTracer.exit(50518);
        return level;
    }
}
