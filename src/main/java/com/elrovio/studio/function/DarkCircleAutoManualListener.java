package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.function.automanual.AutoManualEffect2;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\t\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b" }, d2 = { "com/elrovio/studio/function/DarkCircleFragment$b", "Lcom/elrovio/studio/function/automanual/e;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "d", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "Lcom/elrovio/studio/e;", "autoManualState", "e", "(Lcom/elrovio/studio/e;)V", "app_googleplayRelease" }, k = 1, mv = { 1, 1, 15 })
public final class DarkCircleAutoManualListener extends AutoManualEffect2
{

    final DarkCircleEffectProcessor processor;

    DarkCircleAutoManualListener(DarkCircleEffectProcessor processor, MultiFaceEffectProcessor effectProcessor) {
        super(effectProcessor);
        this.processor = processor;
    }

    @Override
    public void onFboEntityChanged(RenderTarget fboEntity) {
        AnrTracer.begin(41762);
        Intrinsics.checkParameterIsNotNull((Object)fboEntity, "fboEntity");
        super.onFboEntityChanged(fboEntity);
        ((FboEffectBase)this.processor.getRenderProxy()).render(fboEntity, ((FboEffectBase)this.processor.getRenderProxy()).getOutputFBOEntity());
        AnrTracer.end(41762);
    }

    @Override
    public void onAutoManualStateChanged(AutoManualState autoManualState) {
        AnrTracer.begin(41763);
        Intrinsics.checkParameterIsNotNull((Object)autoManualState, "autoManualState");
        super.onAutoManualStateChanged(autoManualState);
        // Falls back to the source FBO when no multi-face intermediate exists.
        RenderTarget multiFaceMidFBOEntity = this.processor.getMultiFaceMidFBOEntity();
        if (multiFaceMidFBOEntity == null) {
            multiFaceMidFBOEntity = this.processor.getSrcFBOEntity();
        }
        ((FboEffectBase)this.processor.getRenderProxy()).render(multiFaceMidFBOEntity, ((FboEffectBase)this.processor.getRenderProxy()).getOutputFBOEntity());
        AnrTracer.end(41763);
    }
}
