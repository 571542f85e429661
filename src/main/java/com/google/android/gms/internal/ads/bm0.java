/*
 * Supplies a new zl0 on each get call from the current values of its four providers. The
 * constructor is private, so instances come only from the static factory a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bm0 implements u52 {
    private final d62<Context> a;
    private final d62<vh0> b;
    private final d62<si0> c;
    private final d62<oh0> d;

    private bm0(d62<Context> a, d62<vh0> b, d62<si0> c, d62<oh0> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static bm0 a(d62<Context> a, d62<vh0> b, d62<si0> c, d62<oh0> d) {
        return new bm0(a, b, c, d);
    }

    @Override
    public final Object get() {
        return new zl0(this.a.get(), this.b.get(), this.c.get(), this.d.get());
    }
}
