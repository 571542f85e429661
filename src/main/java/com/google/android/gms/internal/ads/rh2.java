/*
 * Runnable that calls n on its oh2 when run, so that call can be scheduled or posted.
 */
package com.google.android.gms.internal.ads;

final class rh2 implements Runnable {
    private final oh2 a;

    rh2(oh2 tracker) {
        this.a = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.a.n();
    }
}
