package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002" }, d2 = { "Lcotlin/t1;", "invoke", "()V", "<anonymous>"}, k = 3, mv = { 1, 1, 15 })
final class DarkCircleFragment$onInitComplete$2$onAccept$1$1$1 extends Lambda implements Function0 {
    final MultiFaceEffectProcessor $processor;

    DarkCircleFragment$onInitComplete$2$onAccept$1$1$1(MultiFaceEffectProcessor processor) {
        super(0);
        this.$processor = processor;
    }

    public final void run() {
        AnrTracer.begin(13018);
        final FboEffectBase fboEffectBase = (FboEffectBase)this.$processor.getRenderProxy();
        final RenderTarget multiFaceMidFBOEntity = this.$processor.getMultiFaceMidFBOEntity();
        if (multiFaceMidFBOEntity != null) {
            fboEffectBase.render(multiFaceMidFBOEntity, fboEffectBase.getOutputFBOEntity());
        }
        AnrTracer.end(13018);
    }

    @Override
    public Object invoke() {
        AnrTracer.begin(13017);
        this.run();
        final Unit unit = Unit.INSTANCE;
        AnrTracer.end(13017);
        return unit;
    }
}
