/*
 * Drives the bright-eye pass of a beauty renderer from one alpha, which is written into the shared
 * effect parameters and then flushed to the renderer.
 */
package com.elrovio.studio.remold;

import com.renvozo.core.MTRtEffectRender;

import org.jetbrains.annotations.NotNull;

public final class BrightEyeEffect extends BeautyRender {

    private float effectAlpha;

    public BrightEyeEffect(@NotNull String configPath) {
        super(configPath);
    }

    public final float getEffectAlpha() {
        return effectAlpha;
    }

    public final void setEffectAlpha(float effectAlpha) {
        this.effectAlpha = effectAlpha;
        MTRtEffectRender.AnattaParameter anattaParameter = getRtEffectRender().getAnattaParameter();
        anattaParameter.brightEyeAlpha = effectAlpha;
        // An alpha of exactly 0 switches the pass off instead of rendering it at zero strength;
        // any other value, negative included, leaves it on.
        anattaParameter.brightEyeSwitch = (effectAlpha != 0);
        getRtEffectRender().flushAnattaParameter();
    }
}
