package com.elrovio.beautyplus.setting.test;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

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
