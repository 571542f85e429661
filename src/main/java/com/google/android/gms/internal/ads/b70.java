package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Provider returning the Bundle from z60.d(), which may be null; the static b returns the same
 * value without a provider, and neither call applies a null check.
 */
public final class b70 implements u52 {

    private final z60 a;

    private b70(z60 source) {
        this.a = source;
    }

    public static b70 a(z60 source) {
        return new b70(source);
    }

    @Nullable
    public static Bundle b(z60 source) {
        return source.d();
    }

    @Override
    @Nullable
    public final Object get() {
        return this.a.d();
    }

}
