package com.elrovio.beautyplus.setting.test;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class TestFuncViewModel$switchCppCrashDebugState$2 extends Lambda implements Function0 {
    public static final TestFuncViewModel$switchCppCrashDebugState$2 INSTANCE;

    static {
        AnrTracer.recordEnter(4555);
        INSTANCE = new TestFuncViewModel$switchCppCrashDebugState$2();
        AnrTracer.recordExit(4555);
    }

    TestFuncViewModel$switchCppCrashDebugState$2() {
        super(0);
    }

    @NotNull
    public final NoStickLiveData<Integer> createLiveData() {
        AnrTracer.recordEnter(4554);
        NoStickLiveData<Integer> noStickLiveData = new NoStickLiveData<>();
        AnrTracer.recordExit(4554);
        return noStickLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordEnter(4553);
        NoStickLiveData<Integer> noStickLiveData = createLiveData();
        AnrTracer.recordExit(4553);
        return noStickLiveData;
    }
}
