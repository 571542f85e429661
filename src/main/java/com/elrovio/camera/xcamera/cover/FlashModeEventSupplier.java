package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

final class FlashModeEventSupplier extends Lambda implements Function0 {

    public static final FlashModeEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(42080);
        INSTANCE = new FlashModeEventSupplier();
        AnrTracer.recordExit(42080);
    }

    FlashModeEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<String> createEvent() {
        AnrTracer.recordEnter(42079);
        FromUserLiveData<String> event = new FromUserLiveData<>("off");
        AnrTracer.recordExit(42079);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(42078);
        FromUserLiveData<String> event = createEvent();
        AnrTracer.recordExit(42078);
        return event;
    }
}
