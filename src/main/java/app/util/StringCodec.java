/*
 * String helpers: a per-character XOR and Base64 encoding.
 */
package app.util;

import android.util.Base64;

public class StringCodec {

    public static String xorTransform(String input) {
        char[] c = input.toCharArray();
        for (int i = 0, len = c.length; i < len; i++) {
            // Flips bit 0x10 of each char, so applying the transform twice returns the input.
            c[i] ^= 0x10;
        }
        return new String(c);
    }

    public static String encodeBase64(String text) {
        try {
            // Base64.DEFAULT wraps long output with newlines; any exception yields an empty
            // string.
            return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
