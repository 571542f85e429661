package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

final class SettingVisibleEventSupplier extends Lambda implements Function0 {
    public static final SettingVisibleEventSupplier INSTANCE;

    static {
        AnrTracer.recordEnter(1513);
        INSTANCE = new SettingVisibleEventSupplier();
        AnrTracer.recordExit(1513);
    }

    SettingVisibleEventSupplier() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> createEvent() {
        AnrTracer.recordEnter(1512);
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        AnrTracer.recordExit(1512);
        return data;
    }

    // Untyped Function0 entry point; delegates to createEvent().
    @Override
    public Object invoke() {
        AnrTracer.recordEnter(1511);
        MutableLiveData<Boolean> data = createEvent();
        AnrTracer.recordExit(1511);
        return data;
    }
}
