package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FormulaStoreViewModel$uiReplyEvent$2 extends Lambda implements Function0 {
    public static final FormulaStoreViewModel$uiReplyEvent$2 INSTANCE;

    static {
        AnrTracer.methodEnter(10152);
        INSTANCE = new FormulaStoreViewModel$uiReplyEvent$2();
        AnrTracer.methodExit(10152);
    }

    FormulaStoreViewModel$uiReplyEvent$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<String> create() {
        AnrTracer.methodEnter(10151);
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        AnrTracer.methodExit(10151);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(10150);
        MutableLiveData<String> mutableLiveData = create();
        AnrTracer.methodExit(10150);
        return mutableLiveData;
    }
}
