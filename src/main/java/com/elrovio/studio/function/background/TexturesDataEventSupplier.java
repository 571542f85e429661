package com.elrovio.studio.function.background;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "Lcom/elrovio/studio/function/background/BackgroundTexture;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
