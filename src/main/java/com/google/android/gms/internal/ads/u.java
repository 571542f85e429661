/*
 * oo1 adapter whose get() returns the wrapped s object's f() result.
 */
package com.google.android.gms.internal.ads;

final class u implements oo1 {
    private final s a;

    u(s source) {
        this.a = source;
    }

    @Override
    public final Object get() {
        return this.a.f();
    }
}
