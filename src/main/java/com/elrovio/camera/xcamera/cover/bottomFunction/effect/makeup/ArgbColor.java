package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

/**
 * A makeup colour as ARGB channels of 0 to 255, read by the renderer as fractions of 0 to 1.
 */
public class ArgbColor {
    private final int alpha;
    private final int red;
    private final int green;
    private final int blue;

    public ArgbColor(int alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRedFraction() {
        return red / 255f;
    }

    public float getGreenFraction() {
        return green / 255f;
    }

    public float getBlueFraction() {
        return blue / 255f;
    }
}
