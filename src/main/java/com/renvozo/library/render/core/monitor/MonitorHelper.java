package com.renvozo.library.render.core.monitor;

import com.renvozo.library.camera.trace.EngineEventReporter;
import com.renvozo.library.engine.RenderEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the engine and reporter of the pause in progress, so steps timed during it reach that
 * reporter.
 */
public final class MonitorHelper {
    private static volatile boolean pausing;
    private static volatile RenderEngine engine;
    private static volatile EngineEventReporter reporter;

    private MonitorHelper() {
    }

    public static void setPauseContext(boolean isPausing, RenderEngine renderEngine,
            EngineEventReporter eventReporter) {
        pausing = isPausing;
        engine = renderEngine;
        reporter = eventReporter;
    }

    /** Reports a step's time in milliseconds; outside a pause with a reporter nothing is sent. */
    public static void record(String step, long millis) {
        EngineEventReporter current = reporter;
        if (pausing && current != null) {
            Map<String, String> data = new HashMap<>();
            data.put(step, String.valueOf(millis));
            current.reportEvent("render_pause", data);
        }
    }
}
