/*
 * Provider that, on each get, builds a new od0 from the gp0 and Executor supplied by its two
 * providers.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bp0 implements u52 {
    private final d62<gp0> a;
    private final d62<Executor> b;

    private bp0(d62<gp0> provider, d62<Executor> executorProvider) {
        this.a = provider;
        this.b = executorProvider;
    }

    public static bp0 a(d62<gp0> provider, d62<Executor> executorProvider) {
        return new bp0(provider, executorProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every get call yields a distinct od0.
        return (od0) a62.b(new od0<>((gp0) this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
