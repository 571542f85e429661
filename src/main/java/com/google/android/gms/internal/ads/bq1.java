/*
 * Fluent future type whose methods derive new futures that apply a timeout, a transformation or an
 * exception fallback to this one's result. H adapts any rq1 into this type. Each derived future is
 * registered as a listener on this future with the given executor, so it runs once this future
 * completes.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class bq1<V> extends oq1<V> {
    bq1() {
    }

    /**
     * A future that is already a bq1 is returned as is, which avoids a second wrapping layer; any
     * other future gets a new cq1.
     */
    public static <V> bq1<V> H(rq1<V> future) {
        if (future instanceof bq1) {
            return (bq1) future;
        }
        return new cq1<>(future);
    }

    public final bq1<V> C(long timeout, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        return (bq1) jq1.d(this, timeout, timeUnit, scheduledExecutorService);
    }

    /**
     * D takes a plain ao1 function while G takes an xp1. Both build the derived future and
     * register it as a listener before returning it.
     */
    public final <T> bq1<T> D(ao1<? super V, T> function, Executor executor) {
        lo1.b(function);
        op1 transformed = new op1<>(this, function);
        addListener(transformed, tq1.b(executor, transformed));
        return transformed;
    }

    /**
     * Only failures of exceptionType reach the fallback. E takes an ao1 fallback and F an xp1.
     */
    public final <X extends Throwable> bq1<V> E(Class<X> exceptionType, ao1<? super X, ? extends V> fallback, Executor executor) {
        lp1 catching = new lp1<>(this, exceptionType, fallback);
        addListener(catching, tq1.b(executor, catching));
        return catching;
    }

    public final <X extends Throwable> bq1<V> F(Class<X> exceptionType, xp1<? super X, ? extends V> fallback, Executor executor) {
        jp1 catching = new jp1<>(this, exceptionType, fallback);
        addListener(catching, tq1.b(executor, catching));
        return catching;
    }

    public final <T> bq1<T> G(xp1<? super V, T> function, Executor executor) {
        lo1.b(executor);
        pp1 transformed = new pp1<>(this, function);
        addListener(transformed, tq1.b(executor, transformed));
        return transformed;
    }
}
