/*
 * Relights the face in the picture from a touch point. A makeup render proxy with a texture-feed
 * module and a 3D face module is built once in the constructor. Before each display render, the
 * current strength and touch point are written into the proxy's plist data for RELIGHT_PLIST
 * through applyLight3D, and then the base class draws. setTouchPoint and setStrength only store
 * values, which take effect on the next render.
 */
package com.elrovio.studio.processor;

import android.graphics.PointF;

import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.ar.Face3DModule;
import com.elrovio.camera.newrender.renderproxy.ar.TextureFeedModule;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;

/**
 * Relight processor: lights the face from the touched point (normalized picture coordinates) with
 * the given strength (0..1).
 */
public final class EffectProcessor2 extends RenderProxyEffect<MakeupRenderProxy> {
    private static final int RELIGHT_PLIST = 151;

    /**
     * Starts at the default light position from ARKernelUtils, so a render before any touch uses
     * that point.
     */
    private final PointF touchPoint = new PointF(ARKernelUtils.DEFAULT_LIGHT_PARAMS.x, ARKernelUtils.DEFAULT_LIGHT_PARAMS.y);
    private float strength;

    public EffectProcessor2() {
        super(createRenderProxy());
    }

    /**
     * Static because it runs as the argument to super(), before the instance exists; it chains the
     * two modules and turns on texture data for the proxy.
     */
    private static MakeupRenderProxy createRenderProxy() {
        MakeupRenderProxy proxy = new MakeupRenderProxy();
        proxy.addModule(new TextureFeedModule()).addModule(new Face3DModule());
        proxy.setDataEnabled(true, TextureHolder.class);
        return proxy;
    }

    public void setTouchPoint(float x, float y) {
        touchPoint.set(x, y);
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    @Override
    public void renderToDisplay(RenderTarget disFBO) {
        // Written every frame just before super draws, so the latest touch point and strength are
        // the ones rendered.
        ARKernelUtils.applyLight3D(getRenderProxy().getPlistData(RELIGHT_PLIST), -1, strength, -100.0f, -100.0f,
                ARKernelUtils.Light3DSourceTypeEnum.SourceType_Undef, touchPoint);
        super.renderToDisplay(disFBO);
    }
}
