package com.elrovio.studio.function;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class DarkCircleEffectProcessor extends MultiFaceEffectProcessor
{

    final DarkCircleFragment fragment;

    DarkCircleEffectProcessor(DarkCircleFragment fragment, RenderProxy renderProxy) {
        super(renderProxy);
        this.fragment = fragment;
    }

    // Forwards the untyped render call to the typed one.
    @Override
    public void applyFaceEffect(RenderProxy renderProxy, int faceIndex, RenderTarget lastEffectFBOEntity) {
        AnrTracer.begin(36337);
        applyDarkCircleEffect((FboEffectBase) renderProxy, faceIndex, lastEffectFBOEntity);
        AnrTracer.end(36337);
    }

    public void applyDarkCircleEffect(FboEffectBase renderProxy, int faceIndex, RenderTarget lastEffectFBOEntity) {
        AnrTracer.begin(36337);
        Intrinsics.checkParameterIsNotNull((Object)renderProxy, "renderProxy");
        Intrinsics.checkParameterIsNotNull((Object)lastEffectFBOEntity, "lastEffectFBOEntity");
        renderProxy.setAlpha(this.fragment.getEffectViewModel().getFaceProgress(faceIndex) / 100.0f);
        if (renderProxy.getMaskTextureId() > 0) {
            renderProxy.render(lastEffectFBOEntity, renderProxy.getOutputFBOEntity());
        }
        AnrTracer.end(36337);
    }
}
