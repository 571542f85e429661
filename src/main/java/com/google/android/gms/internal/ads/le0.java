/*
 * Singleton callback that casts its argument to com.google.android.gms.ads.u.a and calls
 * onVideoPlay on it.
 */
package com.google.android.gms.internal.ads;

final class le0 implements dc0 {
    static final dc0 a = new le0();

    private le0() {
    }

    @Override
    public final void f(Object obj) {
        ((com.google.android.gms.ads.u.a) obj).onVideoPlay();
    }
}
