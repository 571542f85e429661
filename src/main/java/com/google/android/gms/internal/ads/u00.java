/*
 * Factory that builds an l00 from source.a(), a ya config and an executor, reading each provider
 * afresh on every get() call; a62.b rejects a null.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class u00 implements u52 {
    private final d62<Executor> c;
    private final d62<ya> b;
    private final d62<nh2> a;

    private u00(d62<nh2> sourceProvider, d62<ya> configProvider, d62<Executor> executorProvider) {
        this.a = sourceProvider;
        this.b = configProvider;
        this.c = executorProvider;
    }

    /**
     * Stores the three providers without calling them.
     */
    public static u00 a(d62<nh2> sourceProvider, d62<ya> configProvider, d62<Executor> executorProvider) {
        return new u00(sourceProvider, configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Providers are read in the order source, config, executor.
        nh2 source = this.a.get();
        ya config = this.b.get();
        Executor executor = this.c.get();
        return (l00) a62.b(new l00(source.a(), config, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
