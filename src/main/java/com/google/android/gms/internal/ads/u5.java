/*
 * Stateless singleton g6 that casts its object to mv and forwards it, together with the map, to
 * p5.d.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class u5 implements g6 {
    static final g6 a = new u5();

    private u5() {
    }

    @Override
    public final void a(Object obj, Map map) {
        p5.d((mv) obj, map);
    }
}
