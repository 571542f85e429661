package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class PickColorStateEventSupplier extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final PickColorStateEventSupplier INSTANCE;

    static {
        AnrTracer.begin(35376);
        INSTANCE = new PickColorStateEventSupplier();
        AnrTracer.end(35376);
    }

    PickColorStateEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<Boolean> createLiveData() {
        AnrTracer.begin(35375);
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        AnrTracer.end(35375);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<Boolean> invoke() {
        AnrTracer.begin(35374);
        MutableLiveData<Boolean> data = createLiveData();
        AnrTracer.end(35374);
        return data;
    }
}
