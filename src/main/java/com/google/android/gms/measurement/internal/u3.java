/*
 * Singleton a4 whose zza returns a fresh result of o.X0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class u3 implements a4 {
    static final a4 a = new u3();
    private u3() {
        ;
    }

    @Override
    public final Object zza() {
        return o.X0();
    }
}
