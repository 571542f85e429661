package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.function.automanual.GlPaintAutoManualEffect;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.processor.EffectProcessor;
import com.elrovio.studio.remold.SoftFocusEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothPaintEffect extends GlPaintAutoManualEffect
{
    final /* synthetic */ EffectProcessor $effectProcessor;
    final /* synthetic */ SmoothFragment this$0;
    
     SmoothPaintEffect(final EffectProcessor $effectProcessor, final EffectProcessor effectProcessor, final PaintMaskLayer paintMaskLayer, final SmoothFragment this$0) {
        super(effectProcessor, paintMaskLayer);
        this.$effectProcessor = $effectProcessor;
        this.this$0 = this$0;
    }
    
    @Override
    public void processEffect(@NotNull final RenderTarget renderTarget, @NotNull final RenderTarget renderTarget2) {
        AnrTracer.recordExit(41500);
        Intrinsics.checkParameterIsNotNull(renderTarget, "srcFBOEntity");
        Intrinsics.checkParameterIsNotNull(renderTarget2, "maxEffectFBOEntity");
        final SoftFocusEffect softFocusEffect = new SoftFocusEffect("rt_effect_config/configuration_smooth_2_0_hand.plist");
        final BaseEffectProcessor processor = SmoothFragment.getBaseProcessor(this.this$0);
        if (processor != null) {
            // Renders the hand-painted smoothing effect at full strength once the effect is ready
            processor.renderToFBO(renderTarget, renderTarget2, softFocusEffect, true, new SmoothEffectAction(softFocusEffect));
        }
        AnrTracer.recordEnter(41500);
    }
}
