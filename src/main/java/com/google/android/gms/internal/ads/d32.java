/*
 * Message info built from an encoded string. The constructor decodes a flags integer from the
 * string's leading characters. a reports flag bit 2, and c maps flag bit 1 onto one of two f12.e_2
 * values. The string and the objects array are kept for d and e.
 */
package com.google.android.gms.internal.ads;

final class d32 implements j22 {
    private final l22 a;
    private final int d;
    private final String b;
    private final Object[] c;

    d32(l22 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
        char first = info.charAt(0);
        // A first character below 0xD800 is the whole value: a first char with code 3 gives 3, so
        // both a and c see their bits set.
        if (first < 55296) {
            this.d = first;
            return;
        }
        // Values of 0xD800 and above carry 13 bits each and continue into the next char.
        int result = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char ch = info.charAt(index);
            if (ch >= 55296) {
                result |= (ch & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                // A char below 0xD800 ends the value and adds all its bits at the current shift:
                // 0xD801 followed by 3 gives 1 | (3 << 13) = 24577. If the string runs out before
                // such a char, or is empty, charAt throws StringIndexOutOfBoundsException.
                this.d = result | (ch << shift);
                return;
            }
        }
    }

    @Override
    public final boolean a() {
        return (this.d & 2) == 2;
    }

    @Override
    public final l22 b() {
        return this.a;
    }

    @Override
    public final int c() {
        if ((this.d & 1) == 1) {
            return f12.e_2.i;
        }
        return f12.e_2.j;
    }

    final String d() {
        return this.b;
    }

    final Object[] e() {
        return this.c;
    }
}
