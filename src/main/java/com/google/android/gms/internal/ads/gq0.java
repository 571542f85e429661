/*
 * Provider that builds a new od0 from the current eq0 and Executor values on every get, and a62.b
 * fails with the given message if the result were null. Instances come only from the static a
 * because the constructor is private.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class gq0 implements u52 {
    private final d62<eq0> a;
    private final d62<Executor> b;

    private gq0(d62<eq0> eventProvider, d62<Executor> executorProvider) {
        this.a = eventProvider;
        this.b = executorProvider;
    }

    public static gq0 a(d62<eq0> eventProvider, d62<Executor> executorProvider) {
        return new gq0(eventProvider, executorProvider);
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0(this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
