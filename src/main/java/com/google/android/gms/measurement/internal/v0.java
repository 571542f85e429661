/*
 * Singleton a4 whose zza returns a fresh result of o.i0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class v0 implements a4 {
    static final a4 a = new v0();
    private v0() {
        ;
    }

    @Override
    public final Object zza() {
        return o.i0();
    }
}
