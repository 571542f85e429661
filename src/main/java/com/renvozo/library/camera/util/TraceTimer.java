package com.renvozo.library.camera.util;

/**
 * Logs how long one listener took for one camera event, when camera logging is on.
 */
public class TraceTimer {

    public static boolean isEnabled() {
        return CameraLog2.isEnabled();
    }

    /**
     * @param target      the listener that was called
     * @param step        the camera event it was called for
     * @param startMillis System.currentTimeMillis() taken before the call
     */
    public static void logCost(Object target, String step, long startMillis) {
        long cost = System.currentTimeMillis() - startMillis;
        CameraLog2.debug("TraceTimer", (target == null ? "null" : target.getClass().getSimpleName())
                + " " + step + " cost " + cost + "ms");
    }
}
