package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormulaStoreViewModel$subscribeResultEvent$2 extends Lambda implements Function0 {
    public static final FormulaStoreViewModel$subscribeResultEvent$2 INSTANCE;

    static {
        AnrTracer.methodEnter(3971);
        INSTANCE = new FormulaStoreViewModel$subscribeResultEvent$2();
        AnrTracer.methodExit(3971);
    }

    FormulaStoreViewModel$subscribeResultEvent$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> create() {
        AnrTracer.methodEnter(3970);
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        AnrTracer.methodExit(3970);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(3969);
        MutableLiveData<Boolean> mutableLiveData = create();
        AnrTracer.methodExit(3969);
        return mutableLiveData;
    }
}
