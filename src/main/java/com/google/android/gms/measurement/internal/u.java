/*
 * Singleton a4 whose zza returns a fresh result of o.Q0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class u implements a4 {
    static final a4 a = new u();
    private u() {
        ;
    }

    @Override
    public final Object zza() {
        return o.Q0();
    }
}
