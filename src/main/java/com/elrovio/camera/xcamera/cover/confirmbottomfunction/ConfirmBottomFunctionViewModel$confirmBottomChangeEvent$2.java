/*
 * Supplies the initializer for the ViewModel's lazy confirmBottomChangeEvent. It is one shared,
 * stateless INSTANCE whose invoke builds a new, empty MutableLiveData each time it is called.
 */
package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
