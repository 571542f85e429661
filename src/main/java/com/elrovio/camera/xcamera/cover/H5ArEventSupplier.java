package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

final class H5ArEventSupplier extends Lambda implements Function0 {

    public static final H5ArEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(13539);
        INSTANCE = new H5ArEventSupplier();
        AnrTracer.recordExit(13539);
    }

    H5ArEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(13538);
        MutableLiveData<Boolean> data = new MutableLiveData<>(Boolean.FALSE);
        AnrTracer.recordExit(13538);
        return data;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(13537);
        MutableLiveData<Boolean> data = createEvent();
        AnrTracer.recordExit(13537);
        return data;
    }
}
