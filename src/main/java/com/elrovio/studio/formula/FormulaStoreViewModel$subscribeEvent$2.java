package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormulaStoreViewModel$subscribeEvent$2 extends Lambda implements Function0 {
    public static final FormulaStoreViewModel$subscribeEvent$2 INSTANCE;

    static {
        AnrTracer.methodEnter(23917);
        INSTANCE = new FormulaStoreViewModel$subscribeEvent$2();
        AnrTracer.methodExit(23917);
    }

    FormulaStoreViewModel$subscribeEvent$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Integer> create() {
        AnrTracer.methodEnter(23916);
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        AnrTracer.methodExit(23916);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(23915);
        MutableLiveData<Integer> mutableLiveData = create();
        AnrTracer.methodExit(23915);
        return mutableLiveData;
    }
}
