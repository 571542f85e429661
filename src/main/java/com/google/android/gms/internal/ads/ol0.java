package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new cl0 on every get from the current values of its kh1, Executor and ln0
 * providers, in that order.
 */
public final class ol0 implements u52 {
    private final d62<kh1> a;
    private final d62<Executor> b;
    private final d62<ln0> c;

    public ol0(d62<kh1> provider, d62<Executor> provider2, d62<ln0> provider3) {
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
    }

    @Override
    public final Object get() {
        return new cl0(this.a.get(), this.b.get(), this.c.get());
    }
}
