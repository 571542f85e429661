/*
 * Each get builds a new g80 from the set of od0-wrapped h80 values its provider supplies.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class i80 implements u52 {
    private final d62<Set<od0<h80>>> a;

    private i80(d62<Set<od0<h80>>> provider) {
        this.a = provider;
    }

    public static i80 a(d62<Set<od0<h80>>> provider) {
        return new i80(provider);
    }

    @Override
    public final Object get() {
        return new g80(this.a.get());
    }
}
