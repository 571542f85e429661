/*
 * Copies `to` bytes of original starting at `from`, so `to` is a length and not an end index:
 * arguments (2, 3) yield indexes 2 to 4.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

final class d02 implements f02 {
    private d02() {
    }

    d02(a02 marker) {
        this();
    }

    @Override
    public final byte[] a(byte[] original, int from, int to) {
        return Arrays.copyOfRange(original, from, from + to);
    }
}
