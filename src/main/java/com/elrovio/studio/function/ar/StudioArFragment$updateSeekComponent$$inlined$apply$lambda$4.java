package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class StudioArFragment$updateSeekComponent$$inlined$apply$lambda$4 extends Lambda<Unit> implements Function1<Integer, Unit> {
    final ArMaterial arMaterial;
    final int progress;
    final StudioArFragment fragment;

    StudioArFragment$updateSeekComponent$$inlined$apply$lambda$4(int progress, StudioArFragment fragment, ArMaterial material) {
        super(1);
        this.progress = progress;
        this.fragment = fragment;
        this.arMaterial = material;
    }

    @Override
    public Unit invoke(Integer integer) {
        AnrTracer.recordEnter(41008);
        invoke(integer.intValue());
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(41008);
        return result;
    }

    public final void invoke(int progress) {
        AnrTracer.recordEnter(41009);
        this.fragment.getArViewModel().clearSelectedMaterial();
        AnrTracer.recordExit(41009);
    }
}
