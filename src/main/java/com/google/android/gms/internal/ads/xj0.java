/*
 * Provider that returns the wj0 from its provider as a di0 after passing it through a62.b. The yj0
 * module is held but not read.
 */
package com.google.android.gms.internal.ads;

public final class xj0 implements u52 {
    private final yj0 a;
    private final d62<wj0> b;

    public xj0(yj0 module, d62<wj0> provider) {
        this.a = module;
        this.b = provider;
    }

    @Override
    public final Object get() {
        return (di0) a62.b(this.b.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
