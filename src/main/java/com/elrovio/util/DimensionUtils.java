package com.elrovio.util;

import com.renvozo.library.device.DeviceUtils;

/**
 * Dp to pixel conversions on the application's display.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** Rounded to whole pixels. */
    public static int dpToPx(float dp) {
        return DeviceUtils.dpToPx(dp);
    }

    /** Rounded to whole pixels. */
    public static int dpToPxInt(int dp) {
        return DeviceUtils.dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return DeviceUtils.dpToPxFloat(dp);
    }
}
