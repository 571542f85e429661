/*
 * Provider that builds a new wm0 on each get, taking current values from both injected d62
 * providers.
 */
package com.google.android.gms.internal.ads;

public final class vm0 implements u52 {
    private final d62<p80> a;
    private final d62<ug1> b;

    public vm0(d62<p80> appInfoProvider, d62<ug1> configProvider) {
        this.a = appInfoProvider;
        this.b = configProvider;
    }

    @Override
    public final Object get() {
        return new wm0(this.a.get(), this.b.get());
    }
}
