/*
 * Stateless singleton callback that casts its argument to o70 and calls j on it.
 */
package com.google.android.gms.internal.ads;

final class u80 implements dc0 {
    static final dc0 a = new u80();

    private u80() {
    }

    @Override
    public final void f(Object obj) {
        ((o70) obj).j();
    }
}
