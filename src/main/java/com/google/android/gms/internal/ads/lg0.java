/*
 * Provider whose get() returns the result of calling b() on the config object it was built with.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class lg0 implements u52 {
    private final ig0 a;

    public lg0(ig0 config) {
        this.a = config;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.a.b();
    }
}
