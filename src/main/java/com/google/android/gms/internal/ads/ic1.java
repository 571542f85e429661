/*
 * a() takes the result of sf.a for the context and gives it to jq1.d, with the Long configured for
 * w.w2 as milliseconds and scheduler b. jq1.i then maps that with hc1.a on dq.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ic1 implements ga1<ec1> {
    private sf a;
    private ScheduledExecutorService b;
    private Context c;

    public ic1(sf source, ScheduledExecutorService scheduledExecutorService, Context ctx) {
        this.a = source;
        this.b = scheduledExecutorService;
        this.c = ctx;
    }

    @Override
    public final rq1<ec1> a() {
        rq1 signal = this.a.a(this.c);

        h_2 key = w.w2;
        rq1 delayedSignal = jq1.d(signal, (Long) zm2.e().c(key), TimeUnit.MILLISECONDS, this.b);

        return jq1.i(delayedSignal, hc1.a, dq.a);
    }
}
