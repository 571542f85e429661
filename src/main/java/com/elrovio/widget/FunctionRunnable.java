/*
 * Adapts a Kotlin Function0 into a Runnable; run calls the function and discards its result.
 */
package com.elrovio.widget;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;

/**
 * 将 Function0 包装为 Runnable 接口实现
 */
final class FunctionRunnable implements Runnable {

    FunctionRunnable(Function0 function) {
        this.function = function;
    }

    private final Function0 function;

    @Override
    public final void run() {
        AnrTracer.enter(34130);
        // A null result from invoke makes Intrinsics throw instead of returning normally.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(), "invoke(...)");
        AnrTracer.exit(34130);
    }
}
