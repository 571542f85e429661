/*
 * XChaCha20 variant of by1. f() expands a six-word (192-bit) nonce into a 16-word state in two
 * stages: a state seeded with the key and nonce words 0 to 3 is run through by1.h, then eight
 * words of that result become the key of the final state. g() reports the matching 24-byte nonce
 * size.
 */
package com.google.android.gms.internal.ads;

import java.security.InvalidKeyException;
import java.util.Arrays;

final class hz1 extends by1 {
   hz1(byte[] key, int initialCounter) throws InvalidKeyException {
      super(key, initialCounter);
   }

   @Override
   final int[] f(int[] nonce, int counter) {
      if (nonce.length == 6) {
         int[] state = new int[16];
         int[] key = this.a;
         int[] subKeyState = new int[16];
         // Derive the subkey from the key and the first four nonce words.
         by1.e(subKeyState, key);
         subKeyState[12] = nonce[0];
         subKeyState[13] = nonce[1];
         subKeyState[14] = nonce[2];
         subKeyState[15] = nonce[3];
         by1.h(subKeyState);
         // Words 0 to 3 and the moved words 12 to 15 form the eight words copied below as the new
         // key.
         subKeyState[4] = subKeyState[12];
         subKeyState[5] = subKeyState[13];
         subKeyState[6] = subKeyState[14];
         subKeyState[7] = subKeyState[15];
         by1.e(state, Arrays.copyOf(subKeyState, 8));
         // Word 13 is fixed at zero, so the counter fills only word 12, and the last row reads
         // counter, 0, nonce[4], nonce[5].
         state[12] = counter;
         state[13] = 0;
         state[14] = nonce[4];
         state[15] = nonce[5];
         return state;
      } else {
         // The reported size is length times 32: a 3-word nonce, for example, reports 96 bits.
         throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length << 5)));
      }
   }

   @Override
   final int g() {
      // 24 bytes equals six 32-bit words, the only nonce length f() accepts.
      return 24;
   }
}
