package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

/**
 * The movie-mode light effect of a captured photo: which light is chosen and how strong it is.
 */
public class MovieFlareEffect {
    private int lightId;
    private int alpha;

    public int getLightId() {
        return lightId;
    }

    public void setLightId(int lightId) {
        this.lightId = lightId;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
