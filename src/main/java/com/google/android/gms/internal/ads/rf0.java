/*
 * Provider whose get builds an od0 from the fd0 supplied by its d62 together with dq.f, and passes
 * it through a62.b with the non-null provides message.
 */
package com.google.android.gms.internal.ads;

public final class rf0 implements u52 {
    private final d62<fd0> a;

    public rf0(d62<fd0> provider) {
        this.a = provider;
    }

    @Override
    public final Object get() {
        return (od0) a62.b(new od0<>((fd0) this.a.get(), dq.f), "Cannot return null from a non-@Nullable @Provides method");
    }
}
