package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.elrovio.easyeditor.entity.CropEnum;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class AspectRatioEventSupplier extends Lambda<MutableLiveData<CropEnum>> implements Function0<MutableLiveData<CropEnum>> {
    public static final AspectRatioEventSupplier INSTANCE;

    static {
        AnrTracer.begin(34697);
        INSTANCE = new AspectRatioEventSupplier();
        AnrTracer.end(34697);
    }

    AspectRatioEventSupplier() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<CropEnum> createLiveData() {
        AnrTracer.begin(34696);
        MutableLiveData<CropEnum> data = new MutableLiveData<>();
        AnrTracer.end(34696);
        return data;
    }

    // Function0 entry point; delegates to the typed factory.
    @Override
    public MutableLiveData<CropEnum> invoke() {
        AnrTracer.begin(34695);
        MutableLiveData<CropEnum> data = createLiveData();
        AnrTracer.end(34695);
        return data;
    }
}
