/*
 * Each method passes its arguments unchanged to the same-named CameraLog2 method, so this class
 * adds no state and no check of its own.
 */
package com.renvozo.library.camera.util;

/**
 * Debug logging of the camera library's focus code, writing through {@link CameraLog2}.
 */
public class Debug {

    public static boolean isEnabled() {
        return CameraLog2.isEnabled();
    }

    public static void debug(String tag, String message) {
        CameraLog2.debug(tag, message);
    }

    public static void info(String tag, String message) {
        CameraLog2.info(tag, message);
    }

    public static void warn(String tag, String message) {
        CameraLog2.warn(tag, message);
    }

    public static void error(String tag, String message) {
        CameraLog2.error(tag, message);
    }

    /**
     * The Throwable overload takes no message; the tag and throwable go straight to
     * CameraLog2.error.
     */
    public static void error(String tag, Throwable throwable) {
        CameraLog2.error(tag, throwable);
    }
}
