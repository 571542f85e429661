/*
 * Provider whose get() wraps the kh1 from its single provider in a new c51 on each call.
 */
package com.google.android.gms.internal.ads;

public final class b51 implements u52 {

    private final d62<kh1> a;

    private b51(d62<kh1> provider) {
        this.a = provider;
    }

    public static b51 a(d62<kh1> provider) {
        return new b51(provider);
    }

    @Override
    public final Object get() {
        return new c51(this.a.get());
    }
}
