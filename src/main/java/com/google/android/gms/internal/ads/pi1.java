/*
 * Provider that takes the ii1 from the given provider, reads its field c, casts it to pm and
 * passes it through a62.b with a non-null message.
 */
package com.google.android.gms.internal.ads;

public final class pi1 implements u52 {
    private final li1 a;
    private final d62<ii1> b;

    private pi1(li1 module, d62<ii1> provider) {
        this.a = module;
        this.b = provider;
    }

    public static pi1 a(li1 module, d62<ii1> provider) {
        return new pi1(module, provider);
    }

    @Override
    public final Object get() {
        return (pm) a62.b(this.b.get().c, "Cannot return null from a non-@Nullable @Provides method");
    }
}
