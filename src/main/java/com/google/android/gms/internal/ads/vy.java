/*
 * Collects a network module and an ad format module and builds a ty from them, returning this from
 * each setter for chaining.
 */
package com.google.android.gms.internal.ads;

final class vy implements s31 {

    private z60 a;
    private j41 b;
    private final sx c;

    private vy(sx component) {
        this.c = component;
    }

    vy(sx component, wx unused) {
        this(component);
    }

    @Override
    @Deprecated
    public final s31 a(
            hc0 configModule) {
        // The argument goes to a62.a but is not stored, so it does not reach the ty that b builds.
        a62.a(configModule);
        return this;
    }

    @Override
    public final t31 b() {
        // a and b go through a62.c with their classes before a new ty is made, with fresh g50, dr0
        // and li1 objects.
        a62.c(a, z60.class);
        a62.c(b, j41.class);
        return new ty(
                c,
                b,
                new g50(),
                new dr0(),
                a,
                new li1(),
                null, null, null);
    }

    @Override
    public final s31 c(
            j41 adFormatModule) {
        this.b = a62.a(adFormatModule);
        return this;
    }

    @Override
    public final s31 d(
            z60 networkModule) {
        this.a = a62.a(networkModule);
        return this;
    }
}
