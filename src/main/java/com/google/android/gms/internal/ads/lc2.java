/*
 * Reads per-sample sizes from a table whose entries are 8, 16 or 4 bits wide. The constructor
 * skips 12 bytes of the atom data, takes the low byte of the next int as the entry width and the
 * following int as the entry count. N0 returns one size per call and consumes the shared data
 * cursor in sequence, so calls must follow table order.
 */
package com.google.android.gms.internal.ads;

final class lc2 implements gc2 {
    private final jg2 a;
    private final int b;
    private final int c;
    private int d;
    private int e;

    public lc2(fc2 atom) {
        jg2 data = atom.Q0;
        this.a = data;
        data.l(12);
        // Only the low 8 bits of this int give the field width in bits.
        int fieldBits = data.v() & 255;
        this.c = fieldBits;
        this.b = data.v();
    }

    @Override
    public final int M0() {
        return this.b;
    }

    @Override
    public final int N0() {
        int fieldSize = this.c;
        if (fieldSize == 8) {
            return this.a.g();
        }
        // Any width other than 8 or 16 falls through to the 4-bit path.
        if (fieldSize == 16) {
            return this.a.h();
        }
        // 4-bit entries: two per byte, high nibble first
        int index = this.d;
        this.d = index + 1;
        // Even indices read a new byte, cache it in e and return its high nibble, and odd indices
        // return the cached low nibble. For example, a byte of 171 yields 10 and then 11.
        if (index % 2 == 0) {
            int value = this.a.g();
            this.e = value;
            return (value & 240) >> 4;
        }
        return this.e & 15;
    }

    @Override
    public final boolean O0() {
        return false;
    }
}
