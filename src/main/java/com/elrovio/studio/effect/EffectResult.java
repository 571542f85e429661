package com.elrovio.studio.effect;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the transparency page: the alpha the selected layer had when the page opened, or for
 * a group the alpha of each of its sub-layers in their order, so that cancel puts them back.
 */
public final class EffectResult extends StudioEffect {
    private float oriAlpha = 1f;
    private final List<Float> groupOriAlpha = new ArrayList<>();

    public float getOriAlpha() {
        return oriAlpha;
    }

    public void setOriAlpha(float oriAlpha) {
        this.oriAlpha = oriAlpha;
    }

    public List<Float> getGroupOriAlpha() {
        return groupOriAlpha;
    }
}
