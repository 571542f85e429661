package com.renvozo.library.camera.util;

/**
 * Logs how long one component took for one camera event, when camera logging is on.
 */
public class CallTimeLogger {

    public static boolean isEnabled() {
        return TraceTimer.isEnabled();
    }

    public static void log(Object component, String step, long startMillis) {
        TraceTimer.logCost(component, step, startMillis);
    }
}
