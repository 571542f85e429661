/*
 * Logs messages at error level under a fixed tag, but only while the shared static flag is true.
 * TracerWrapper's constructor sets that flag from its builder.
 */
package com.renvozo.mtlab.tracing;

import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TraceLog {
    /**
     * Shared by every caller; each TracerWrapper construction overwrites it.
     */
    public static boolean enabled;

    public static void log(String msg) {
        AnrTracer.enter(56394);
        if (enabled) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(msg);
            Log.e("MTLog", stringBuilder.toString());
        }
        AnrTracer.exit(56394);
    }
}
