/*
 * Collects modules and request data and builds a yx from them. Every setter stores one value and
 * returns this for chaining.
 */
package com.google.android.gms.internal.ads;

final class vx implements pg0 {

    private hc0 a;
    private z60 b;
    private ig0 c;
    private fh1 d;

    private ze1 e;

    private ce1 f;
    private final sx g;

    private vx(sx component) {
        this.g = component;
    }

    vx(sx component, wx unused) {
        this(component);
    }

    @Override
    public final w60 c(ze1 adRequestInfo) {
        this.e = adRequestInfo;
        return this;
    }

    @Override
    public final pg0 d(z60 applicationModule) {
        this.b = a62.a(applicationModule);
        return this;
    }

    @Override
    public final mg0 f() {
        a62.c(a, hc0.class);
        a62.c(b, z60.class);
        a62.c(c, ig0.class);
        return new yx(
                g,
                c,
                new g50(),
                new ci1(),
                new n60(),
                new dr0(),
                a,
                b,
                new li1(),
                d,
                e,
                f, null);
    }

    @Override
    public final w60 g(fh1 requestContext) {
        this.d = requestContext;
        return this;
    }

    @Override
    public final Object i() {
        // Same result as f, through the generic entry point.
        return f();
    }

    @Override
    public final pg0 r(ig0 networkModule) {
        this.c = a62.a(networkModule);
        return this;
    }

    @Override
    public final pg0 s(hc0 configModule) {
        this.a = a62.a(configModule);
        return this;
    }

    @Override
    public final w60 v(ce1 adSlotInfo) {
        this.f = adSlotInfo;
        return this;
    }
}
