/*
 * Runs a Kotlin Function0 as a Runnable, wrapping the call in AnrTracer begin and end markers.
 */
package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;

final class TracedAction implements Runnable {
    final Function0 $action;

    TracedAction(Function0 action) {
        this.$action = action;
    }

    @Override
    public final void run() {
        AnrTracer.begin(39222);
        this.$action.invoke();
        AnrTracer.end(39222);
    }
}
