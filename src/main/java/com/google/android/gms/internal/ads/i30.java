/*
 * A provider that yields a Boolean read through zm2.e().c(...). It reads flag w.K0 when the kh1
 * from settingsHolder has a non-null a(), and w.B3 otherwise.
 */
package com.google.android.gms.internal.ads;

public final class i30
    implements u52
{
    private final d62<kh1> settingsHolder;

    public i30(d62<kh1> provider)
    {
        settingsHolder = provider;
    }

    @Override
    public final Object get()
    {
        boolean enabled;
        if (settingsHolder.get().a() != null)
        {
            h_2 flag = w.K0;
            enabled = (Boolean)zm2.e().c(flag);
        } else
        {
            h_2 flag = w.B3;
            enabled = (Boolean)zm2.e().c(flag);
        }
        return enabled;
    }
}
