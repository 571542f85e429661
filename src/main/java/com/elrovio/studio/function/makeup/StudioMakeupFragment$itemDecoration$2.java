package com.elrovio.studio.function.makeup;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupItemDecoration;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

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
