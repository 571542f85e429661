/*
 * Kotlin lambda object that takes no arguments and produces a new AtomicInteger starting at 0 each
 * time invoke runs. It holds no state, so the single INSTANCE built in the static block can be
 * shared. Counters from separate invoke calls are separate objects and do not share counts.
 */
package com.elrovio.billing.pro;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

final class SubsConfigManager$status$2 extends Lambda implements Function0 {
    public static final SubsConfigManager$status$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9022);
        INSTANCE = new SubsConfigManager$status$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9022);
    }

    SubsConfigManager$status$2() {
        super(0);
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9020);
        AtomicInteger counter = createCounter();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9020);
        return counter;
    }

    public final AtomicInteger createCounter() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9021);
        AtomicInteger counter = new AtomicInteger(0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9021);
        return counter;
    }
}
