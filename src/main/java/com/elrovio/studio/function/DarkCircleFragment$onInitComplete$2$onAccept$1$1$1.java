package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.processor.MultiFaceEffectProcessor;
import com.elrovio.studio.remold.FboEffectBase;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
            fboEffectBase.render(multiFaceMidFBOEntity, fboEffectBase.getOutputTarget());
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
