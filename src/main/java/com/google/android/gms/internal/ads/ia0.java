/*
 * Stateless singleton db0 whose a casts its argument to x21 and calls j.
 */
package com.google.android.gms.internal.ads;

final class ia0 implements db0 {
    static final db0 a = new ia0();

    private ia0() {
    }

    @Override
    public final void a(Object obj) {
        ((x21) obj).j();
    }
}
