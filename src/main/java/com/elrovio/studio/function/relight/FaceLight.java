package com.elrovio.studio.function.relight;

/**
 * The light of one face in the manual relight, and whether it is on.
 */
public final class FaceLight {
    private final LightParams lightParams;
    private boolean enable;

    public FaceLight(LightParams lightParams, boolean enable) {
        this.lightParams = lightParams;
        this.enable = enable;
    }

    public LightParams getLightParams() {
        return lightParams;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
