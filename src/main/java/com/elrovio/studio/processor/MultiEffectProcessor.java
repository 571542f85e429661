package com.elrovio.studio.processor;

import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MultiEffectProcessor<R extends RenderProxy> extends BaseEffectProcessor {
    @org.jetbrains.annotations.NotNull
    public abstract List<R> getRenderProxys();

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onInit() {
        super.onInit();
        // Makeup proxies do not receive the processor's render context.
        for (RenderProxy renderProxy : getRenderProxys()) {
            if (!(renderProxy instanceof MakeupRenderProxy)) {
                renderProxy.setRenderContext(getEglProvider());
            }
        }
        for (RenderProxy renderProxy2 : getRenderProxys()) {
            renderProxy2.init();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void onRelease() {
        super.onRelease();
        for (RenderProxy renderProxy : getRenderProxys()) {
            renderProxy.release();
        }
    }

    @Override // com.elrovio.studio.processor.BaseEffectProcessor
    public void renderToDisplay(@org.jetbrains.annotations.NotNull RenderTarget disFBO) {
        Intrinsics.checkParameterIsNotNull(disFBO, "disFBO");
        BaseEffectProcessor.renderProxies(this, getSrcFBOEntity(), disFBO, getRenderProxys(), false, null, null, null, null, 248, null);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "MultiEffectProcessor";
    }
}
