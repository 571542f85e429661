package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class BackgroundTypeEventSupplier extends Lambda<MutableLiveData<BackgroundType>> implements Function0<MutableLiveData<BackgroundType>> {
    public static final BackgroundTypeEventSupplier INSTANCE;

    static {
        AnrTracer.begin(4844);
        INSTANCE = new BackgroundTypeEventSupplier();
        AnrTracer.end(4844);
    }

    BackgroundTypeEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<BackgroundType> createLiveData() {
        AnrTracer.begin(4843);
        MutableLiveData<BackgroundType> data = new MutableLiveData<>();
        AnrTracer.end(4843);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<BackgroundType> invoke() {
        AnrTracer.begin(4842);
        MutableLiveData<BackgroundType> data = createLiveData();
        AnrTracer.end(4842);
        return data;
    }
}
