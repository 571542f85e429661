/*
 * Provider whose get() wraps the mo0 from its single provider in a new c21 on every call.
 */
package com.google.android.gms.internal.ads;

public final class b21 implements u52 {

    private final d62<mo0> a;

    private b21(d62<mo0> provider) {
        this.a = provider;
    }

    public static b21 a(d62<mo0> provider) {
        return new b21(provider);
    }

    @Override
    public final Object get() {
        return new c21(this.a.get());
    }

}
