package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcom/elrovio/studio/function/ar/ArProcessor;", "invoke", "()Lcom/elrovio/studio/function/ar/ArProcessor;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
