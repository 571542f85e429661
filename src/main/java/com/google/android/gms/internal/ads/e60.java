/*
 * Provider whose get() builds a new od0 from the resolved ea0 and executor, passing it with a
 * null-result message to a62.b; static a() is the only way to create one.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class e60 implements u52 {
    private final d62<ea0> a;
    private final d62<Executor> b;

    private e60(d62<ea0> provider, d62<Executor> executorProvider) {
        this.a = provider;
        this.b = executorProvider;
    }

    public static e60 a(d62<ea0> provider,
                        d62<Executor> executorProvider) {
        return new e60(provider, executorProvider);
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0<>((ea0) this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
