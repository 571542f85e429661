/*
 * Builds an a61 from an executor and an em. get() fetches both from its providers and calls the
 * static a, which creates a new a61 on each call without passing it through a62.b.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class b61 implements u52 {

    private final d62<Executor> a;
    private final d62<em> b;

    private b61(d62<Executor> provider, d62<em> provider2) {
        this.a = provider;
        this.b = provider2;
    }

    public static a61 a(Executor executor, em component) {
        return new a61(executor, component);
    }

    public static b61 b(d62<Executor> provider, d62<em> provider2) {
        return new b61(provider, provider2);
    }

    @Override
    public final Object get() {
        return a(this.a.get(), this.b.get());
    }
}
