/*
 * Debug logging that does nothing until the static enabled flag is set, because it defaults to
 * false. logElapsed measures the gap between consecutive calls through shared static tick state,
 * and logTimings prints the values held by the PerfStats singleton.
 */
package com.renvozo.mtlab.debug;

import android.util.Log;

public class PerfLog {
    public static boolean enabled = false;

    /**
     * Starts at zero, so the first logElapsed call reports milliseconds since the epoch and not a
     * real interval.
     */
    private static long lastTickMillis = 0;
    private static long elapsedMillis = 0;

    public static void logElapsed(String tag) {
        if (enabled) {
            long currentTick = System.currentTimeMillis();
            // This is only updated while enabled, so getElapsedMillis keeps returning the last
            // measured gap after logging is turned off.
            elapsedMillis = currentTick - lastTickMillis;
            Log.e("MTLog", tag + "用时：" + elapsedMillis + "ms");
            lastTickMillis = currentTick;
        }
    }

    public static void log(String tag) {
        if (enabled) {
            Log.e("MTLog", tag + "");
        }
    }

    public static long getElapsedMillis() {
        return elapsedMillis;
    }

    public static void logTimings() {
        if (enabled) {
            Log.e("MTLog", "  获取信息接口时间：" + PerfStats.getInstance().getInfoTime());
            Log.e("MTLog", "     压缩图片时间：" + PerfStats.getInstance().getCompressTime());
            Log.e("MTLog", "     图片上传时间：" + PerfStats.getInstance().getUploadTime());
            Log.e("MTLog", "获取ai图片url时间：" + PerfStats.getInstance().getUrlTime());
            Log.e("MTLog", "  sdk总共耗时时间：" + PerfStats.getInstance().getTotalTime());
        }
    }
}
