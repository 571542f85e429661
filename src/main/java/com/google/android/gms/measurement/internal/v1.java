/*
 * Singleton a4 whose zza returns a fresh result of o.M() on each call.
 */
package com.google.android.gms.measurement.internal;

final class v1 implements a4 {
    static final a4 a = new v1();
    private v1() {
        ;
    }

    @Override
    public final Object zza() {
        return o.M();
    }
}
