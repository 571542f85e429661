/*
 * get() returns a new jj1 on each call, while a() delegates to kj1.a().
 */
package com.google.android.gms.internal.ads;

public final class lj1 implements u52 {
    public static lj1 a() {
        return kj1.a();
    }

    @Override
    public final Object get() {
        return new jj1();
    }
}
