/*
 * Reads and writes the auto camera's choices through PreferenceCache's static calls, each given
 * the application context from AppContextHolder and the AUTO_CAMERA_CONFIG store name. No instance
 * is kept. Getters use the variants numbered 2 and setters those numbered 3, each passing its own
 * default.
 */
package com.elrovio.autocamera;

import com.elrovio.util.common.PreferenceCache;

import app.util.AppContextHolder;

/**
 * Stored choices of the auto (group) camera: head-scale slider, countdown and first-use flags.
 */
public final class CameraPreferences {

    private static final String PREF_NAME = "AUTO_CAMERA_CONFIG";
    private static final String KEY_HEAD_SCALE_PROGRESS = "KEY_HEAD_SCALE_PROGRESS";
    private static final String KEY_COUNT_DOWN_TIME = "KEY_COUNT_DOWN_TIME";
    private static final String KEY_FIRST_OPEN_GROUP_CAMERA = "KEY_FIRST_OPEN_GROUP_CAMERA";
    private static final String KEY_AUTO_SHORTCUT_FIRST = "KEY_AUTO_SHORTCUT_FIRST";

    private CameraPreferences() {
    }

    public static int getHeadScaleProgress() {
        // 0 when nothing has been stored yet.
        return PreferenceCache.getInt2(AppContextHolder.getContext(), PREF_NAME, KEY_HEAD_SCALE_PROGRESS, 0);
    }

    public static void setHeadScaleProgress(int progress) {
        PreferenceCache.putInt3(AppContextHolder.getContext(), PREF_NAME, KEY_HEAD_SCALE_PROGRESS, progress);
    }

    /** Seconds of the capture countdown; -1 (AutoCameraActivity.CountDownDelay.DELAY_OFF) when off. */
    public static int getCountDownTime() {
        // With the -1 default, the countdown stays off until setCountDownTime stores a value.
        return PreferenceCache.getInt2(AppContextHolder.getContext(), PREF_NAME, KEY_COUNT_DOWN_TIME, -1);
    }

    public static void setCountDownTime(int seconds) {
        PreferenceCache.putInt3(AppContextHolder.getContext(), PREF_NAME, KEY_COUNT_DOWN_TIME, seconds);
    }

    public static boolean isFirstOpenGroupCamera() {
        // Reads true until setFirstOpenGroupCamera(false) is stored, so callers see a first open
        // every time until then.
        return PreferenceCache.getBoolean2(AppContextHolder.getContext(), PREF_NAME, KEY_FIRST_OPEN_GROUP_CAMERA, true);
    }

    public static void setFirstOpenGroupCamera(boolean first) {
        PreferenceCache.putBoolean3(AppContextHolder.getContext(), PREF_NAME, KEY_FIRST_OPEN_GROUP_CAMERA, first);
    }

    public static void setAutoShortcutFirst(boolean first) {
        PreferenceCache.putBoolean3(AppContextHolder.getContext(), PREF_NAME, KEY_AUTO_SHORTCUT_FIRST, first);
    }
}
