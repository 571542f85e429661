package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;",
        "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
