package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class StudioArFragment$arProcessor$2 extends Lambda<ArProcessor> implements Function0<ArProcessor> {
    public static final StudioArFragment$arProcessor$2 INSTANCE;

    static {
        AnrTracer.recordEnter(34898);
        INSTANCE = new StudioArFragment$arProcessor$2();
        AnrTracer.recordExit(34898);
    }

    StudioArFragment$arProcessor$2() {
        super(0);
    }

    @NotNull
    public final ArProcessor createArProcessor() {
        AnrTracer.recordEnter(34897);
        ArProcessor processor = new ArProcessor();
        AnrTracer.recordExit(34897);
        return processor;
    }

    @Override
    public ArProcessor invoke() {
        AnrTracer.recordEnter(34896);
        ArProcessor processor = createArProcessor();
        AnrTracer.recordExit(34896);
        return processor;
    }
}
