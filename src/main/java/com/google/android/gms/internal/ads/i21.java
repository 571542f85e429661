/*
 * A provider that creates a new e21 on every get(), using the Executor its wrapped provider
 * returns.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class i21
    implements u52
{
    private final d62<Executor> executorProvider;

    public i21(d62<Executor> provider)
    {
        executorProvider = provider;
    }

    @Override
    public final Object get()
    {
        return new e21(executorProvider.get());
    }
}
