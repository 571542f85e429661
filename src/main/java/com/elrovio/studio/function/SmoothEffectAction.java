package com.elrovio.studio.function;

import com.elrovio.studio.remold.SoftFocusEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
