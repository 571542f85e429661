package com.elrovio.beautyplus.setting.test;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class TestFuncViewModel$consumeData$2 extends Lambda implements Function0 {
    public static final TestFuncViewModel$consumeData$2 INSTANCE;

    static {
        AnrTracer.recordEnter(34703);
        INSTANCE = new TestFuncViewModel$consumeData$2();
        AnrTracer.recordExit(34703);
    }

    TestFuncViewModel$consumeData$2() {
        super(0);
    }

    @NotNull
    public final MutableLiveData<Integer> createLiveData() {
        AnrTracer.recordEnter(34702);
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        AnrTracer.recordExit(34702);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordEnter(34701);
        MutableLiveData<Integer> mutableLiveData = createLiveData();
        AnrTracer.recordExit(34701);
        return mutableLiveData;
    }
}
