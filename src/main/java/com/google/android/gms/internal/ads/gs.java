/*
 * Runnable that calls D on its zzbdi target each time it runs.
 */
package com.google.android.gms.internal.ads;

final class gs implements Runnable {
    private final zzbdi a;

    gs(zzbdi target) {
        this.a = target;
    }

    @Override
    public final void run() {
        this.a.D();
    }
}
