/*
 * A provider that, on each get call, reads the current Context, lu, ug1 and zzbbd from their
 * providers in that order. It builds a new p30 from them without a non-null check on the result.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class s30 implements u52
{
    @Override
    public final Object get() {
        return new p30(this.a.get(), this.b.get(), this.c.get(), this.d.get());
    }
    
    public s30(final d62<Context> contextProvider, final d62<lu> luProvider, final d62<ug1> ug1Provider, final d62<zzbbd> versionInfoProvider) {
        this.a = contextProvider;
        this.b = luProvider;
        this.c = ug1Provider;
        this.d = versionInfoProvider;
    }
    
    private final d62<Context> a;
    private final d62<lu> b;
    private final d62<ug1> c;
    private final d62<zzbbd> d;
}
