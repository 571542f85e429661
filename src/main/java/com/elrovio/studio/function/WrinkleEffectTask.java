package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.function.automanual.ManualEffectCallback;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.processor.RenderProxyEffect;
import com.elrovio.studio.remold.WrinkleCleanPass;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007" }, d2 = { "com/elrovio/studio/function/RemoveWrinkleFragment$a", "Lcom/elrovio/studio/function/automanual/f;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "fboEntity", "Lcotlin/t1;", "d", "(Lcom/elrovio/easyeditor/utils/opengl/f;)V", "app_googleplayRelease" }, k = 1, mv = { 1, 1, 15 })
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
