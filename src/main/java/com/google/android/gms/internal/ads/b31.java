/*
 * Runnable that calls onAdLoaded on whatever z21.m8 returns for the source's field b.
 */
package com.google.android.gms.internal.ads;

final class b31 implements Runnable {
    private final y21 a;

    b31(y21 source) {
        this.a = source;
    }

    @Override
    public final void run() {
        z21.m8(this.a.b).onAdLoaded();
    }
}
