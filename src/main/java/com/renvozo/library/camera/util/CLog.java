package com.renvozo.library.camera.util;

/**
 * Short-named logging front end of the camera library, writing through {@link CameraLog2}.
 */
public class CLog {

    public static boolean isDebugEnabled() {
        return CameraLog2.isDebugEnabled();
    }

    public static void d(String tag, String message) {
        CameraLog2.debug(tag, message);
    }

    public static void w(String tag, String message) {
        CameraLog2.warn(tag, message);
    }

    public static void e(String tag, String message) {
        CameraLog2.error(tag, message);
    }
}
