/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HexUtils {
    private static final String HEX_DIGITS_STRING = "0123456789ABCDEF";
    private static final char[] HEX_DIGITS;

    static {
        AnrTracer.methodEnter(50579);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        AnrTracer.methodExit(50579);
    }

    private static byte hexValue(char digit) {
        AnrTracer.methodEnter(50578);
        // indexOf gives each hex digit its value from 0 to 15.
        byte value = (byte) HEX_DIGITS_STRING.indexOf(digit);
        AnrTracer.methodExit(50578);
        return value;
    }

    /**
     * The input is uppercased first, so lower-case digits work, and an odd-length string drops its
     * last character. For example, "1aF0" becomes "1AF0" and yields bytes 0x1A and 0xF0, the
     * latter stored as -16.
     */
    public static byte[] hexStringToBytes(String hexString) {
        AnrTracer.methodEnter(50577);
        hexString = hexString.toUpperCase();
        char[] hexChars = hexString.toCharArray();
        byte[] binary = new byte[hexString.length() / 2];
        for (int i = 0; i < binary.length; i++) {
            binary[i] = (byte) (hexValue(hexChars[i * 2]) << 4 | hexValue(hexChars[i * 2 + 1]));
        }
        AnrTracer.methodExit(50577);
        return binary;
    }

    public static String bytesToHex(byte[] bytes) {
        AnrTracer.methodEnter(50576);
        StringBuilder result = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking before the unsigned shift keeps the sign bits out of the index. Byte -16
            // gives 0xF0 >>> 4 = 15, which is 'F', and a low digit of 0, producing "F0".
            result.append(HEX_DIGITS[(b & 0xF0) >>> 4]).append(HEX_DIGITS[b & 0x0F]);
        }
        String hex = result.toString().toUpperCase();
        AnrTracer.methodExit(50576);
        return hex;
    }
}
