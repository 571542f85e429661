/*
 * Runnable that calls destroy on its lu target when run. The static factory a wraps the target,
 * since the constructor is private.
 */
package com.google.android.gms.internal.ads;

final class re0 implements Runnable {
    private final lu a;

    private re0(lu target) {
        this.a = target;
    }

    static Runnable a(lu target) {
        return new re0(target);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.a.destroy();
    }
}
