/*
 * Supplies a new nn0 on each get call, built from the current values of the thirteen providers a
 * through m.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bo0 implements u52 {
    private final d62<n70> a;
    private final d62<p80> b;
    private final d62<d90> c;
    private final d62<n90> d;
    private final d62<pb0> e;
    private final d62<Executor> f;
    private final d62<rd0> g;
    private final d62<q00> h;
    private final d62<com.google.android.gms.ads.internal.c_2> i;
    private final d62<j80> j;
    private final d62<nk> k;
    private final d62<d12> l;
    private final d62<ib0> m;

    private bo0(d62<n70> a, d62<p80> b, d62<d90> c, d62<n90> d, d62<pb0> e, d62<Executor> f, d62<rd0> g, d62<q00> h, d62<com.google.android.gms.ads.internal.c_2> i, d62<j80> j, d62<nk> k, d62<d12> l, d62<ib0> m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    /**
     * The constructor is private, so instances come only from this factory. It takes the providers
     * in the same order as the fields.
     */
    public static bo0 a(d62<n70> a, d62<p80> b, d62<d90> c, d62<n90> d, d62<pb0> e, d62<Executor> f, d62<rd0> g, d62<q00> h, d62<com.google.android.gms.ads.internal.c_2> i, d62<j80> j, d62<nk> k, d62<d12> l, d62<ib0> m) {
        return new bo0(a, b, c, d, e, f, g, h, i, j, k, l, m);
    }

    @Override
    public final Object get() {
        // Providers are read in field order from a to m, and that order must match nn0's
        // constructor parameters. Each call reads them again, and nothing is cached here.
        return new nn0(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get());
    }
}
