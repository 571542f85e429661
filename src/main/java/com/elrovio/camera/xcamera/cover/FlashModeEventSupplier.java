package com.elrovio.camera.xcamera.cover;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/camera/xcamera/cover/e;",
        "", "invoke", "()Lcom/elrovio/camera/xcamera/cover/e;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
