package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

final class H5LookEventSupplier extends Lambda implements Function0 {

    public static final H5LookEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(16700);
        INSTANCE = new H5LookEventSupplier();
        AnrTracer.recordExit(16700);
    }

    H5LookEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(16699);
        MutableLiveData<Boolean> data = new MutableLiveData<>(Boolean.FALSE);
        AnrTracer.recordExit(16699);
        return data;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(16698);
        MutableLiveData<Boolean> data = createEvent();
        AnrTracer.recordExit(16698);
        return data;
    }
}
