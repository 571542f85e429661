/*
 * Singleton a4 whose zza returns a fresh result of o.R0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class v implements a4 {
    static final a4 a = new v();
    private v() {
        ;
    }

    @Override
    public final Object zza() {
        return o.R0();
    }
}
