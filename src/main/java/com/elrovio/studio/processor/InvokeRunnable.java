package com.elrovio.studio.processor;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
