package com.elrovio.beautyplus.setting.test;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Landroidx/lifecycle/MutableLiveData;",
        "", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class TestFuncViewModel$dialogEvent$2 extends Lambda implements Function0 {
    public static final TestFuncViewModel$dialogEvent$2 INSTANCE;

    static {
        AnrTracer.recordEnter(23719);
        INSTANCE = new TestFuncViewModel$dialogEvent$2();
        AnrTracer.recordExit(23719);
    }

    TestFuncViewModel$dialogEvent$2() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<Boolean> createLiveData() {
        AnrTracer.recordEnter(23718);
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        AnrTracer.recordExit(23718);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordEnter(23717);
        MutableLiveData<Boolean> mutableLiveData = createLiveData();
        AnrTracer.recordExit(23717);
        return mutableLiveData;
    }
}
