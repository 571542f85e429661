/*
 * Callable that defers a call to v31.h8 with the list and d_2 captured at construction. It returns
 * whatever h8 returns and lets any exception from h8 propagate out of call().
 */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;

final class u31 implements Callable {
    private final v31 a;
    private final List b;
    private final com.google.android.gms.dynamic.d_2 c;

    u31(v31 listProcessor, List list, com.google.android.gms.dynamic.d_2 callback) {
        this.a = listProcessor;
        this.b = list;
        this.c = callback;
    }

    @Override
    public final Object call() throws Exception {
        return a.h8(b, c);
    }
}
