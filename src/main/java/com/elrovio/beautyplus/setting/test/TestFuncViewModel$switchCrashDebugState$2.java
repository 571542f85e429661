package com.elrovio.beautyplus.setting.test;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class TestFuncViewModel$switchCrashDebugState$2 extends Lambda implements Function0 {
    public static final TestFuncViewModel$switchCrashDebugState$2 INSTANCE;

    static {
        AnrTracer.recordEnter(41578);
        INSTANCE = new TestFuncViewModel$switchCrashDebugState$2();
        AnrTracer.recordExit(41578);
    }

    TestFuncViewModel$switchCrashDebugState$2() {
        super(0);
    }

    @NotNull
    public final NoStickLiveData<Integer> createLiveData() {
        AnrTracer.recordEnter(41577);
        NoStickLiveData<Integer> noStickLiveData = new NoStickLiveData<>();
        AnrTracer.recordExit(41577);
        return noStickLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.recordEnter(41576);
        NoStickLiveData<Integer> noStickLiveData = createLiveData();
        AnrTracer.recordExit(41576);
        return noStickLiveData;
    }
}
