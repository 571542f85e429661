/*
 * Provider whose get always yields the AD_LOADER constant of zzty.zza.zza_2. The static a returns
 * the instance obtained from qg0.
 */
package com.google.android.gms.internal.ads;

public final class rg0 implements u52 {
    public static rg0 a() {
        return qg0.a();
    }

    @Override
    public final Object get() {
        return (zzty.zza.zza_2) a62.b(zzty.zza.zza_2.AD_LOADER, "Cannot return null from a non-@Nullable @Provides method");
    }
}
