/*
 * Provider that wraps a j20 built from the current x90 listener in an od0 paired with dq.f; a62.b
 * rejects a null.
 */
package com.google.android.gms.internal.ads;

public final class u20 implements u52 {
    private final h20 a;
    private final d62<x90> b;

    public u20(h20 module, d62<x90> listenerProvider) {
        this.a = module;
        this.b = listenerProvider;
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0<>(new j20(this.b.get()), dq.f), "Cannot return null from a non-@Nullable @Provides method");
    }
}
