package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
