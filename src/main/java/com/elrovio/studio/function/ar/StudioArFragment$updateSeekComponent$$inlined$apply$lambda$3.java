package com.elrovio.studio.function.ar;

import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class StudioArFragment$updateSeekComponent$$inlined$apply$lambda$3 extends Lambda<Unit> implements Function1<Integer, Unit> {
    final ArMaterial arMaterial;
    final int progress;
    final StudioArFragment fragment;

    StudioArFragment$updateSeekComponent$$inlined$apply$lambda$3(int progress, StudioArFragment fragment, ArMaterial material) {
        super(1);
        this.progress = progress;
        this.fragment = fragment;
        this.arMaterial = material;
    }

    @Override
    public Unit invoke(Integer integer) {
        AnrTracer.recordEnter(9040);
        invoke(integer.intValue());
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(9040);
        return result;
    }

    public final void invoke(int progress) {
        AnrTracer.recordEnter(9041);
        BaseEffectProcessor.requestRenderDefault(this.fragment.getArProcessor(), false, null, 3, null);
        AnrTracer.recordExit(9041);
    }
}
