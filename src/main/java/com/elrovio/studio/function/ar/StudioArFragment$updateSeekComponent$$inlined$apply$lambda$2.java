package com.elrovio.studio.function.ar;

import com.elrovio.material.ArMaterialManager;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"", "progress", "", "fromUser", "Lcotlin/t1;", "invoke", "(IZ)V", "com/elrovio/studio/function/ar/StudioArFragment$$special$$inlined$apply$lambda$2", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class StudioArFragment$updateSeekComponent$$inlined$apply$lambda$2 extends Lambda<Unit> implements Function2<Integer, Boolean, Unit> {
    final ArMaterial arMaterial;
    final int progress;
    final StudioArFragment fragment;

    StudioArFragment$updateSeekComponent$$inlined$apply$lambda$2(int progress, StudioArFragment fragment, ArMaterial material) {
        super(2);
        this.progress = progress;
        this.fragment = fragment;
        this.arMaterial = material;
    }

    @Override
    public Unit invoke(Integer integer, Boolean booleanValue) {
        AnrTracer.recordEnter(17888);
        invoke(integer.intValue(), booleanValue.booleanValue());
        Unit result = Unit.INSTANCE;
        AnrTracer.recordExit(17888);
        return result;
    }

    public final void invoke(int progress, boolean fromUser) {
        AnrTracer.recordEnter(17889);
        if (fromUser) {
            this.fragment.getArViewModel().clearSelectedMaterial();
            ArMaterialManager.getInstance().setBeautyLevel(this.arMaterial, progress);
            this.fragment.getArProcessor().setIntensity(progress);
            BaseEffectProcessor.requestRender(this.fragment.getArProcessor(), false, null, 2, null);
        }
        AnrTracer.recordExit(17889);
    }
}
