package com.elrovio.studio.function.relight;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcotlin/t1;",
        "invoke", "()V", "com/elrovio/studio/function/relight/NewRelightFragment$applyManualEffect$1$1",
        "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ManualEffectTask extends Lambda<Unit> implements Function0<Unit> {
    final HashMap $this_apply;
    final ManualRelightProcessor $this_run;
    final NewRelightFragment this$0;

    ManualEffectTask(ManualRelightProcessor manualRelightProcessor, NewRelightFragment newRelightFragment, HashMap hashMap) {
        super(0);
        this.$this_run = manualRelightProcessor;
        this.this$0 = newRelightFragment;
        this.$this_apply = hashMap;
    }

    @Override
    public Unit invoke() {
        AnrTracer.begin(37799);
        invokeVoid();
        Unit unit = Unit.INSTANCE;
        AnrTracer.end(37799);
        return unit;
    }

    public final void invokeVoid() {
        AnrTracer.begin(37800);
        this.$this_run.getRenderProxy().createTask().withParams(this.$this_apply).commit();
        NewRelightFragment.resetFaceLightsOf(this.this$0);
        AnrTracer.end(37800);
    }
}
