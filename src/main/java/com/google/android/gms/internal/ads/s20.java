/*
 * A provider that builds a new rk on each get call. It uses the current Context and the f field of
 * the current kh1, then checks the result through a62.b with a fixed non-null message.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class s20 implements u52
{
    @Override
    public final Object get() {
        return (rk)a62.b(new rk(this.b.get(), this.c.get().f), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public s20(final h20 a, final d62<Context> contextProvider, final d62<kh1> configProvider) {
        this.a = a;
        this.b = contextProvider;
        this.c = configProvider;
    }
    
    private final h20 a;
    private final d62<Context> b;
    private final d62<kh1> c;
}
