/*
 * Runnable adapter whose run does nothing but call x on the held oh0.
 */
package com.google.android.gms.internal.ads;

final class ph0 implements Runnable {
    private final oh0 a;

    ph0(oh0 service) {
        this.a = service;
    }

    @Override
    public final void run() {
        this.a.x();
    }
}
