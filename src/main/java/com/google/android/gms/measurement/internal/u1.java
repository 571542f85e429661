/*
 * Singleton a4 whose zza returns a fresh result of o.G0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class u1 implements a4 {
    static final a4 a = new u1();
    private u1() {
        ;
    }

    @Override
    public final Object zza() {
        return o.G0();
    }
}
