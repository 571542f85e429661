/*
 * Stateless shared callback, held in the field a, that calls X1 on each gj it receives.
 */
package com.google.android.gms.internal.ads;

final class rf1 implements me1 {
    static final me1 a = new rf1();

    private rf1() {
    }

    @Override // com.google.android.gms.internal.ads.me1
    public final void a(Object obj) {
        ((gj) obj).X1();
    }
}
