/*
 * A provider, made through create, that wraps the l50 from its provider in an od0 paired with dq.f
 * and passes it through a62.b with a message about null returns.
 */
package com.google.android.gms.internal.ads;

public final class i50
    implements u52
{
    private final g50 module;
    private final d62<l50> provider;

    private i50(g50 listenermodule, d62<l50> provider1)
    {
        module = listenermodule;
        provider = provider1;
    }

    public static i50 create(g50 listenermodule, d62<l50> provider1)
    {
        return new i50(listenermodule, provider1);
    }

    @Override
    public final Object get()
    {
        l50 listener = provider.get();
        return (od0)a62.b(new od0<>(listener, dq.f), "Cannot return null from a non-@Nullable @Provides method");
    }
}
