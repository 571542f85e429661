package com.elrovio.studio.processor;

import com.elrovio.camera.detection.RenderDispatcher;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MultiEffectProcessor<R extends RenderProxy> extends BaseEffectProcessor {
    @org.jetbrains.annotations.NotNull
    public abstract List<R> getRenderProxys();

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onGlResourceInit() {
        super.onGlResourceInit();
        // Makeup proxies do not receive the processor's render context.
        for (RenderProxy renderProxy : getRenderProxys()) {
            if (!(renderProxy instanceof MakeupRenderProxy)) {
                final EglProvider eglProvider = getEglProvider();
                renderProxy.setRenderContext(eglProvider == null ? null : new RenderDispatcher() {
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
        }
        for (RenderProxy renderProxy2 : getRenderProxys()) {
            renderProxy2.init();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onGlResourceRelease() {
        super.onGlResourceRelease();
        for (RenderProxy renderProxy : getRenderProxys()) {
            renderProxy.release();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void renderToDisplay(@org.jetbrains.annotations.NotNull RenderTarget disFBO) {
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        BaseEffectProcessor.renderProxiesToFBODefault(this, getSrcFBOEntity(), disFBO, getRenderProxys(), false, null, null, null, null, 248, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "MultiEffectProcessor";
    }
}
