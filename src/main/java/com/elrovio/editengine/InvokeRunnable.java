/*
 * Adapts a Kotlin Function0 to Runnable, so it can be handed to APIs that only accept Runnable.
 */
package com.elrovio.editengine;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the wrapped function as a {@link Runnable}.
 */
final class InvokeRunnable implements Runnable {
    private final Function0 function;

    InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        AnrTracer.enter(15515);
        // Invokes the function and throws if it returns null.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(), "invoke(...)");
        AnrTracer.exit(15515);
    }
}
