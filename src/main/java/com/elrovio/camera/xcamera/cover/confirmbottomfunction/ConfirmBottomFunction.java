package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

/**
 * The panels that the capture confirm page's bottom area can show.
 */
public enum ConfirmBottomFunction {
    AI_BEAUTY,
    WATER_MARK,
    MOVIE_FLARE
}
