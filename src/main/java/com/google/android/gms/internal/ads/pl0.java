/*
 * Factory that builds a new hl0 on every get call from the current values of its executor, e10 and
 * rd0 providers, in that order.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pl0 implements u52 {
    private final d62<Executor> a;
    private final d62<e10> b;
    private final d62<rd0> c;

    public pl0(d62<Executor> executorProvider, d62<e10> settingsProvider,
               d62<rd0> loggerProvider) {
        this.a = executorProvider;
        this.b = settingsProvider;
        this.c = loggerProvider;
    }

    @Override
    public final Object get() {
        return new hl0(
                this.a.get(),
                this.b.get(),
                this.c.get());
    }
}
