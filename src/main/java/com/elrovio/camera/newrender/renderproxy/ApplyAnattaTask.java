/*
 * Captures a beauty render proxy and an anatta parameter at construction, then hands that
 * parameter to the proxy's setParameter when the Runnable is executed, on whichever thread runs
 * it.
 */
package com.elrovio.camera.newrender.renderproxy;

import com.renvozo.core.MTRtEffectRender;

public final class ApplyAnattaTask implements Runnable {
    public final BeautyRenderProxy beautyRenderProxy;
    public final MTRtEffectRender.AnattaParameter anattaParameter;

    public ApplyAnattaTask(BeautyRenderProxy beautyRenderProxy, MTRtEffectRender.AnattaParameter anattaParameter) {
        this.beautyRenderProxy = beautyRenderProxy;
        this.anattaParameter = anattaParameter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.beautyRenderProxy.setParameter(this.anattaParameter);
    }
}
