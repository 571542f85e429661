/*
 * Provider whose get() passes Collections.emptySet() through a62.b with a null-check message and
 * returns that immutable empty set. Instances are made only through the static factory a, and the
 * hc0 module is kept in a field.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class lc0 implements u52 {
    private final hc0 a;

    private lc0(hc0 module) {
        this.a = module;
    }

    public static lc0 a(hc0 module) {
        return new lc0(module);
    }

    @Override
    public final Object get() {
        return (Set) a62.b(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
