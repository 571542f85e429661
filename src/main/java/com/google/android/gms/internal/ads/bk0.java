/*
 * Every get call returns null; the yj0 passed to the constructor is kept in a.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class bk0 implements u52 {
    private final yj0 a;

    public bk0(yj0 delegate) {
        this.a = delegate;
    }

    @Override
    @Nullable
    public final Object get() {
        return null;
    }
}
