package com.elrovio.studio.remold;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.newrender.renderproxy.RtEffectConfig;
import com.renvozo.core.MTRtEffectRender;

/**
 * Whitens the teeth of the picture's faces (the beauty renderer's teeth whitening) at a strength
 * of 0..1; 0 switches it off.
 */
public final class TeethWhiteRenderProxy extends BeautyRender {

    public TeethWhiteRenderProxy() {
        super(RtEffectConfig.EASY_EDITOR_PATH);
    }

    public void setStrength(float strength) {
        MTRtEffectRender.AnattaParameter param = getRtEffectRender().getAnattaParameter();
        param.whiteTeethSwitch = strength != 0;
        param.whiteTeethAlpha = strength;
        getRtEffectRender().flushAnattaParameter();
    }

    @Override
    public void init() {
        super.init();
        setDataEnabled(true, FaceDataHolder.class);
    }
}
