package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class ColorsDataEventSupplier extends Lambda<MutableLiveData<List<BackgroundType>>> implements Function0<MutableLiveData<List<BackgroundType>>> {
    public static final ColorsDataEventSupplier INSTANCE;

    static {
        AnrTracer.begin(14151);
        INSTANCE = new ColorsDataEventSupplier();
        AnrTracer.end(14151);
    }

    ColorsDataEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<List<BackgroundType>> createLiveData() {
        AnrTracer.begin(14150);
        MutableLiveData<List<BackgroundType>> data = new MutableLiveData<>();
        AnrTracer.end(14150);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<List<BackgroundType>> invoke() {
        AnrTracer.begin(14149);
        MutableLiveData<List<BackgroundType>> data = createLiveData();
        AnrTracer.end(14149);
        return data;
    }
}
