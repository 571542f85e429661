package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class DefaultPickColorEventSupplier extends Lambda<MutableLiveData<BackgroundType>> implements Function0<MutableLiveData<BackgroundType>> {
    public static final DefaultPickColorEventSupplier INSTANCE;

    static {
        AnrTracer.begin(16380);
        INSTANCE = new DefaultPickColorEventSupplier();
        AnrTracer.end(16380);
    }

    DefaultPickColorEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<BackgroundType> createLiveData() {
        AnrTracer.begin(16379);
        MutableLiveData<BackgroundType> data = new MutableLiveData<>();
        AnrTracer.end(16379);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<BackgroundType> invoke() {
        AnrTracer.begin(16378);
        MutableLiveData<BackgroundType> data = createLiveData();
        AnrTracer.end(16378);
        return data;
    }
}
