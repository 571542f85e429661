/*
 * A provider that pulls a set of od0<f90> from another provider, hands it to h20.a, and passes the
 * result through a62.b with a message about null returns.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class i20
    implements u52
{
    private final h20 module;
    private final d62<Set<od0<f90>>> provider;

    public i20(h20 moduleholder, d62<Set<od0<f90>>> provider1)
    {
        module = moduleholder;
        provider = provider1;
    }

    public static z80 provide(h20 moduleholder, Set<od0<f90>> set)
    {
        return a62.b(moduleholder.a(set), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get()
    {
        return provide(module, provider.get());
    }
}
