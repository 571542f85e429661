/*
 * Provider that builds a new cs0 on every get from the two uq1 values, the nt0 value and the pu0
 * provider. The pu0 provider goes through q52.b rather than get, so it isn't resolved here.
 * Instances come only from the static a.
 */
package com.google.android.gms.internal.ads;

public final class gs0 implements u52 {
    private final d62<uq1> a;
    private final d62<uq1> b;
    private final d62<nt0> c;
    private final d62<pu0> d;

    private gs0(d62<uq1> firstProvider, d62<uq1> secondProvider, d62<nt0> settingsProvider, d62<pu0> utilProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = settingsProvider;
        this.d = utilProvider;
    }

    public static gs0 a(d62<uq1> firstProvider, d62<uq1> secondProvider, d62<nt0> settingsProvider, d62<pu0> utilProvider) {
        return new gs0(firstProvider, secondProvider, settingsProvider, utilProvider);
    }

    @Override
    public final Object get() {
        return new cs0(this.a.get(), this.b.get(), this.c.get(), q52.b(this.d));
    }
}
