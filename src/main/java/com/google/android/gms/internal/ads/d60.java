/*
 * Provider that builds a new od0 on each get from the current ea0 and Executor values, passed
 * through a62.b with a null-rejection message; instances come only from the static a, since the
 * constructor is private.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class d60 implements u52 {
    private final d62<ea0> a;
    private final d62<Executor> b;

    private d60(d62<ea0> ea0Provider, d62<Executor> executorProvider) {
        this.a = ea0Provider;
        this.b = executorProvider;
    }

    public static d60 a(d62<ea0> ea0Provider, d62<Executor> executorProvider) {
        return new d60(ea0Provider, executorProvider);
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0<>((ea0) this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
