/*
 * Runnable that, when zzbbz.s(view) is non-null, calls onPaused and then b on it, in that order.
 */
package com.google.android.gms.internal.ads;

final class gr implements Runnable {
    private final zzbbz a;

    gr(zzbbz view) {
        this.a = view;
    }

    @Override
    public final void run() {
        if (zzbbz.s(this.a) != null) {
            zzbbz.s(this.a).onPaused();
            zzbbz.s(this.a).b();
        }
    }
}
