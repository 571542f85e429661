/*
 * Drives a soft-focus look in a single-face beauty renderer: one alpha scales four effect
 * strengths, which are then flushed together.
 */
package com.elrovio.studio.remold;

import com.renvozo.core.MTRtEffectRender;

import org.jetbrains.annotations.NotNull;

public final class SoftFocusEffect extends BeautyRender {

    private float effectAlpha;

    public SoftFocusEffect(@NotNull String configPath) {
        super(configPath);
        setNeedMultiFace(false);
    }

    public final float getEffectAlpha() {
        return effectAlpha;
    }

    public final void setEffectAlpha(float effectAlpha) {
        this.effectAlpha = effectAlpha;
        MTRtEffectRender.AnattaParameter anattaParameter = getRtEffectRender().getAnattaParameter();
        // For alpha 1 this gives blur 0.8, face colour 0.5, auto contrast 1 and sharpen 0.2. The
        // three switches set here stay on even at alpha 0, and sharpen gets no switch in this
        // method.
        anattaParameter.blurAlpha = 0.8f * effectAlpha;
        anattaParameter.blurSwitch = true;
        anattaParameter.faceColorAlpha = 0.5f * effectAlpha;
        anattaParameter.faceColorSwitch = true;
        anattaParameter.autoContrastAlpha = effectAlpha;
        anattaParameter.sharpenAlpha = 0.2f * effectAlpha;
        anattaParameter.autoContrastSwitch = true;
        getRtEffectRender().flushAnattaParameter();
    }
}
