package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.function.automanual.ManualEffectCallback;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.elrovio.studio.remold.WrinkleCleanPass;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WrinkleEffectTask extends ManualEffectCallback
{
    final RenderProxyEffect<WrinkleCleanPass> processorHolder;

    WrinkleEffectTask(final RenderProxyEffect<WrinkleCleanPass> holder, final BaseEffectProcessor processor) {
        super(processor);
        processorHolder = holder;
    }

    @Override
    public void onFboEntityReady(@NotNull final RenderTarget fboEntity) {
        AnrTracer.recordExit(2227);
        Intrinsics.checkParameterIsNotNull(fboEntity, "fboEntity");
        super.onFboEntityReady(fboEntity);
        ((WrinkleCleanPass)processorHolder.getRenderProxy()).processFbo(fboEntity, ((WrinkleCleanPass)this.processorHolder.getRenderProxy()).getOutputTarget());
        AnrTracer.recordEnter(2227);
    }
}
