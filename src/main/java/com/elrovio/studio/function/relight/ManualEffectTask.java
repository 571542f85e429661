package com.elrovio.studio.function.relight;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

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
        NewRelightFragment.access$resetFaceLights(this.this$0);
        AnrTracer.end(37800);
    }
}
