package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

final class FillLightModeEventSupplier extends Lambda implements Function0 {

    public static final FillLightModeEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(32116);
        INSTANCE = new FillLightModeEventSupplier();
        AnrTracer.recordExit(32116);
    }

    FillLightModeEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(32115);
        FromUserLiveData<Boolean> event = new FromUserLiveData<>(Boolean.FALSE);
        AnrTracer.recordExit(32115);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(32114);
        FromUserLiveData<Boolean> event = createEvent();
        AnrTracer.recordExit(32114);
        return event;
    }
}
