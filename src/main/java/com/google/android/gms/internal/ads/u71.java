/*
 * Factory that builds a new s71 on every get(), using one uq1 fetched from its supplier. Instances
 * come only from the static a.
 */
package com.google.android.gms.internal.ads;

public final class u71 implements u52 {
    private final d62<uq1> a;

    private u71(d62<uq1> provider) {
        this.a = provider;
    }

    public static u71 a(d62<uq1> provider) {
        return new u71(provider);
    }

    @Override
    public final Object get() {
        return new s71(a.get());
    }
}
