/*
 * On every get, takes a ug1 and a String from its two providers and builds a new j70 from them.
 */
package com.google.android.gms.internal.ads;

public final class i70 implements u52 {
    private final d62<ug1> a;
    private final d62<String> b;

    private i70(d62<ug1> provider, d62<String> provider2) {
        this.a = provider;
        this.b = provider2;
    }

    public static i70 a(d62<ug1> provider, d62<String> provider2) {
        return new i70(provider, provider2);
    }

    @Override
    public final Object get() {
        return new j70(this.a.get(), this.b.get());
    }
}
