package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"}, d2 = {"Landroidx/lifecycle/MutableLiveData;", "Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/ConfirmBottomFunction;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class ConfirmBottomFunctionViewModel$confirmBottomChangeEvent$2 extends Lambda<MutableLiveData<ConfirmBottomFunction>> implements Function0<MutableLiveData<ConfirmBottomFunction>> {
    public static final ConfirmBottomFunctionViewModel$confirmBottomChangeEvent$2 INSTANCE;

    static {
        AnrTracer.begin(34272);
        INSTANCE = new ConfirmBottomFunctionViewModel$confirmBottomChangeEvent$2();
        AnrTracer.end(34272);
    }

    ConfirmBottomFunctionViewModel$confirmBottomChangeEvent$2() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<ConfirmBottomFunction> invoke() {
        AnrTracer.begin(34271);
        MutableLiveData<ConfirmBottomFunction> mutableLiveData = new MutableLiveData<>();
        AnrTracer.end(34271);
        return mutableLiveData;
    }
}
