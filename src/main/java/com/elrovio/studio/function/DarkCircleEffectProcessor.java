package com.elrovio.studio.function;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0 \n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J'\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b" }, d2 = { "com/elrovio/studio/function/DarkCircleFragment$a", "Lcom/elrovio/studio/processor/MultiFaceEffectProcessor;", "Lcom/elrovio/studio/r0/v;", "renderProxy", "", "faceIndex", "Lcom/elrovio/easyeditor/utils/opengl/f;", "lastEffectFBOEntity", "Lcotlin/t1;", "S", "(Lcom/elrovio/studio/r0/v;ILcom/elrovio/easyeditor/utils/opengl/f;)V", "app_googleplayRelease" }, k = 1, mv = { 1, 1, 15 })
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
