/*
 * Provider that builds a new mh0 on each get(). Each mh0 receives the value the wrapped vh0
 * provider supplies at that moment.
 */
package com.google.android.gms.internal.ads;

public final class lh0 implements u52 {
    private final d62<vh0> a;

    private lh0(d62<vh0> provider) {
        this.a = provider;
    }

    public static lh0 a(d62<vh0> provider) {
        return new lh0(provider);
    }

    @Override
    public final Object get() {
        return new mh0(this.a.get());
    }
}
