/*
 * Wraps systrace sections behind a process-wide switch that is on by default.
 */
package com.renvozo.library.camera.util;

import androidx.core.os.TraceCompat;

public class TraceUtils {
    private static boolean enabled = true;

    public static void beginTrace(String trace) {
        if (enabled) {
            TraceCompat.beginSection(trace);
        }
    }

    public static void endTrace() {
        if (enabled) {
            TraceCompat.endSection();
        }
    }

    /**
     * Toggle only when no section is open, since beginTrace and endTrace each check the switch at
     * call time.
     */
    public static void setTraceEnabled(boolean enable) {
        enabled = enable;
    }
}
