/*
 * Beauty render that sets the pouch-removal and tear-trough stages of the effect renderer from a
 * single alpha, and enables face data once initialised.
 */
package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceDataHolder;
import com.renvozo.core.MTRtEffectRender;

public final class PouchTearEffect extends BeautyRender {

    private float effectAlpha;

    public PouchTearEffect(String configPath) {
        super(configPath);
    }

    public float getEffectAlpha() {
        return effectAlpha;
    }

    /**
     * The same value feeds both alphas. Until this is called, effectAlpha keeps its field default
     * of 0 and nothing is flushed.
     */
    public void setEffectAlpha(float effectAlpha) {
        this.effectAlpha = effectAlpha;
        MTRtEffectRender.AnattaParameter param = this.getRtEffectRender().getAnattaParameter();
        // Both effects are switched on for any non-zero alpha.
        param.removePouchSwitch = effectAlpha != 0;
        param.removePouchAlpha = effectAlpha;
        param.tearTroughSwitch = effectAlpha != 0;
        param.tearTroughAlpha = effectAlpha;
        getRtEffectRender().flushAnattaParameter();
    }

    @Override
    public void init() {
        super.init();
        setDataEnabled(true, FaceDataHolder.class);
    }

}
