/*
 * Function passed to jumpToAlbum by the observer below: when it receives a CAImageInfo, it posts
 * that image's path to the picked-image value of the cover's montage view model.
 */
package com.elrovio.camera.xcamera.cover.montage;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class MontageMaterialTopBarCover$initViewModel$4$1 extends Lambda implements Function1 {
    /**
     * Enclosing observer, used only to reach its cover.
     */
    final MontageMaterialTopBarCover$initViewModel$4 outer;

    MontageMaterialTopBarCover$initViewModel$4$1(MontageMaterialTopBarCover$initViewModel$4 montageMaterialTopBarCover$initViewModel$4) {
        super(1);
        this.outer = montageMaterialTopBarCover$initViewModel$4;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object cAImageInfo) {
        AnrTracer.enter(30832);
        // Untyped Function1 entry point: it casts to CAImageInfo, so any other argument type
        // throws ClassCastException, and it always returns Unit.
        invoke((CAImageInfo) cAImageInfo);
        Unit unit = Unit.INSTANCE;
        AnrTracer.exit(30832);
        return unit;
    }

    public final void invoke(@NotNull CAImageInfo cAImageInfo) {
        AnrTracer.enter(30832);
        // Throws when the image info is null, naming the parameter "it".
        Intrinsics.checkParameterIsNotNull(cAImageInfo, "it");
        // postValue hands the path over instead of setting it inline.
        this.outer.cover.getMontageMaterialViewModel().getPickedImagePath().postValue(cAImageInfo.getImagePath());
        AnrTracer.exit(30832);
    }
}
