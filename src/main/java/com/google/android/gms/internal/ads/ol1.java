package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Provider that, on every get, creates a new ka, calls its b with the current Context and zzbbd,
 * and casts the result to ta. It then passes the result through a62.b with a null-provision
 * message.
 */
public final class ol1 implements u52 {
    private final d62<Context> b;
    private final ll1 a;
    private final d62<zzbbd> c;

    public ol1(ll1 module, d62<Context> provider, d62<zzbbd> provider2) {
        this.a = module;
        this.b = provider;
        this.c = provider2;
    }

    @Override
    public final Object get() {
        return (ta) a62.b(new ka().b(this.b.get(), this.c.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
