/*
 * Connects a render proxy to the effect-processor lifecycle. GL init wires the proxy to the EGL
 * thread, unless it is a makeup proxy, and then initialises it; GL release releases it. Display
 * rendering draws the source frame buffer into the target through the proxy. The proxy field is
 * the only state, and all these steps share it.
 */
package com.elrovio.studio.processor;

import com.elrovio.camera.detection.RenderDispatcher;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.renvozo.library.appcia.anr.AnrTracer;
public class RenderProxyEffect<R extends RenderProxy> extends BaseEffectProcessor {
    /**
     * Must be non-null before GL init, release, rendering or toString runs, since each of them
     * dereferences it. The setter swaps it without calling init or release.
     */
    private R renderProxy;

    public RenderProxyEffect(R renderProxy) {
        super();
        this.renderProxy = renderProxy;
    }

    public final R getRenderProxy() {
        AnrTracer.enter(20138);
        R proxy = this.renderProxy;
        AnrTracer.exit(20138);
        return proxy;
    }

    public final void setRenderProxy(R r2) {
        AnrTracer.enter(20139);
        this.renderProxy = r2;
        AnrTracer.exit(20139);
    }

    @Override
    public void onGlResourceInit() {
        AnrTracer.enter(20134);
        super.onGlResourceInit();
        R proxy = this.renderProxy;
        // Makeup proxies get no new dispatcher. Every other proxy gets one built from the current
        // EGL provider, or null when there is no provider.
        if (!(proxy instanceof MakeupRenderProxy)) {
            final EglProvider eglProvider = getEglProvider();
            proxy.setRenderContext(eglProvider == null ? null : new RenderDispatcher() {
                @Override
                public void dispatch(Runnable runnable) {
                    eglProvider.runOnGlThread(runnable);
                }

                @Override
                public void dispatchNow(Runnable runnable) {
                    eglProvider.postEvent(runnable);
                }
            });
        }
        // Runs after the render context is set, so init already sees the dispatcher.
        this.renderProxy.init();
        AnrTracer.exit(20134);
    }

    @Override
    public void onGlResourceRelease() {
        AnrTracer.enter(20135);
        super.onGlResourceRelease();
        this.renderProxy.release();
        AnrTracer.exit(20135);
    }

    @Override
    public void renderToDisplay(RenderTarget disFBO) {
        AnrTracer.enter(20136);
        BaseEffectProcessor.renderToFBODefault(this, getSrcFBOEntity(), disFBO, this.renderProxy, false, null, 24, null);
        AnrTracer.exit(20136);
    }

    @Override
    public String toString() {
        AnrTracer.enter(20137);
        String text = this.renderProxy.toString();
        AnrTracer.exit(20137);
        return text;
    }
}
