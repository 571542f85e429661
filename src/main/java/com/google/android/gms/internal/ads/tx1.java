/*
 * Authenticated AES encryption: a nonce of 12 or 16 bytes is MACed under domain 0 and the
 * associated data under domain 1. The plaintext is encrypted with the nonce MAC as IV, the
 * ciphertext is MACed under domain 2, and the three MACs XORed form a 16-byte tag. The constructor
 * derives the two subkeys the MAC routine b needs from the encrypted zero block. Ciphers come from
 * per-thread ThreadLocal instances and are re-initialized on each call.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class tx1 implements lr1 {
    /**
     * Per-thread ciphers: e serves single-block encryption in the constructor and the MAC, f
     * serves the encryption pass in a.
     */
    private static final ThreadLocal<Cipher> e = new wx1();
    private static final ThreadLocal<Cipher> f = new vx1();
    /**
     * Nonce length in bytes, 12 or 16; it also sets where the ciphertext starts in the output.
     */
    private final int d;
    private final SecretKeySpec c;
    /**
     * First subkey, the encrypted zero block multiplied by x; used when the last MAC block is full
     * or the data is empty.
     */
    private final byte[] a;
    /**
     * Second subkey, a multiplied by x again; used when the last block needs padding.
     */
    private final byte[] b;

    public tx1(byte[] key, int ivSize) throws GeneralSecurityException {
        // Any other size throws before the key is touched.
        if (ivSize == 12 || ivSize == 16) {
            this.d = ivSize;
            ez1.a(key.length);
            this.c = new SecretKeySpec(key, "AES");
            Cipher cipher = e.get();
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, this.c);
            byte[] doubledBlock = d(cipher.doFinal(new byte[16]));
            this.a = doubledBlock;
            this.b = d(doubledBlock);
            return;
        }
        throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
    }

    // CMAC over a block holding the domain byte followed by the given data range
    private final byte[] b(Cipher cipher, int domain, byte[] data, int offset, int length) throws IllegalBlockSizeException, BadPaddingException {
        byte[] block = new byte[16];
        block[15] = (byte) domain;
        // With no data the MAC is one block: the domain block XORed with subkey a and encrypted.
        if (length == 0) {
            return cipher.doFinal(c(block, this.a));
        }
        // Otherwise the encrypted domain block becomes the chaining value for the data blocks.
        block = cipher.doFinal(block);
        int position = 0;
        // Strictly greater than 16 so the last block, full or partial, is held back for subkey
        // handling; length 32 runs the loop once and leaves 16 bytes.
        while (length - position > 16) {
            for (int j = 0; j < 16; j++) {
                block[j] = (byte) (block[j] ^ data[(position + offset) + j]);
            }
            block = cipher.doFinal(block);
            position += 16;
        }
        byte[] lastBlock = Arrays.copyOfRange(data, offset + position, offset + length);
        byte[] padded;
        if (lastBlock.length == 16) {
            padded = c(lastBlock, this.a);
        } else {
            // A short last block gets a 0x80 marker right after its data, zeros beyond, and is
            // XORed with subkey b; 5 bytes put the marker at index 5.
            padded = Arrays.copyOf(this.b, 16);
            for (int j = 0; j < lastBlock.length; j++) {
                padded[j] = (byte) (padded[j] ^ lastBlock[j]);
            }
            padded[lastBlock.length] = (byte) (padded[lastBlock.length] ^ 128);
        }
        return cipher.doFinal(c(block, padded));
    }

    /**
     * XOR over the length of first; second must be at least that long.
     */
    private static byte[] c(byte[] first, byte[] second) {
        int length = first.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i] ^ second[i]);
        }
        return result;
    }

    // Multiplies a block by x in GF(2^128), as used for CMAC subkeys
    private static byte[] d(byte[] block) {
        byte[] result = new byte[16];
        int reduction = 0;
        // Shifts the 16 bytes left by one bit, each byte taking the top bit of the next one.
        for (int i = 0; i < 15; i++) {
            int next = i + 1;
            byte current = block[i];
            result[i] = (byte) (((block[next] & 255) >>> 7) ^ (current << 1));
        }
        byte last = block[15];
        // If the bit shifted out of byte 0 was set, 135 (0x87) folds it back in as the GF(2^128)
        // reduction.
        if ((block[0] & 128) != 0) {
            reduction = 135;
        }
        result[15] = (byte) (reduction ^ (last << 1));
        return result;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Rejects lengths where nonce, plaintext and 16-byte tag together would overflow an int.
        if (plaintext.length <= ((Integer.MAX_VALUE - this.d) - 16)) {
            // Layout is nonce, ciphertext of plaintext length, then the tag; a 12-byte nonce and
            // 20-byte plaintext give 48 bytes.
            byte[] output = new byte[((this.d + plaintext.length) + 16)];
            byte[] nonce = dz1.c(this.d);
            System.arraycopy(nonce, 0, output, 0, this.d);
            Cipher cipher = e.get();
            cipher.init(1, this.c);
            byte[] nonceMac = b(cipher, 0, nonce, 0, nonce.length);
            // Null associated data is MACed as empty, taking the single-block path in b.
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            byte[] associatedDataMac = b(cipher, 1, associatedData, 0, associatedData.length);
            Cipher ctrCipher = f.get();
            // The nonce MAC serves as the IV of the encryption pass.
            ctrCipher.init(1, this.c, new IvParameterSpec(nonceMac));
            ctrCipher.doFinal(plaintext, 0, plaintext.length, output, this.d);
            // The MAC covers the ciphertext just written into output, so it must run after the
            // doFinal above.
            byte[] ciphertextMac = b(cipher, 2, output, this.d, plaintext.length);
            int tagOffset = plaintext.length + this.d;
            for (int i = 0; i < 16; i++) {
                // Tag is the XOR of the associated-data, nonce and ciphertext MACs.
                output[tagOffset + i] = (byte) ((associatedDataMac[i] ^ nonceMac[i]) ^ ciphertextMac[i]);
            }
            return output;
        }
        throw new GeneralSecurityException("plaintext too long");
    }
}
