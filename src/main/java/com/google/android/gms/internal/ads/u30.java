/*
 * Factory holding three d62 suppliers. Each get() call pulls one value from every supplier, in the
 * order a, b, c, and builds a fresh r30 from them.
 */
package com.google.android.gms.internal.ads;

public final class u30 implements u52 {
    private final d62<ug1> a;
    private final d62<g80> b;
    private final d62<j90> c;

    private u30(d62<ug1> provider, d62<g80> provider2, d62<j90> provider3) {
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
    }

    /**
     * Static creator is the only way to obtain an instance, because the constructor is private.
     */
    public static u30 a(d62<ug1> provider, d62<g80> provider2, d62<j90> provider3) {
        return new u30(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        return new r30(a.get(), b.get(), c.get());
    }
}
