/*
 * Passes the stored payload's a_4 value to a listener's da(), after casting the listener to gj.
 */
package com.google.android.gms.internal.ads;

final class lf1 implements me1 {
    private final zzuy a;

    lf1(zzuy payload) {
        this.a = payload;
    }

    @Override
    public final void a(Object listener) {
        ((gj)listener).da(this.a.a_4);
    }
}
