/*
 * Factory that makes a new s61 on each get() from a uq1 and a Context taken from its two
 * suppliers. Unlike the similar factories, it has a public constructor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u61 implements u52 {
    private final d62<uq1> a;
    private final d62<Context> b;

    public u61(d62<uq1> executorProvider, d62<Context> contextProvider) {
        this.a = executorProvider;
        this.b = contextProvider;
    }

    @Override
    public final Object get() {
        return new s61(a.get(), b.get());
    }
}
