/*
 * Generates random strings of digits and ASCII letters drawn from a 62-character alphabet.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Random;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RandomStrings {

    private final static byte[] ALPHABET;

    static {
        AnrTracer.enter(54583);
        ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes();
        AnrTracer.exit(54583);
    }

    public static String randomString(int length) {
        AnrTracer.enter(54582);
        // Zero or negative lengths return "" without creating a Random.
        if (length <= 0) {
            AnrTracer.exit(54582);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // A new Random per call; each character is chosen independently and uniformly from indexes
        // 0 to 61, so length 8 gives 62^8 possible strings.
        Random random = new Random();
        int base = ALPHABET.length;

        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base);
            sb.append((char) ALPHABET[number]);
        }

        String result = sb.toString();
        AnrTracer.exit(54582);
        return result;
    }
}
