/*
 * Provider whose get() always returns the BANNER constant; the static a returns the instance held
 * by e30.
 */
package com.google.android.gms.internal.ads;

public final class b30 implements u52 {
    public static b30 a() {
        return e30.a();
    }

    @Override
    public final Object get() {
        return (zzty.zza.zza_2) a62.b(zzty.zza.zza_2.BANNER, "Cannot return null from a non-@Nullable @Provides method");
    }

}
