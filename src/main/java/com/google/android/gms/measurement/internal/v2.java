/*
 * Singleton a4 whose zza returns a fresh result of o.n() on each call.
 */
package com.google.android.gms.measurement.internal;

final class v2 implements a4 {
    static final a4 a = new v2();
    private v2() {
        ;
    }

    @Override
    public final Object zza() {
        return o.n();
    }
}
