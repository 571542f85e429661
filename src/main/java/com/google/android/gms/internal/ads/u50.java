/*
 * Factory holding seven d62 suppliers. Each get() fetches one value from every supplier, in field
 * order a through g, and passes them to a new a40, so a fresh a40 is built on every call.
 */
package com.google.android.gms.internal.ads;

public final class u50 implements u52 {
    private final d62<fh1> a;
    private final d62<ug1> b;
    private final d62<j80> c;
    private final d62<z80> d;
    private final d62<ue1> e;
    private final d62<j70> f;
    private final d62<ea0> g;

    private u50(d62<fh1> provider, d62<ug1> provider2, d62<j80> provider3, d62<z80> provider4, d62<ue1> provider5, d62<j70> provider6, d62<ea0> provider7) {
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
        this.d = provider4;
        this.e = provider5;
        this.f = provider6;
        this.g = provider7;
    }

    /**
     * Static creator is the only entry point because the constructor is private. The parameter
     * order here fixes which supplier feeds which a40 constructor argument.
     */
    public static u50 a(d62<fh1> provider, d62<ug1> provider2, d62<j80> provider3, d62<z80> provider4, d62<ue1> provider5, d62<j70> provider6, d62<ea0> provider7) {
        return new u50(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final Object get() {
        return new a40(a.get(), b.get(), c.get(),
                d.get(), e.get(), f.get(), g.get());
    }
}
