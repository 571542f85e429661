/*
 * Beauty render that writes a shadow-light alpha into the effect renderer's parameter block and
 * enables face data after the base initialisation.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceDataHolder;
import com.renvozo.core.MTRtEffectRender;

public final class ShadowLightEffect extends BeautyRender {

    private float effectAlpha;


    public ShadowLightEffect(String configPath) {
        super(configPath);
    }

    public float getEffectAlpha() {
        return effectAlpha;
    }

    /**
     * The switch is set true even when the alpha is 0. The parameters are flushed only after both
     * fields are written.
     */
    public void setEffectAlpha(float effectAlpha) {
        this.effectAlpha = effectAlpha;
        MTRtEffectRender.AnattaParameter params = this.getRtEffectRender().getAnattaParameter();
        params.shadowLightAlpha = this.effectAlpha;
        params.shadowLightSwitch = true;
        this.getRtEffectRender().flushAnattaParameter();
    }

    @Override
    public void init() {
        super.init();
        setDataEnabled(true, FaceDataHolder.class);
    }

}
