/*
 * Turns a space-separated string into a short fingerprint. Each word is hashed by si2.a, and the
 * hashes are packed into bytes whose width depends on the word count: four bytes for one word, two
 * bytes per word for two to four words, and one byte per word beyond that. The packed bytes are
 * digested with the MessageDigest returned by b() while holding the lock a, and at most the first
 * four digest bytes are kept. If no digest is available, the result is an empty array.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class vi2 extends oi2 {
    private MessageDigest c;

    @Override
    public final byte[] a(String s) {
        byte[] bytes;
        // Splitting on single spaces keeps the empty words produced by doubled spaces, and each of
        // them is hashed too.
        String[] split = s.split(" ");
        int length;
        if (split.length == 1) {
            // A single word: its full 32-bit hash in little-endian order.
            int hash = si2.a(split[0]);
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(hash);
            bytes = buffer.array();
        } else if (split.length < 5) {
            // Up to four words: each hash folded to 16 bits, low byte first.
            bytes = new byte[split.length << 1];
            for (int i = 0; i < split.length; i++) {
                int hash = si2.a(split[i]);
                // Folds 32 bits to 16 by XOR of the two halves: hash 0x12345678 gives 0x1234 ^
                // 0x5678 = 0x444C, stored as 0x4C then 0x44.
                int folded = (hash >> 16) ^ (hash & 0xffff);
                bytes[i << 1] = (byte) folded;
                bytes[(i << 1) + 1] = (byte) (folded >> 8);
            }
        } else {
            // More words: each hash folded to a single byte.
            bytes = new byte[split.length];
            for (int i = 0; i < split.length; i++) {
                int hash = si2.a(split[i]);
                // XORs all four bytes of the hash: 0x12345678 gives 0x12 ^ 0x34 ^ 0x56 ^ 0x78 =
                // 0x08.
                bytes[i] = (byte) ((hash >> 24) ^ ((hash & 0xff) ^ ((hash >> 8) & 0xff) ^ ((hash >> 16) & 0xff)));
            }
        }
        this.c = b();
        synchronized (this.a) {
            if (this.c == null) {
                return new byte[0];
            }
            this.c.reset();
            this.c.update(bytes);
            byte[] hashed = this.c.digest();
            // Keeps at most four digest bytes; a shorter digest is copied whole.
            length = hashed.length > 4 ? 4 : hashed.length;
            byte[] truncated = new byte[length];
            System.arraycopy(hashed, 0, truncated, 0, length);
            return truncated;
        }
    }
}
