package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class StudioArFragment$updateSeekComponent$$inlined$apply$lambda$1 extends Lambda<Unit> implements Function1<Integer, Unit> {
    final ArMaterial arMaterial;
    final int progress;
    final StudioArFragment fragment;

    StudioArFragment$updateSeekComponent$$inlined$apply$lambda$1(int progress, StudioArFragment fragment, ArMaterial material) {
        super(1);
        this.progress = progress;
        this.fragment = fragment;
        this.arMaterial = material;
    }

    @Override
    public Unit invoke(Integer integer) {
        AnrTracer.recordEnter(809);
        invoke(integer.intValue());
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(809);
        return result;
    }

    public final void invoke(int progress) {
        AnrTracer.recordEnter(810);
        this.fragment.getArViewModel().clearSelectedMaterial();
        AnrTracer.recordExit(810);
    }
}
