package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;", "Lcom/elrovio/studio/function/background/BackgroundType;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
