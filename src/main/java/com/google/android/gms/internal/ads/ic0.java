/*
 * Each get gives the provider's set of od0-wrapped t70 to module a's m, then passes the result to
 * a62.b with a message saying null is not allowed.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ic0 implements u52 {
    private final hc0 a;
    private final d62<Set<od0<t70>>> b;

    public static ic0 a(hc0 module, d62<Set<od0<t70>>> provider) {
        return new ic0(module, provider);
    }

    private ic0(hc0 module, d62<Set<od0<t70>>> provider) {
        this.a = module;
        this.b = provider;
    }

    @Override
    public final Object get() {
        return a62.b(this.a.m(this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
