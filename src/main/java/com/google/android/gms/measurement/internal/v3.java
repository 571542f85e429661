/*
 * Singleton a4 whose zza returns a fresh result of o.Y0() on each call.
 */
package com.google.android.gms.measurement.internal;

final class v3 implements a4 {
    static final a4 a = new v3();
    private v3() {
        ;
    }

    @Override
    public final Object zza() {
        return o.Y0();
    }
}
