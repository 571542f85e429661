/*
 * Computes the MD5 of a string's bytes and returns it as 32 lowercase hex characters.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Uses the platform default charset for the bytes; returns an empty string if MD5 is
     * unavailable, and a null origin throws.
     */
    public static String md5(String origin) {
        try {
            MessageDigest messageDigest = MessageDigest
                    .getInstance("MD5");
            messageDigest.update(origin.getBytes());
            return toHex(messageDigest.digest()).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Two characters per byte, high nibble first: byte 0x3C gives '3' then 'C'; masking with 0xf0
     * before the unsigned shift keeps negative bytes in the index range 0 to 15.
     */
    private static String toHex(byte[] bytes) {
        final StringBuilder ret = new StringBuilder(bytes.length << 1);
        for (int i = 0; i < bytes.length; i++) {
            ret.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }
}
