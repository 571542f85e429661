/*
 * Runnable that calls d() on its stored e21 each time it runs.
 */
package com.google.android.gms.internal.ads;

final class d21 implements Runnable {
    private final e21 a;

    d21(e21 task) {
        this.a = task;
    }

    @Override
    public final void run() {
        this.a.d();
    }
}
