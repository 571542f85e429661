package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
