/*
 * Lays out a 16-word ChaCha20 state: by1.e fills it from the inherited a, then word 12 takes the
 * counter and words 13 to 15 take the nonce.
 */
package com.google.android.gms.internal.ads;

import java.security.InvalidKeyException;

final class cy1 extends by1 {
    cy1(byte[] key, int counter) throws InvalidKeyException {
        super(key, counter);
    }

    @Override
    final int g() {
        return 12;
    }

    @Override
    final int[] f(int[] nonce, int counter) {
        // Any nonce other than three ints is refused; the message reports length times 32, so a
        // two-int nonce reads as 64-bit.
        if (nonce.length == 3) {
            int[] out = new int[16];
            by1.e(out, a);
            out[12] = counter;
            System.arraycopy(nonce, 0, out, 13, nonce.length);
            return out;
        }
        throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length << 5)}));
    }
}
