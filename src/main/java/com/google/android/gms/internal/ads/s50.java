/*
 * A provider that builds a new od0 on each get call from the current g00 and Executor, and checks
 * the result through a62.b. The constructor is private, so instances come only from the static
 * factory a.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class s50 implements u52
{
    @Override
    public final Object get() {
        return (od0)a62.b(new od0<>((g00)this.a.get(), this.b.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    private s50(final d62<g00> g00Provider, final d62<Executor> executorProvider) {
        this.a = g00Provider;
        this.b = executorProvider;
    }
    
    public static s50 a(final d62<g00> provider, final d62<Executor> provider2) {
        return new s50(provider, provider2);
    }
    
    private final d62<g00> a;
    private final d62<Executor> b;
}
