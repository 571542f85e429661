/*
 * Combines the results of two rq1 futures into an ev0 when called.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class vu0 implements Callable {

    private final rq1 a;
    private final rq1 b;

    vu0(
            rq1 firstFuture,
            rq1 secondFuture) {
        this.a = firstFuture;
        this.b = secondFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        lv0 result = (lv0) a.get();
        // Blocks on a and then on b, reading b twice for its b and a fields. Either get may throw,
        // and call passes that on.
        return new ev0(result, ((fv0) b.get()).b, ((fv0) b.get()).a);
    }
}
