/*
 * Forwards each F2 event to the listener, wrapping the o0 in an l0 first.
 */
package com.google.android.gms.internal.ads;

public final class u0 extends s0 {
    private final com.google.android.gms.ads.doubleclick.c_2 b;

    public u0(com.google.android.gms.ads.doubleclick.c_2 listener) {
        this.b = listener;
    }

    @Override
    public final void F2(o0 event) {
        this.b.a(new l0(event));
    }
}
