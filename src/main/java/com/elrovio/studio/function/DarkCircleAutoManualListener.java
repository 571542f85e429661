package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.AutoManualState;
import com.elrovio.studio.function.automanual.AutoManualEffect2;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

public final class DarkCircleAutoManualListener extends AutoManualEffect2
{

    final DarkCircleEffectProcessor processor;

    DarkCircleAutoManualListener(DarkCircleEffectProcessor processor, MultiFaceEffectProcessor effectProcessor) {
        super(effectProcessor);
        this.processor = processor;
    }

    @Override
    public void recycleFbo(RenderTarget fboEntity) {
        AnrTracer.begin(41762);
        Intrinsics.checkParameterIsNotNull((Object)fboEntity, "fboEntity");
        super.recycleFbo(fboEntity);
        ((FboEffectBase)this.processor.getRenderProxy()).render(fboEntity, ((FboEffectBase)this.processor.getRenderProxy()).getOutputTarget());
        AnrTracer.end(41762);
    }

    @Override
    public void applyAutoManualState(AutoManualState autoManualState) {
        AnrTracer.begin(41763);
        Intrinsics.checkParameterIsNotNull((Object)autoManualState, "autoManualState");
        super.applyAutoManualState(autoManualState);
        // Falls back to the source FBO when no multi-face intermediate exists.
        RenderTarget multiFaceMidFBOEntity = this.processor.getMultiFaceMidFBOEntity();
        if (multiFaceMidFBOEntity == null) {
            multiFaceMidFBOEntity = this.processor.getSrcFBOEntity();
        }
        ((FboEffectBase)this.processor.getRenderProxy()).render(multiFaceMidFBOEntity, ((FboEffectBase)this.processor.getRenderProxy()).getOutputTarget());
        AnrTracer.end(41763);
    }
}
