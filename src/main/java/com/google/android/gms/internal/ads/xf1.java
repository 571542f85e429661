/*
 * Provider that builds a new cf1 on each get call from the si1 its provider currently supplies.
 */
package com.google.android.gms.internal.ads;

public final class xf1 implements u52 {
    private final d62<si1> a;

    public xf1(d62<si1> provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        return new cf1(this.a.get());
    }
}
