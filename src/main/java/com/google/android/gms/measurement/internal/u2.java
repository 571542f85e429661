/*
 * Singleton a4 whose zza returns a fresh result of o.q() on each call.
 */
package com.google.android.gms.measurement.internal;

final class u2 implements a4 {
    static final a4 a = new u2();
    private u2() {
        ;
    }

    @Override
    public final Object zza() {
        return o.q();
    }
}
