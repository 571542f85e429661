package com.elrovio.camera.xcamera.cover.montage;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Lcom/elrovio/cloudalbum/bean/CAImageInfo;", "it", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/cloudalbum/bean/CAImageInfo;)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class MontageMaterialTopBarCover$initViewModel$4$1 extends Lambda implements Function1 {
    final MontageMaterialTopBarCover$initViewModel$4 outer;

    MontageMaterialTopBarCover$initViewModel$4$1(MontageMaterialTopBarCover$initViewModel$4 montageMaterialTopBarCover$initViewModel$4) {
        super(1);
        this.outer = montageMaterialTopBarCover$initViewModel$4;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object cAImageInfo) {
        AnrTracer.enter(30832);
        invoke((CAImageInfo) cAImageInfo);
        Unit unit = Unit.INSTANCE;
        AnrTracer.exit(30832);
        return unit;
    }

    public final void invoke(@NotNull CAImageInfo cAImageInfo) {
        AnrTracer.enter(30832);
        Intrinsics.checkParameterIsNotNull(cAImageInfo, "it");
        this.outer.cover.getMontageMaterialViewModel().getPickedImagePath().postValue(cAImageInfo.getImagePath());
        AnrTracer.exit(30832);
    }
}
