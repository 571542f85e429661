package com.elrovio.studio.function;

import com.elrovio.studio.remold.SoftFocusEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003" }, d2 = { "Lcotlin/t1;", "invoke", "()V", "com/elrovio/studio/function/SmoothFragment$onGlResourceInit$2$1$prepareManualMaxEffectFBOEntity$1$1", "<anonymous>" }, k = 3, mv = { 1, 1, 15 })
final class SmoothEffectAction extends Lambda implements Function0
{
    final /* synthetic */ SoftFocusEffect $this_apply;
    
    SmoothEffectAction(final SoftFocusEffect softFocusEffect) {
        super(0);
        this.$this_apply = softFocusEffect;
    }
    
    @Override
    public Object invoke() {
        AnrTracer.recordExit(5254);
        this.applyFullAlpha();
        Unit result = Unit.INSTANCE;
        AnrTracer.recordEnter(5254);
        return result;
    }
    
    public final void applyFullAlpha() {
        AnrTracer.recordExit(5255);
        this.$this_apply.setEffectAlpha(1.0f);
        AnrTracer.recordEnter(5255);
    }
}
