package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "Lcom/elrovio/studio/function/background/BackgroundType;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
