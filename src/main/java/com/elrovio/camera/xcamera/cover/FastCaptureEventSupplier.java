package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

final class FastCaptureEventSupplier extends Lambda implements Function0 {

    public static final FastCaptureEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(30667);
        INSTANCE = new FastCaptureEventSupplier();
        AnrTracer.recordExit(30667);
    }

    FastCaptureEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(30666);
        FromUserLiveData<Boolean> event = new FromUserLiveData<>(Boolean.valueOf(CameraSettings.isFastCaptureEnabled(AppContextHolder.getContext())));
        AnrTracer.recordExit(30666);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(30665);
        FromUserLiveData<Boolean> event = createEvent();
        AnrTracer.recordExit(30665);
        return event;
    }
}
