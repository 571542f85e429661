/*
 * Singleton m12 that accepts an int when zzcs.zzo maps it to a non-null value.
 */
package com.google.android.gms.internal.ads;

final class ty0 implements m12 {
    static final m12 a = new ty0();

    private ty0() {
    }

    @Override
    public final boolean a(int i) {
        return zzcs.zzo(i) != null;
    }
}
