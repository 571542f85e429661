/*
 * Holds the manual relight's settings: a list of face lights picked by the selected face index,
 * one background light and a left and right ambience pair. The background and ambience lights are
 * created once with the same defaults and never replaced, so callers change them in place through
 * their LightParams.
 */
package com.elrovio.studio.function.relight;

import java.util.ArrayList;

/**
 * All lights of the manual relight: one per face, the background light and the two ambience
 * lights (left and right).
 */
public final class LightingConfig {
    private final ArrayList<FaceLight> faceLights = new ArrayList<>();
    private final BackgroundLight backgroundLight = new BackgroundLight();
    private final AmbienceLight ambienceLight = new AmbienceLight();
    /**
     * Starts at 0 and is not checked against the face list when set.
     */
    private int selectFaceIndex;

    public ArrayList<FaceLight> getFaceLights() {
        return faceLights;
    }

    public BackgroundLight getBackgroundLight() {
        return backgroundLight;
    }

    public AmbienceLight getAmbienceLight() {
        return ambienceLight;
    }

    public int getSelectFaceIndex() {
        return selectFaceIndex;
    }

    public void setSelectFaceIndex(int selectFaceIndex) {
        this.selectFaceIndex = selectFaceIndex;
    }

    /**
     * The light of the selected face, or null when that face has none.
     */
    public FaceLight getSelectedFaceLight() {
        // Any index outside the list, including any index before face lights are added, gives null
        // instead of throwing.
        if (selectFaceIndex < 0 || selectFaceIndex >= faceLights.size()) {
            return null;
        }
        return faceLights.get(selectFaceIndex);
    }

    public static final class BackgroundLight {
        /**
         * Scale 1, intensity 50, range 100 and softness 50, at the origin until moved.
         */
        private final LightParams lightParams = new LightParams(0.0F, 0.0F, 1.0F, 50, 100, 50);

        public LightParams getLightParams() {
            return lightParams;
        }
    }

    public static final class AmbienceLight {
        private final LightParams leftLight = new LightParams(0.0F, 0.0F, 1.0F, 50, 100, 50);
        private final LightParams rightLight = new LightParams(0.0F, 0.0F, 1.0F, 50, 100, 50);

        public LightParams getLeftLight() {
            return leftLight;
        }

        public LightParams getRightLight() {
            return rightLight;
        }
    }
}
