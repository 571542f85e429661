/*
 * Adapter from mj callbacks to a public listener: S8 forwards its int to the listener's a, and z6
 * calls the listener's b. With a null listener, both calls do nothing.
 */
package com.google.android.gms.internal.ads;

public final class xj extends mj {
    private final com.google.android.gms.ads.z.e_2 b;

    public xj(com.google.android.gms.ads.z.e_2 listener) {
        this.b = listener;
    }

    @Override
    public final void S8(int i) {
        com.google.android.gms.ads.z.e_2 listener = this.b;
        if (listener != null) {
            listener.a(i);
        }
    }

    @Override
    public final void z6() {
        com.google.android.gms.ads.z.e_2 listener = this.b;
        if (listener != null) {
            listener.b();
        }
    }
}
