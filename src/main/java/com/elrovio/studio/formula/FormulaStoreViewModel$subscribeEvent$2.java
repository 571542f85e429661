package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
