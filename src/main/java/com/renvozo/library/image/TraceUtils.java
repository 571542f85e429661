package com.renvozo.library.image;

import androidx.core.os.TraceCompat;

import com.renvozo.library.appcia.anr.AnrTrace;
import com.renvozo.library.camera.util.CameraLog;

/**
 * Wraps TraceCompat sections with optional debug logging; tracing starts out enabled.
 */
public class TraceUtils {
    private static boolean traceEnabled;

    static {
        AnrTrace.begin(45823);
        traceEnabled = true;
        AnrTrace.end(45823);
    }

    /**
     * Each call must be matched by endSection on the same thread, because TraceCompat sections
     * nest per thread.
     */
    public static void beginSection(String sectionName) {
        AnrTrace.begin(45821);
        if (CameraLog.isEnabled()) {
            CameraLog.debug("TraceCompat", new StringBuilder().append("beginSection ").append(sectionName).toString());
        }
        if (traceEnabled) {
            TraceCompat.beginSection(sectionName);
        }
        AnrTrace.end(45821);
    }

    public static void endSection() {
        AnrTrace.begin(45822);
        if (CameraLog.isEnabled()) {
            CameraLog.debug("TraceCompat", "endSection");
        }
        // Disabling tracing between a begin and its end leaves that section open.
        if (traceEnabled) {
            TraceCompat.endSection();
        }
        AnrTrace.end(45822);
    }

    public static void setTraceEnabled(boolean traceEnabled) {
        AnrTrace.begin(45820);
        TraceUtils.traceEnabled = traceEnabled;
        AnrTrace.end(45820);
    }
}
