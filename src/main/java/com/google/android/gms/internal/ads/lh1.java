/*
 * get() builds a fresh mh1 on each call, while a() delegates to oh1.a().
 */
package com.google.android.gms.internal.ads;

public final class lh1 implements u52 {
    public static lh1 a() {
        return oh1.a();
    }

    @Override
    public final Object get() {
        return new mh1();
    }
}
