package com.elrovio.easyeditor.utils.opengl;

/**
 * A quarter-turn rotation of an image, clockwise.
 */
public enum Rotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * The rotation in degrees: 0, 90, 180 or 270.
     */
    public int asInt() {
        return degrees;
    }
}
