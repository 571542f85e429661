/*
 * Singleton a4 whose zza returns a fresh result of o.l0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class u0 implements a4 {
    static final a4 a = new u0();
    private u0() {
        ;
    }

    @Override
    public final Object zza() {
        return o.l0();
    }
}
