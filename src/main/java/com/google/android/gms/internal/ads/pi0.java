/*
 * Provider whose get returns null without reading the hi0 it holds. The static a is the only way
 * to create instances.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class pi0 implements u52 {
    private final hi0 a;

    private pi0(hi0 delegate) {
        this.a = delegate;
    }

    public static pi0 a(hi0 delegate) {
        return new pi0(delegate);
    }

    @Nullable
    @Override
    public final Object get() {
        return null;
    }
}
