package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class TexturesDataEventSupplier extends Lambda<MutableLiveData<List<BackgroundTexture>>> implements Function0<MutableLiveData<List<BackgroundTexture>>> {
    public static final TexturesDataEventSupplier INSTANCE;

    static {
        AnrTracer.begin(39114);
        INSTANCE = new TexturesDataEventSupplier();
        AnrTracer.end(39114);
    }

    TexturesDataEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<List<BackgroundTexture>> createLiveData() {
        AnrTracer.begin(39113);
        MutableLiveData<List<BackgroundTexture>> data = new MutableLiveData<>();
        AnrTracer.end(39113);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<List<BackgroundTexture>> invoke() {
        AnrTracer.begin(39112);
        MutableLiveData<List<BackgroundTexture>> data = createLiveData();
        AnrTracer.end(39112);
        return data;
    }
}
