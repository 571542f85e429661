package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

final class CountDownModeEventSupplier extends Lambda implements Function0 {

    public static final CountDownModeEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(31828);
        INSTANCE = new CountDownModeEventSupplier();
        AnrTracer.recordExit(31828);
    }

    CountDownModeEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<Integer> createEvent() {
        AnrTracer.recordEnter(31827);
        FromUserLiveData<Integer> event = new FromUserLiveData<>(Integer.valueOf(CameraSettings.getCameraTakePhotoType(AppContextHolder.getContext())));
        AnrTracer.recordExit(31827);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(31826);
        FromUserLiveData<Integer> event = createEvent();
        AnrTracer.recordExit(31826);
        return event;
    }
}
