/*
 * Builds random strings over a 62-character alphabet of digits and lower- and upper-case ASCII
 * letters. A length of zero or below yields an empty string.
 */
package com.renvozo.library.gid.base;

import java.util.Random;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class RandomStringGenerator {
    private static final byte[] ALPHABET;

    static {
        AnrTracer.methodEnter(49684);
        // getBytes uses the platform charset, but every character here is ASCII. Each character
        // therefore maps to one byte, and the cast back to char in randomString is exact.
        ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".getBytes();
        AnrTracer.methodExit(49684);
    }

    public static String randomString(int length) {
        AnrTracer.methodEnter(49683);
        if (length <= 0) {
            AnrTracer.methodExit(49683);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // A new java.util.Random is made on each call. Each character index is uniform over 0 to
        // 61.
        Random random = new Random();
        final int range = ALPHABET.length;
        for (int i = 0; i < length; i++) {
            char next = (char) ALPHABET[random.nextInt(range)];
            builder.append(next);
        }
        String result = builder.toString();
        AnrTracer.methodExit(49683);
        return result;
    }
}
