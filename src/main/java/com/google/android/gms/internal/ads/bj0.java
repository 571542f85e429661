/*
 * Supplies a new zi0 on each get call, built from whatever providers a and b return at that
 * moment.
 */
package com.google.android.gms.internal.ads;

public final class bj0 implements u52 {
    private final d62<fm0> a;
    private final d62<com.google.android.gms.common.util.g_2> b;

    public bj0(d62<fm0> a, d62<com.google.android.gms.common.util.g_2> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object get() {
        return new zi0(this.a.get(), this.b.get());
    }
}
