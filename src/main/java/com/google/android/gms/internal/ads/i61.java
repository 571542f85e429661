/*
 * Builds the f61 result, but only when zm2.e().c gives true for w.o4; otherwise it returns
 * jq1.g(null) at once. h61 is run on an lq, and jq1.d gets that lq with 200 milliseconds and
 * scheduler b. The result then goes through k61 via jq1.i and through j61.a for any Throwable via
 * jq1.k, both on executor c.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class i61 implements ga1<f61> {
    private final Context a;
    private final ScheduledExecutorService b;
    private final Executor c;

    public i61(Context ctx, ScheduledExecutorService se, Executor ex) {
        a = ctx;
        b = se;
        c = ex;
    }

    @Override
    public final rq1<f61> a() {
        h_2 key = w.o4;
        if (!((Boolean) zm2.e().c(key))) {
            return jq1.g(null);
        }
        lq result = new lq();
        try {
            new h61(result).a(false);
        } catch (Throwable thr) {
            aq.g("ArCoreApk is not ready.");
            result.a(Boolean.FALSE);
        }
        rq1 arCoreReady = jq1.d(result, 200L, TimeUnit.MILLISECONDS, b);
        return jq1.k(jq1.i(arCoreReady, new k61(this), c), Throwable.class, j61.a, c);
    }
}
