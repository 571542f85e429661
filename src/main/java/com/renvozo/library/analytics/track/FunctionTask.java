/*
 * Adapts a Kotlin Function0 to Runnable so AnalyticsTracker.post can queue it on its executor; the
 * function's return value is discarded.
 */
package com.renvozo.library.analytics.track;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function0;

final class FunctionTask implements Runnable {

    private final Function0 function;

    FunctionTask(Function0 runnable) {
        this.function = runnable;
    }

    @Override
    public final void run() {
        AnrTracer.enter(49592);
        function.invoke();
        AnrTracer.exit(49592);
    }
}
