/*
 * Provider whose get returns the module's a() result cast to pk, after passing it through a62.b
 * with a null-rejection message.
 */
package com.google.android.gms.internal.ads;

public final class cz implements u52 {
    private final wy a;

    public cz(wy module) {
        this.a = module;
    }

    @Override
    public final Object get() {
        return (pk) a62.b(this.a.a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
