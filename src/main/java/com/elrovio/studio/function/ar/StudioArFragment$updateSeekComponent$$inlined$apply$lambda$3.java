package com.elrovio.studio.function.ar;

import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"", "it", "Lcotlin/t1;", "invoke", "(I)V", "com/elrovio/studio/function/ar/StudioArFragment$$special$$inlined$apply$lambda$3", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        BaseEffectProcessor.requestRender(this.fragment.getArProcessor(), false, null, 3, null);
        AnrTracer.recordExit(9041);
    }
}
