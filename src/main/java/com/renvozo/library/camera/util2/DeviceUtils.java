/*
 * Reports the device brand and model from Build, and the screen's long and short sides in pixels
 * from the application resources' display metrics. The no-argument overloads use the context
 * stored by setApplicationContext; without that call they pass null and fail with a
 * NullPointerException.
 */
package com.renvozo.library.camera.util2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtils {
    private static final String TAG = "MTCDeviceUtils";

    private static Context appContext;

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenLongSide() {
        return getScreenLongSide(appContext);
    }

    /**
     * widthPixels and heightPixels swap with orientation, so taking the larger gives the same
     * result either way: 1080x2340 and 2340x1080 both give 2340.
     */
    public static int getScreenLongSide(Context context) {
        Resources res = context.getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width > height ? width : height;
    }

    public static int getScreenShortSide() {
        return getScreenShortSide(appContext);
    }

    public static int getScreenShortSide(Context context) {
        Resources res = context.getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // When both sides are equal, width is returned, which is the same value.
        return width > height ? height : width;
    }

    public static void setApplicationContext(Application context) {
        DeviceUtils.appContext = context;
    }
}
