/*
 * Factory that, on each get call, pulls one value from each of its three providers and builds a
 * new og1 from them; nothing is kept between calls.
 */
package com.google.android.gms.internal.ads;

public final class pg1 implements u52 {
    private final d62<zf1> a;
    private final d62<cf1> b;
    private final d62<eh1> c;

    public pg1(d62<zf1> firstProvider, d62<cf1> secondProvider,
               d62<eh1> thirdProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
    }

    @Override
    public final Object get() {
        return new og1(
                this.a.get(),
                this.b.get(),
                this.c.get());
    }
}
