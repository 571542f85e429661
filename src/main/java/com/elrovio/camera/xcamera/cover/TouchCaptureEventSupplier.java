package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

final class TouchCaptureEventSupplier extends Lambda implements Function0 {
    public static final TouchCaptureEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(10230);
        INSTANCE = new TouchCaptureEventSupplier();
        AnrTracer.recordExit(10230);
    }

    TouchCaptureEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(10229);
        FromUserLiveData<Boolean> event = new FromUserLiveData<>(Boolean.valueOf(CameraSettings.isSupportTouchTakePicture(AppContextHolder.getContext())));
        AnrTracer.recordExit(10229);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(10228);
        FromUserLiveData<Boolean> event = createEvent();
        AnrTracer.recordExit(10228);
        return event;
    }
}
