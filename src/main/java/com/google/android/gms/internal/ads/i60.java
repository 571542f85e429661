/*
 * Each get takes the q60 from provider b, pairs it with dq.f in a new od0, and passes that to
 * a62.b with a message saying null is not allowed.
 */
package com.google.android.gms.internal.ads;

public final class i60 implements u52 {
    private final v50 a;
    private final d62<q60> b;

    private i60(v50 module, d62<q60> provider) {
        this.a = module;
        this.b = provider;
    }

    public static i60 a(v50 module, d62<q60> provider) {
        return new i60(module, provider);
    }

    @Override
    public final Object get() {
        return a62.b(new od0<>((q60) this.b.get(), dq.f), "Cannot return null from a non-@Nullable @Provides method");
    }
}
