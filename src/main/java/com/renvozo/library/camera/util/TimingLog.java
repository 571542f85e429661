package com.renvozo.library.camera.util;

/**
 * Logs how long one step of a node took, while camera debug logging is on.
 */
public class TimingLog {

    public static boolean isEnabled() {
        return CameraLog2.isDebugEnabled();
    }

    /**
     * @param start the step's start in System.currentTimeMillis()
     */
    public static void logCost(Object node, String step, long start) {
        CameraLog2.debug("TimingLog", node.getClass().getSimpleName() + " " + step + " cost "
                + (System.currentTimeMillis() - start) + "ms");
    }
}
