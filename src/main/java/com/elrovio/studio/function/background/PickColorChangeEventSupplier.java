package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class PickColorChangeEventSupplier extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final PickColorChangeEventSupplier INSTANCE;

    static {
        AnrTracer.begin(6011);
        INSTANCE = new PickColorChangeEventSupplier();
        AnrTracer.end(6011);
    }

    PickColorChangeEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<Integer> createLiveData() {
        AnrTracer.begin(6010);
        MutableLiveData<Integer> data = new MutableLiveData<>();
        AnrTracer.end(6010);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<Integer> invoke() {
        AnrTracer.begin(6009);
        MutableLiveData<Integer> data = createLiveData();
        AnrTracer.end(6009);
        return data;
    }
}
