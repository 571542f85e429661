/*
 * Provider that builds a new y61 from the s61, a fixed 10000L value and the clock, then checks it
 * for null with a62.b.
 */
package com.google.android.gms.internal.ads;

public final class b71 implements u52 {
    private final d62<s61> a;
    private final d62<com.google.android.gms.common.util.g_2> b;

    public b71(d62<s61> provider, d62<com.google.android.gms.common.util.g_2> provider2) {
        this.a = provider;
        this.b = provider2;
    }

    @Override
    public final Object get() {
        return (y61) a62.b(new y61<>(this.a.get(), 10000L, this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
