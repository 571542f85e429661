/*
 * Factory that builds a new v40 on each get() call, passing it one value fetched from the wrapped
 * d62. Instances are created only through the static a.
 */
package com.google.android.gms.internal.ads;

public final class u40 implements u52 {
    private final d62<p80> a;

    private u40(d62<p80> provider) {
        this.a = provider;
    }

    public static u40 a(d62<p80> provider) {
        return new u40(provider);
    }

    @Override
    public final Object get() {
        return new v40(a.get());
    }
}
