/*
 * A shared, stateless g6 instance that casts the received object to mv and passes it, with the
 * map, to p5.f.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class s5 implements g6
{
    @Override
    public final void a(final Object o, final Map map) {
        p5.f((mv)o, map);
    }
    
    private s5() {
    }
    
    static final g6 a = new s5();
}
