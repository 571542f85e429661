/*
 * Runnable that calls G5 on its dq2 each time it runs.
 */
package com.google.android.gms.internal.ads;

final class gq2 implements Runnable {
    private final dq2 a;

    gq2(dq2 target) {
        this.a = target;
    }

    @Override
    public final void run() {
        this.a.G5();
    }
}
