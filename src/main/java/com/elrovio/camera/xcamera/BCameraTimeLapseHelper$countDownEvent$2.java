/*
 * A no-argument lambda that BCameraTimeLapseHelper passes to LazyKt.lazy to build its countdown
 * LiveData on first access. invoke delegates to createCountDownEvent, which returns a new empty
 * MutableLiveData each time it is called; the Lazy wrapper caches the result, so each helper keeps
 * one instance. The shared INSTANCE is created once in the static initializer.
 */
package com.elrovio.camera.xcamera;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class BCameraTimeLapseHelper$countDownEvent$2 extends Lambda implements Function0 {
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Integer> createCountDownEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17413);
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17413);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17412);
        MutableLiveData<Integer> mutableLiveData = createCountDownEvent();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17412);
        return mutableLiveData;
    }

    public static final BCameraTimeLapseHelper$countDownEvent$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17414);
        INSTANCE = new BCameraTimeLapseHelper$countDownEvent$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17414);
    }

    BCameraTimeLapseHelper$countDownEvent$2() {
        // The arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
