/*
 * Holds shared constants for the camera screens and a process-wide current layout mode that any
 * caller can read or replace.
 */
package com.elrovio.camera.mvp;

import androidx.annotation.IntDef;

import com.renvozo.library.device.DeviceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CameraLayoutConfig {

    public static final String CROP_TEMP_FILE = "crop-temp";
    public static final String EXTRA_CONTINUE_TAKE_VIDEO = "CONTINUE_TAKE_VIDEO";
    public static final String EXTRA_OTHER_PAGE_JUMP = "OTHER_PAGE_JUMP";
    public static final String EXTRA_CAMERA_SHARE_BANNER = "FROM_CAMERA_SHARE_DEFAULT_BANNER";
    public static final String EXTRA_BEAUTY_SHARE_BANNER = "FROM_BEAUTY_SHARE_DEFAULT_BANNER";
    public static final String EXTRA_IN_APP_CAPTURE = "IN_APP_CAPTURE";

    public static final String DEFAULT_SOURCE_TAG = "888";

    public static final int DEFAULT_TIMEOUT_MS = 20 * 1000;
    public static final int MAX_VIDEO_DURATION_MS = 3 * 60 * 1000;
    public static final int REQUEST_CODE_CROP = 10000;

    /**
     * Converted to pixels once, when the class is first loaded.
     */
    public static int sBottomMargin = DeviceUtils.dpToPx(160.0F);


    /**
     * The three offsets are checked in order, so DeviceUtils.isUltraWide() takes precedence over
     * DeviceUtils.isTallScreen().
     */
    public static int getStatusBarOffset() {
        if (DeviceUtils.isUltraWide()) {
            return DeviceUtils.dpToPx(102.0F);
        }

        if (DeviceUtils.isTallScreen()) {
            return DeviceUtils.dpToPx(89.0F);
        }

        return DeviceUtils.dpToPx(54.0F);
    }

    /**
     * Layout mode ids run from 0 to 8. MODE_PHOTO below is an alias of MODE_FIXED, so both equal 1
     * and the same switch case handles them.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_EIGHT = 8;

    public static final int MODE_PHOTO = MODE_FIXED;

    /**
     * Source retention means the annotation only lets lint check mode arguments; it has no effect
     * at run time.
     */
    @IntDef({MODE_NONE, MODE_FIXED, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE, MODE_SIX, MODE_SEVEN, MODE_EIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutMode {
    }

    /**
     * Static, so all callers share one mode, which stays MODE_NONE until setCurrentMode is called.
     */
    private static int sCurrentMode = MODE_NONE;

    @LayoutMode
    public static int getCurrentMode() {
        return sCurrentMode;
    }

    /**
     * The parameter carries no LayoutMode annotation, so any int is stored as given.
     */
    public static void setCurrentMode(int sCurrentMode) {
        CameraLayoutConfig.sCurrentMode = sCurrentMode;
    }
    public static final int SCENE_MODE_ID = 1138;
}
