package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class PickConfirmColorEventSupplier extends Lambda<MutableLiveData<BackgroundType>> implements Function0<MutableLiveData<BackgroundType>> {
    public static final PickConfirmColorEventSupplier INSTANCE;

    static {
        AnrTracer.begin(9236);
        INSTANCE = new PickConfirmColorEventSupplier();
        AnrTracer.end(9236);
    }

    PickConfirmColorEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<BackgroundType> createLiveData() {
        AnrTracer.begin(9235);
        MutableLiveData<BackgroundType> data = new MutableLiveData<>();
        AnrTracer.end(9235);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<BackgroundType> invoke() {
        AnrTracer.begin(9234);
        MutableLiveData<BackgroundType> data = createLiveData();
        AnrTracer.end(9234);
        return data;
    }
}
