/*
 * Provider that chooses which te1 loader to build, using a configured value read through
 * zm2.e().c(w.E4). With the value off it returns a bare le1. Otherwise it asks jj1 for an AppOpen
 * request, passing a vd1 listener wrapped in ae1. It combines an oe1 around a new le1, an fe1 over
 * the request's first part on dq.a, the request's second part and dq.a into a wd1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xe1 implements u52 {
    private final d62<jj1> c;
    private final d62<Context> a;
    private final d62<si1> b;

    public xe1(d62<Context> contextProvider, d62<si1> provider2, d62<jj1> provider3) {
        this.a = contextProvider;
        this.b = provider2;
        this.c = provider3;
    }

    @Override
    public final Object get() {
        te1 loader;
        Context context = this.a.get();
        si1 signals = this.b.get();
        jj1 builder = this.c.get();
        // A value of zero or less, for example 0, gives a bare le1, and any positive value, for
        // example 3, takes the wrapped path.
        if (((Integer) zm2.e().c(w.E4)).intValue() <= 0) {
            loader = new le1();
        } else {
            vd1 listener = new vd1();
            hj1 result = builder.a(zzdmr.AppOpen, context, signals, new ae1(listener));
            oe1 wrapper = new oe1(new le1());
            loader = new wd1(wrapper, new fe1(result.a, dq.a), result.b, dq.a);
        }
        return (te1) a62.b(loader, "Cannot return null from a non-@Nullable @Provides method");
    }
}
