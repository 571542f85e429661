/*
 * Subscription-result callback for confirm. The generic invoke unboxes the Boolean and passes it
 * to the typed overload, which runs the stored task only when the result is true; false does
 * nothing.
 */
package com.elrovio.studio.function;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SegmentFragment$onClickConfirm$2 extends Lambda implements Function1 {
    final Runnable $task;

    SegmentFragment$onClickConfirm$2(Runnable runnable) {
        super(1);
        $task = runnable;
    }

    @Override
    public Object invoke(Object isSubscribe) {
        AnrTracer.methodEnter(294);
        invoke(((Boolean) isSubscribe).booleanValue());
        Unit unit = Unit.INSTANCE;
        AnrTracer.methodExit(294);
        return unit;
    }

    public final void invoke(boolean isSubscribe) {
        AnrTracer.methodEnter(295);
        if (isSubscribe) {
            $task.run();
        }
        AnrTracer.methodExit(295);
    }
}
