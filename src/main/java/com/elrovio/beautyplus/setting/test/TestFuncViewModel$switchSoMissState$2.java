package com.elrovio.beautyplus.setting.test;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class TestFuncViewModel$switchSoMissState$2 extends Lambda implements Function0 {
    public static final TestFuncViewModel$switchSoMissState$2 INSTANCE;

    static {
        AnrTracer.recordEnter(1793);
        INSTANCE = new TestFuncViewModel$switchSoMissState$2();
        AnrTracer.recordExit(1793);
    }

    TestFuncViewModel$switchSoMissState$2() {
        super(0);
    }

    @NotNull
    public final NoStickLiveData<Integer> createLiveData() {
        AnrTracer.recordEnter(1792);
        NoStickLiveData<Integer> noStickLiveData = new NoStickLiveData<>();
        AnrTracer.recordExit(1792);
        return noStickLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordEnter(1791);
        NoStickLiveData<Integer> noStickLiveData = createLiveData();
        AnrTracer.recordExit(1791);
        return noStickLiveData;
    }
}
