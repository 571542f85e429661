package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
