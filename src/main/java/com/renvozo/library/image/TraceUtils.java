/*
 * Wraps androidx TraceCompat sections behind a static switch that starts enabled. Each begin and
 * end is also logged to CameraLog when that log is on. Begin and end calls must be paired on the
 * same thread for the sections to nest correctly.
 */
package com.renvozo.library.image;

import androidx.core.os.TraceCompat;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog;

public class TraceUtils {
    private static boolean traceEnabled;

    static {
        AnrTracer.begin(45823);
        traceEnabled = true;
        AnrTracer.end(45823);
    }

    public static void beginSection(String sectionName) {
        AnrTracer.begin(45821);
        if (CameraLog.isEnabled()) {
            CameraLog.debug("TraceCompat", new StringBuilder().append("beginSection ").append(sectionName).toString());
        }
        // Logging happens even when tracing is off, because the flag gates only the TraceCompat
        // call.
        if (traceEnabled) {
            TraceCompat.beginSection(sectionName);
        }
        AnrTracer.end(45821);
    }

    public static void endSection() {
        AnrTracer.begin(45822);
        if (CameraLog.isEnabled()) {
            CameraLog.debug("TraceCompat", "endSection");
        }
        if (traceEnabled) {
            TraceCompat.endSection();
        }
        AnrTracer.end(45822);
    }

    /**
     * Changing the flag between a begin and its matching end can leave a section open or end one
     * that was never begun.
     */
    public static void setTraceEnabled(boolean traceEnabled) {
        AnrTracer.begin(45820);
        TraceUtils.traceEnabled = traceEnabled;
        AnrTracer.end(45820);
    }
}
