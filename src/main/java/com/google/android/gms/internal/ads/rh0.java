/*
 * Factory that holds eighteen d62 providers and builds an oh0 from them on each get call. Thirteen
 * dependencies are resolved by calling get on their provider. The five for xl0, vl0, am0, rl0 and
 * zl0 are passed through q52.b instead, so oh0 receives them in the form q52.b returns. The
 * constructor is private, and instances come from the static a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class rh0 implements u52 {
    /**
     * Providers are kept instead of values, so nothing is requested from them until get runs.
     */
    private final d62<a40> a;
    private final d62<Executor> b;
    private final d62<vh0> c;
    private final d62<di0> d;
    private final d62<si0> e;
    private final d62<zh0> f;
    private final d62<gi0> g;
    private final d62<xl0> h;
    private final d62<vl0> i;
    private final d62<am0> j;
    private final d62<rl0> k;
    private final d62<zl0> l;
    private final d62<rk> m;
    private final d62<d12> n;
    private final d62<zzbbd> o;
    private final d62<Context> p;
    private final d62<uh0> q;
    private final d62<r21> r;

    private rh0(d62<a40> provider, d62<Executor> provider2, d62<vh0> provider3, d62<di0> provider4, d62<si0> provider5, d62<zh0> provider6, d62<gi0> provider7, d62<xl0> provider8, d62<vl0> provider9, d62<am0> provider10, d62<rl0> provider11, d62<zl0> provider12, d62<rk> provider13, d62<d12> provider14, d62<zzbbd> provider15, d62<Context> provider16, d62<uh0> provider17, d62<r21> provider18) {
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
        this.d = provider4;
        this.e = provider5;
        this.f = provider6;
        this.g = provider7;
        this.h = provider8;
        this.i = provider9;
        this.j = provider10;
        this.k = provider11;
        this.l = provider12;
        this.m = provider13;
        this.n = provider14;
        this.o = provider15;
        this.p = provider16;
        this.q = provider17;
        this.r = provider18;
    }

    /**
     * Static factory standing in for the private constructor; the arguments map in order to the
     * fields a through r.
     */
    public static rh0 a(d62<a40> provider, d62<Executor> provider2, d62<vh0> provider3, d62<di0> provider4, d62<si0> provider5, d62<zh0> provider6, d62<gi0> provider7, d62<xl0> provider8, d62<vl0> provider9, d62<am0> provider10, d62<rl0> provider11, d62<zl0> provider12, d62<rk> provider13, d62<d12> provider14, d62<zzbbd> provider15, d62<Context> provider16, d62<uh0> provider17, d62<r21> provider18) {
        return new rh0(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }


    @Override
    public final Object get() {
        // Builds a new oh0 on every call. Arguments follow oh0's constructor order, with the
        // eighth to twelfth wrapped by q52.b.
        return new oh0(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), q52.b(this.h), q52.b(this.i), q52.b(this.j), q52.b(this.k), q52.b(this.l), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r.get());
    }
}
