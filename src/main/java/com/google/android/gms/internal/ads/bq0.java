/*
 * Provider that builds a new cq0 on every get, taking one value from each of its five providers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bq0 implements u52 {
    private final d62<Context> a;
    private final d62<rh1> b;
    private final d62<oq0> c;
    private final d62<fh1> d;
    private final d62<ug1> e;

    private bq0(d62<Context> contextProvider, d62<rh1> secondProvider, d62<oq0> thirdProvider, d62<fh1> fourthProvider, d62<ug1> fifthProvider) {
        this.a = contextProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
        this.e = fifthProvider;
    }

    public static bq0 a(d62<Context> contextProvider, d62<rh1> secondProvider, d62<oq0> thirdProvider, d62<fh1> fourthProvider, d62<ug1> fifthProvider) {
        return new bq0(contextProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    @Override
    public final Object get() {
        // Each provider is queried again on every call and its values are passed to cq0
        // positionally in field order a to e. Nothing is cached here.
        return new cq0(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get());
    }
}
