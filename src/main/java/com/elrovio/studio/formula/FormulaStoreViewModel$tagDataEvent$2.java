package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FormulaStoreViewModel$tagDataEvent$2 extends Lambda implements Function0 {
    public static final FormulaStoreViewModel$tagDataEvent$2 INSTANCE;

    static {
        AnrTracer.methodEnter(24789);
        INSTANCE = new FormulaStoreViewModel$tagDataEvent$2();
        AnrTracer.methodExit(24789);
    }

    FormulaStoreViewModel$tagDataEvent$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<FormulaCategory>> create() {
        AnrTracer.methodEnter(24788);
        MutableLiveData<List<FormulaCategory>> mutableLiveData = new MutableLiveData<>();
        AnrTracer.methodExit(24788);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(24787);
        MutableLiveData<List<FormulaCategory>> mutableLiveData = create();
        AnrTracer.methodExit(24787);
        return mutableLiveData;
    }
}
