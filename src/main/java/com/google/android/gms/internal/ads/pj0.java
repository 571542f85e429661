/*
 * Callback adapter that forwards the boolean, together with the map captured at construction, to d
 * on the ij0.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class pj0 implements zv {
    private final ij0 a;
    private final Map b;

    pj0(ij0 target, Map extras) {
        this.a = target;
        this.b = extras;
    }

    @Override
    public final void a(boolean flag) {
        this.a.d(this.b, flag);
    }
}
