/*
 * Runnable that calls l on the stored tn each time it runs.
 */
package com.google.android.gms.internal.ads;

final class bo implements Runnable {
    private final tn a;

    bo(tn target) {
        this.a = target;
    }

    @Override
    public final void run() {
        this.a.l();
    }
}
