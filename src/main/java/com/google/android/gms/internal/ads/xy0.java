/*
 * Factory whose get() constructs a new qy0 on every call from the current values of its four
 * providers, read in constructor order.
 */
package com.google.android.gms.internal.ads;

public final class xy0 implements u52 {
    private final d62<mg0> a;
    private final d62<uq1> b;
    private final d62<hk0> c;
    private final d62<uh1<fm0>> d;

    public xy0(d62<mg0> loaderProvider, d62<uq1> executorProvider, d62<hk0> settingsProvider,
            d62<uh1<fm0>> reducerProvider) {
        this.a = loaderProvider;
        this.b = executorProvider;
        this.c = settingsProvider;
        this.d = reducerProvider;
    }

    @Override
    public final Object get() {
        return new qy0(a.get(), b.get(), c.get(), d.get());
    }
}
