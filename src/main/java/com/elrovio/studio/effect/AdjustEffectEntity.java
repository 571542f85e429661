package com.elrovio.studio.effect;

import com.elrovio.studio.sub.AdjustEffectEnum;

/**
 * One item of the adjust panel and its slider value (0 to 100; 0 leaves the picture as it is).
 * Its render pass reads the value on every frame.
 */
public final class AdjustEffectEntity {
    private final AdjustEffectEnum effectType;
    private float value;

    public AdjustEffectEntity(AdjustEffectEnum effectType, float value) {
        this.effectType = effectType;
        this.value = value;
    }

    public AdjustEffectEnum getEffectType() {
        return effectType;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * The slider's position, as its row shows it.
     */
    public float getProgress() {
        return value;
    }

    /**
     * The value as the render passes take it, 0 to 1.
     */
    public float getIntensity() {
        return value / 100f;
    }

    public float getVignetteValue() {
        return getIntensity();
    }
}
