package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class BackgroundTextureEventSupplier extends Lambda<MutableLiveData<BackgroundTexture>> implements Function0<MutableLiveData<BackgroundTexture>> {
    public static final BackgroundTextureEventSupplier INSTANCE;

    static {
        AnrTracer.begin(31860);
        INSTANCE = new BackgroundTextureEventSupplier();
        AnrTracer.end(31860);
    }

    BackgroundTextureEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<BackgroundTexture> createLiveData() {
        AnrTracer.begin(31859);
        MutableLiveData<BackgroundTexture> data = new MutableLiveData<>();
        AnrTracer.end(31859);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<BackgroundTexture> invoke() {
        AnrTracer.begin(31858);
        MutableLiveData<BackgroundTexture> data = createLiveData();
        AnrTracer.end(31858);
        return data;
    }
}
