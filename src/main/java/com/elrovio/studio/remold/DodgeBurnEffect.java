/*
 * Beauty render that drives the dodge-burn stage of the effect renderer's shared parameter block,
 * with multi-face handling turned off.
 */
package com.elrovio.studio.remold;

import com.renvozo.core.MTRtEffectRender;

public final class DodgeBurnEffect extends BeautyRender {

    private float effectAlpha;

    public DodgeBurnEffect(String configPath) {
        super(configPath);
        setNeedMultiFace(false);
        effectAlpha = 1.0f;
    }

    public float getEffectAlpha() {
        return effectAlpha;
    }

    /**
     * Each call sets both fleckFlawSwitch and dodgeBurnSwitch true whatever the value, then
     * flushes. The constructor's 1.0 is not flushed until this is called.
     */
    public void setEffectAlpha(float effectAlpha) {
        this.effectAlpha = effectAlpha;
        MTRtEffectRender.AnattaParameter params = this.getRtEffectRender().getAnattaParameter();
        params.fleckFlawSwitch = true;
        params.dodgeBurnSwitch = true;
        params.dodgeBurnAlpha = this.effectAlpha;
        getRtEffectRender().flushAnattaParameter();
    }

}
