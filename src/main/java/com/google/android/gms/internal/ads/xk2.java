/*
 * Stateless singleton check: an int passes when zzty.zza.zza_2.zzby maps it to a non-null value.
 */
package com.google.android.gms.internal.ads;

final class xk2 implements m12 {
    static final m12 a = new xk2();

    private xk2() {
    }

    @Override // com.google.android.gms.internal.ads.m12
    public final boolean a(int i) {
        return zzty.zza.zza_2.zzby(i) != null;
    }
}
