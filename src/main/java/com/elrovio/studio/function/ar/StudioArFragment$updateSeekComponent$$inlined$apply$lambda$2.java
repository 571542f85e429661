package com.elrovio.studio.function.ar;

import com.elrovio.material.ArMaterialManager;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
            this.fragment.getArProcessor().setArAlpha(progress);
            BaseEffectProcessor.requestRenderDefault(this.fragment.getArProcessor(), false, null, 2, null);
        }
        AnrTracer.recordExit(17889);
    }
}
