/*
 * Provider that returns one of two mw0 sources, chosen from the kh1 config through the lookup
 * table dn0.a; only the chosen provider's get is called.
 */
package com.google.android.gms.internal.ads;

public final class gn0 implements u52 {
    private final d62<y01<ym0, vh1, vx0>> a;
    private final d62<y01<ym0, vh1, wx0>> b;
    private final d62<kh1> c;

    public gn0(d62<y01<ym0, vh1, vx0>> firstProvider, d62<y01<ym0, vh1, wx0>> secondProvider, d62<kh1> requestProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = requestProvider;
    }

    @Override
    public final Object get() {
        mw0 source;
        d62<y01<ym0, vh1, vx0>> first = this.a;
        d62<y01<ym0, vh1, wx0>> second = this.b;
        kh1 config = this.c.get();
        // n.a minus one indexes dn0.a, so an n.a of 1 reads entry 0. An entry of 1 picks the first
        // provider, and any other value picks the second.
        if (dn0.a[config.n.a - 1] != 1) {
            source = (mw0) second.get();
        } else {
            source = (mw0) first.get();
        }
        return (mw0) a62.b(source, "Cannot return null from a non-@Nullable @Provides method");
    }
}
