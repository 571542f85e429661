package com.elrovio.studio.processor;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {
    final Function0 action;

    InvokeRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        AnrTracer.enter(9409);
        this.action.invoke();
        AnrTracer.exit(9409);
    }
}
