package com.elrovio.billing.pro;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Ljava/util/concurrent/atomic/AtomicInteger;", "invoke", "()Ljava/util/concurrent/atomic/AtomicInteger;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
