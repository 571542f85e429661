/*
 * Only the static a does any work: it returns the set built by dr0.j from source and executor and
 * fails if that is null. get throws NoSuchMethodError.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class gr0 implements u52 {
    public static Set<od0<ga0>> a(dr0 module, nr0 source, Executor executor) {
        return a62.b(dr0.j(source, executor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }
}
