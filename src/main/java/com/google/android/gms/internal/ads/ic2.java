/*
 * Takes two ints from the jg2 reader after l(12). M0 returns the second, and N0 returns the first
 * unless it is zero.
 */
package com.google.android.gms.internal.ads;

final class ic2 implements gc2 {
    private final int a;
    private final int b;
    private final jg2 c;

    public ic2(fc2 container) {
        jg2 reader = container.Q0;
        c = reader;
        reader.l(12);
        a = reader.v();
        b = reader.v();
    }

    @Override
    public final int M0() {
        return b;
    }

    @Override
    public final int N0() {
        int i = a;
        // When a is 0, each N0 call reads the next value from c, so three calls consume three
        // values, and O0 reports false.
        if (i == 0) {
            return c.v();
        }
        return i;
    }

    @Override
    public final boolean O0() {
        return a != 0;
    }
}
