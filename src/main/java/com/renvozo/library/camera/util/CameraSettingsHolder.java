package com.renvozo.library.camera.util;

/**
 * Process-wide holder of the camera's focus settings: a capture that asked for it resets the
 * focus through {@link #resetFocus()}, which the focus owner set with {@link #setFocusResetter}.
 */
public final class CameraSettingsHolder {

    private static final CameraSettingsHolder INSTANCE = new CameraSettingsHolder();

    private volatile Runnable focusResetter;

    private CameraSettingsHolder() {
    }

    public static CameraSettingsHolder getInstance() {
        return INSTANCE;
    }

    public void setFocusResetter(Runnable focusResetter) {
        this.focusResetter = focusResetter;
    }

    /** Runs the focus reset of the current owner; nothing happens when none is set. */
    public void resetFocus() {
        Runnable resetter = focusResetter;
        if (resetter != null) {
            resetter.run();
        }
    }
}
