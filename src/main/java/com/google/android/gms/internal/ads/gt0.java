/*
 * Fetches and parses an ad response for a request. a gets a stream future from cs0, turns it into
 * an fh1 future on executor b through ft0, optionally adds a timeout, attaches the ht0 callback
 * and returns the future. d is the parsing step, building an fh1 from the kh1 config and the
 * stream read as characters. The static c and b give other package classes the pattern and a
 * fetcher's yv0 handler.
 */
package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class gt0 implements eu0 {
    /**
     * Captures whatever follows the fixed error text as group 1.
     */
    private static final Pattern f = Pattern.compile("Received error HTTP response code: (.*)");
    private final cs0 a;
    private final uq1 b;
    private final kh1 c;
    private final ScheduledExecutorService d;
    private final yv0 e;

    gt0(kh1 config, cs0 fetcher, uq1 executor, ScheduledExecutorService scheduler, yv0 handler) {
        this.c = config;
        this.a = fetcher;
        this.b = executor;
        this.d = scheduler;
        this.e = handler;
    }

    static Pattern c() {
        return f;
    }

    static yv0 b(gt0 fetcher) {
        return fetcher.e;
    }

    @Override
    public final rq1<fh1> a(zzasm request) {
        rq1 streamFuture = this.a.b(request);
        rq1 future = jq1.j(streamFuture, new ft0(this), this.b);
        h_2 timeoutEnabled = w.z3;
        // The timeout applies only when flag z3 is true. A3 gives its length in seconds, and a
        // TimeoutException is handled by it0.a on dq.f.
        if (((Boolean) zm2.e().c(timeoutEnabled)).booleanValue()) {
            h_2 timeoutSeconds = w.A3;
            future = jq1.k(jq1.d(future, ((Integer) zm2.e().c(timeoutSeconds)).intValue(), TimeUnit.SECONDS, this.d), TimeoutException.class, it0.a, dq.f);
        }
        // The ht0 callback is attached to the final future, so it also sees the timeout outcome
        // when one is set.
        jq1.f(future, new ht0(this), dq.f);
        return future;
    }

    final rq1 d(InputStream inputStream) throws Exception {
        // An InputStreamReader created without a charset decodes with the platform default.
        return jq1.g(new fh1(new ah1(this.c), dh1.a(new InputStreamReader(inputStream))));
    }
}
