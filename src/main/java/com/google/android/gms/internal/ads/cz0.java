/*
 * Provider that builds a new yy0 on every get from the current values of its Context and mg0
 * providers, caching nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cz0 implements u52 {
    private final d62<Context> a;
    private final d62<mg0> b;

    public cz0(d62<Context> context, d62<mg0> mg0Provider) {
        this.a = context;
        this.b = mg0Provider;
    }

    @Override
    public final Object get() {
        return new yy0((Context) this.a.get(), (mg0) this.b.get());
    }
}
