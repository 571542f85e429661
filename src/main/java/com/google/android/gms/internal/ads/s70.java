/*
 * A callback interface with three methods: B takes a zzcap, D takes a zzuy, and Q takes no
 * arguments.
 */
package com.google.android.gms.internal.ads;

public interface s70
{
    void B(zzcap data);

    void D(zzuy message);

    void Q();
}
