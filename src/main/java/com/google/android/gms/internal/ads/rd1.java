/*
 * Callback that calls a4 with its stored int on each hj2 it is given.
 */
package com.google.android.gms.internal.ads;

final class rd1 implements me1 {
    private final int a;

    rd1(int value) {
        this.a = value;
    }

    @Override // com.google.android.gms.internal.ads.me1
    public final void a(Object obj) {
        ((hj2) obj).a4(this.a);
    }
}
