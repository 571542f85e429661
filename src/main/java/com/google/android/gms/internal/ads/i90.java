/*
 * Stateless singleton dc0 whose f casts its argument to k90 and calls Z.
 */
package com.google.android.gms.internal.ads;

final class i90 implements dc0 {
    static final dc0 a = new i90();

    private i90() {
    }

    @Override
    public final void f(Object obj) {
        ((k90) obj).Z();
    }
}
