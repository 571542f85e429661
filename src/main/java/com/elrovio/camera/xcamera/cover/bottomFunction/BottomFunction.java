package com.elrovio.camera.xcamera.cover.bottomFunction;

/**
 * The panels that the selfie camera's bottom area can show.
 */
public enum BottomFunction {
    AR,
    AR_GIPHY,
    AR_SEARCH,
    EFFECT,
    MONTAGE_DRESS,
    MONTAGE_ADJUST;

    /**
     * Duration in milliseconds of the bottom panels' show and hide animations.
     */
    public static final long BOTTOM_DURATION = 250L;
}
