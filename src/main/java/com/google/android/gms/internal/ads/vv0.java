/*
 * Provider that builds a new wv0 around the bw0 its provider yields, on every get; instances come
 * only from the static a.
 */
package com.google.android.gms.internal.ads;

public final class vv0 implements u52 {
    private final d62<bw0> a;

    private vv0(d62<bw0> provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        return new wv0(a.get());
    }

    public static vv0 a(d62<bw0> provider) {
        return new vv0(provider);
    }
}
