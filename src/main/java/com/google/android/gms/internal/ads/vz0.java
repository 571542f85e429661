package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class vz0 implements u52 {

    private final d62<Context> a;
    private final d62<Executor> b;
    private final d62<bn0> c;

    /**
     * Providers are stored and only read in get, so each get pulls current values and builds a new
     * tz0 from context, executor and config, in that order.
     */
    public vz0(
            d62<Context> contextProvider,
            d62<Executor> executorProvider,
            d62<bn0> configProvider) {
        this.a = contextProvider;
        this.b = executorProvider;
        this.c = configProvider;
    }

    @Override
    public final Object get() {
        return new tz0(
                a.get(),
                b.get(),
                c.get());
    }
}
