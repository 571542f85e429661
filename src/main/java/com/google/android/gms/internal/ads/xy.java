/*
 * Yields a.d() cast to w0, routed through a62.b with a message forbidding a null result.
 */
package com.google.android.gms.internal.ads;

public final class xy implements u52 {
    private final wy a;

    public xy(wy moduleProvider) {
        this.a = moduleProvider;
    }

    @Override
    public final Object get() {
        return (w0) a62.b(a.d(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
