/*
 * Provider whose get() builds a new f40 from the string-keyed map of mw0 values; a() is the only
 * way to create one.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class e40<AdT> implements u52 {
    private final d62<Map<String, mw0<AdT>>> a;

    private e40(d62<Map<String, mw0<AdT>>> provider) {
        this.a = provider;
    }

    public static <AdT> e40<AdT> a(
            d62<Map<String, mw0<AdT>>> mapProvider) {
        return new e40<>(mapProvider);
    }

    @Override
    public final Object get() {
        return new f40<>(a.get());
    }
}
