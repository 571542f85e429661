/*
 * Builds word shingles, runs of shingleSize consecutive words, and hashes each with a polynomial
 * rolling hash modulo 1073807359 using base 16785407. Each hash, text and size is offered to a
 * bounded PriorityQueue as a wi2. d drives the work: e hashes the first window, a gives the power
 * that removes a leaving word, b joins a window's words, and c decides whether an entry enters the
 * queue.
 */
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

@javax.annotation.l_2
public final class xi2 {
    private static final int HASH_PRIME = 16785407;

    /**
     * Computes base to the given exponent mod 1073807359 by repeated squaring. For example,
     * exponent 5 is odd, so it returns a(base² mod M, 2)·base, where a(·, 2) gives base⁴, yielding
     * base⁵ mod M.
     */
    @com.google.android.gms.common.util.d0
    private static long a(long base, int exponent) {
        if (exponent == 0) {
            return 1L;
        }
        if (exponent == 1) {
            return base;
        }
        return exponent % 2 == 0 ? a((base * base) % 1073807359, exponent / 2) % 1073807359 : ((a((base * base) % 1073807359, exponent / 2) % 1073807359) * base) % 1073807359;
    }

    @com.google.android.gms.common.util.d0
    private static String b(String[] words, int start, int length) {
        // A window that runs past the array logs a message and yields an empty string.
        if (words.length < start + length) {
            aq.g("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int last = (length + start) - 1;
        for (int index = start; index < last; index++) {
            sb.append(words[index]);
            sb.append(' ');
        }
        sb.append(words[last]);
        return sb.toString();
    }

    @com.google.android.gms.common.util.d0
    private static void c(int capacity, long hash, String text, int size, PriorityQueue<wi2> queue) {
        wi2 entry = new wi2(hash, text, size);
        // An entry joins when the queue is below capacity, or when it is full and the entry is not
        // below the head on both c and a. An entry that contains() already finds is never added
        // twice, and poll then removes the head to restore the capacity.
        if ((queue.size() != capacity || (queue.peek().c <= entry.c && queue.peek().a <= entry.a)) && !queue.contains(entry)) {
            queue.add(entry);
            if (queue.size() > capacity) {
                queue.poll();
            }
        }
    }

    public static void d(String[] words, int capacity, int shingleSize, PriorityQueue<wi2> queue) {
        // If there are fewer words than the shingle size, the whole array becomes one shingle.
        if (words.length < shingleSize) {
            c(capacity, e(words, 0, words.length), b(words, 0, words.length), words.length, queue);
            return;
        }
        long hash = e(words, 0, shingleSize);
        c(capacity, hash, b(words, 0, shingleSize), shingleSize, queue);
        // B raised to k - 1 is the weight of a window's first word, for example B² when k = 3.
        long highPower = a(HASH_PRIME, shingleSize - 1);
        // For example, with k = 3, subtracting t0·B² from t0·B²+t1·B+t2 leaves t1·B+t2.
        // Multiplying by B and adding t3 gives the next window. Adding M before the subtraction
        // keeps the sum nonnegative.
        for (int start = 1; start < (words.length - shingleSize) + 1; start++) {
            // Rolling hash: drop the leaving word, shift, add the entering word.
            hash = ((hash + 1073807359 - (si2.a(words[start - 1]) + 2147483647L) % 1073807359 * highPower % 1073807359) % 1073807359 * HASH_PRIME % 1073807359 + (si2.a(words[start + shingleSize - 1]) + 2147483647L) % 1073807359) % 1073807359;
            c(capacity, hash, b(words, start, shingleSize), words.length, queue);
        }
    }

    /**
     * Each word becomes a term, si2.a plus 2147483647 reduced mod M, folded in as hash·B + term
     * over the first length words.
     */
    private static long e(String[] words, int start, int length) {
        long hash = (si2.a(words[0]) + 2147483647L) % 1073807359;
        for (int index = 1; index < length; index++) {
            hash = ((hash * HASH_PRIME) % 1073807359 + ((si2.a(words[index]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return hash;
    }
}
