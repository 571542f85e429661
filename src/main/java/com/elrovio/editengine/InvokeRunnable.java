package com.elrovio.editengine;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the wrapped function as a {@link Runnable}.
 */
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 1, 15})
final class InvokeRunnable implements Runnable {
    private final Function0 function;

    InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        AnrTracer.enter(15515);
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(), "invoke(...)");
        AnrTracer.exit(15515);
    }
}
