package com.elrovio.studio.function.makeup;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupItemDecoration;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/makeup/g;", "invoke", "()Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/makeup/g;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class StudioMakeupFragment$itemDecoration$2 extends Lambda<MakeupItemDecoration> implements Function0<MakeupItemDecoration> {
    public static final StudioMakeupFragment$itemDecoration$2 INSTANCE;

    static {
        AnrTracer.enter(23240);
        INSTANCE = new StudioMakeupFragment$itemDecoration$2();
        AnrTracer.exit(23240);
    }

    StudioMakeupFragment$itemDecoration$2() {
        super(0);
    }

    @NotNull
    public final MakeupItemDecoration createItemDecoration() {
        AnrTracer.enter(23239);
        MakeupItemDecoration decoration = new MakeupItemDecoration();
        AnrTracer.exit(23239);
        return decoration;
    }

    @Override
    public MakeupItemDecoration invoke() {
        AnrTracer.enter(23238);
        MakeupItemDecoration decoration = createItemDecoration();
        AnrTracer.exit(23238);
        return decoration;
    }
}
