package com.elrovio.studio.function;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.studio.function.automanual.GlPaintAutoManualEffect;
import com.elrovio.studio.layer.PaintMaskLayer;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.studio.processor.EffectProcessor;
import com.elrovio.studio.remold.SoftFocusEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\u0019\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001f\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b\u00b8\u0006\0" }, d2 = { "com/elrovio/studio/function/SmoothFragment$onGlResourceInit$2$1", "Lcom/elrovio/studio/function/automanual/c;", "Lcom/elrovio/easyeditor/utils/opengl/f;", "srcFBOEntity", "maxEffectFBOEntity", "Lcotlin/t1;", "j", "(Lcom/elrovio/easyeditor/utils/opengl/f;Lcom/elrovio/easyeditor/utils/opengl/f;)V", "app_googleplayRelease" }, k = 1, mv = { 1, 1, 15 })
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
