/*
 * Provider factory; instances come only from the static a, because the constructor is private.
 * Each get call reads fresh values from the four providers, builds a new we0 from them and wraps
 * it in a new od0 paired with dq.f. The result goes through a62.b with a "cannot return null"
 * message before it is returned.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xe0 implements u52 {
    private final te0 a;
    private final d62<Context> b;
    private final d62<zzbbd> c;
    private final d62<ug1> d;
    private final d62<kh1> e;

    private xe0(te0 module, d62<Context> contextProvider, d62<zzbbd> provider2, d62<ug1> provider3, d62<kh1> provider4) {
        this.a = module;
        this.b = contextProvider;
        this.c = provider2;
        this.d = provider3;
        this.e = provider4;
    }

    public static xe0 a(te0 module, d62<Context> contextProvider, d62<zzbbd> provider2, d62<ug1> provider3, d62<kh1> provider4) {
        return new xe0(module, contextProvider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0<>(new we0(this.b.get(), this.c.get(), this.d.get(), this.e.get()), dq.f), "Cannot return null from a non-@Nullable @Provides method");
    }
}
