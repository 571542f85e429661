package com.elrovio.camera.xcamera.cover;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

final class ScreenRatioChangeEventSupplier extends Lambda implements Function0 {

    public static final ScreenRatioChangeEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(7266);
        INSTANCE = new ScreenRatioChangeEventSupplier();
        AnrTracer.recordExit(7266);
    }

    ScreenRatioChangeEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final FromUserLiveData<Integer> createEvent() {
        AnrTracer.recordEnter(7265);
        FromUserLiveData<Integer> event = new FromUserLiveData<>(Integer.valueOf(CameraSettings.getPictureRatio(AppContextHolder.getContext())));
        AnrTracer.recordExit(7265);
        return event;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(7264);
        FromUserLiveData<Integer> event = createEvent();
        AnrTracer.recordExit(7264);
        return event;
    }
}
