package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

final class GradientDataEventSupplier extends Lambda<MutableLiveData<List<BackgroundType>>> implements Function0<MutableLiveData<List<BackgroundType>>> {
    public static final GradientDataEventSupplier INSTANCE;

    static {
        AnrTracer.begin(24032);
        INSTANCE = new GradientDataEventSupplier();
        AnrTracer.end(24032);
    }

    GradientDataEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<List<BackgroundType>> createLiveData() {
        AnrTracer.begin(24031);
        MutableLiveData<List<BackgroundType>> data = new MutableLiveData<>();
        AnrTracer.end(24031);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<List<BackgroundType>> invoke() {
        AnrTracer.begin(24030);
        MutableLiveData<List<BackgroundType>> data = createLiveData();
        AnrTracer.end(24030);
        return data;
    }
}
