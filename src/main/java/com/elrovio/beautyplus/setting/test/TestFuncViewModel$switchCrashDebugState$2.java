package com.elrovio.beautyplus.setting.test;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/beautyfilter/NoStickLiveData;",
        "", "invoke", "()Lcom/elrovio/beautyfilter/NoStickLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
