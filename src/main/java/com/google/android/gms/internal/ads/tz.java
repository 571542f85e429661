/*
 * Provider whose get returns p.A() as uk; a62.b rejects a null result with the quoted message.
 */
package com.google.android.gms.internal.ads;

public final class tz implements u52 {
    private final fz a;

    public tz(fz module) {
        this.a = module;
    }

    @Override
    public final Object get() {
        return (uk) a62.b(com.google.android.gms.ads.internal.p.A(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
