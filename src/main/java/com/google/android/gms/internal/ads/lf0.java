/*
 * Provider whose get() returns whatever the wrapped source's b() yields on each call. The
 * constructor is private, so instances come only from the static factory a().
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class lf0 implements u52 {
    private final te0 a;

    private lf0(te0 source) {
        this.a = source;
    }

    public static lf0 a(te0 source) {
        return new lf0(source);
    }

    @Override
    @Nullable
    public final Object get() {
        return this.a.b();
    }
}
