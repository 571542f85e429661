/*
 * Adapter that, when handed an object, casts it to xo2 and calls U7 on it with the zzvj stored at
 * construction.
 */
package com.google.android.gms.internal.ads;

final class u21 implements me1 {
    private final zzvj a;

    u21(zzvj videoAd) {
        this.a = videoAd;
    }

    @Override
    public final void a(Object iAppInstallAdRenderer) {
        ((xo2) iAppInstallAdRenderer).U7(a);
    }
}
