package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.renvozo.library.appcia.anr.AnrTracer;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;",
        "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
