package com.elrovio.camera.xcamera.cover;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/camera/xcamera/cover/e;",
        "", "invoke", "()Lcom/elrovio/camera/xcamera/cover/e;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
