/*
 * Stateless singleton check that accepts an int only when zzht maps it to a non-null value.
 */
package com.google.android.gms.internal.ads;

final class u42 implements m12 {
    static final m12 a = new u42();

    private u42() {
    }

    @Override
    public final boolean a(int value) {
        return zzejv.zzb.zzf.zzb_2.zzht(value) != null;
    }
}
