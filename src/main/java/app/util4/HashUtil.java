/*
 * Computes the SHA-1 digest of a string's UTF-8 bytes and renders it as lowercase hex.
 */
package app.util4;

import java.security.MessageDigest;

public class HashUtil {

    private static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            // Runs twice per byte, high nibble first and then the low one, so byte 0x3C becomes
            // '3' then 'c' and a 20-byte digest gives 40 characters.
            for (int i = ((b >>> 4) & 0x0F), j = 0; ; i = (b & 0x0F), j++) {
                i = 0 <= i && i <= 9 ? i + '0' : i - 10 + 'a';
                result.append((char) i);
                if (j >= 1) {
                    break;
                }
            }
        }
        return result.toString();
    }

    public static String sha1Hex(String value) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] input = value.getBytes("UTF-8");
            sha1.update(input, 0, input.length);
            byte[] digest = sha1.digest();
            return toHex(digest);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on any exception, for example a null value.
        return null;
    }
}
