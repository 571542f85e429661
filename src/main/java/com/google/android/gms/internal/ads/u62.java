/*
 * Runnable that, when run, passes field a of the captured p62 to w.a.
 */
package com.google.android.gms.internal.ads;

final class u62 implements Runnable {
    private final p62 a;

    u62(p62 context2) {
        this.a = context2;
    }

    @Override
    public final void run() {
        w.a(a.a);
    }
}
