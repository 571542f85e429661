/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte with the
 * high nibble first. Md5Util uses bytesToHexString to format digests.
 */
package com.renvozo.library.hwanalytics.device;

import com.renvozo.library.appcia.anr.AnrTracer;

public class HexUtil {
    private static final String HEX_DIGITS = "0123456789ABCDEF";
    private static final char[] HEX_CHARS;

    static {
        AnrTracer.methodEnter(49541);
        HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        AnrTracer.methodExit(49541);
    }

    private static byte hexCharToNibble(char c) {
        AnrTracer.methodEnter(49540);
        byte indexOf = (byte) HEX_DIGITS.indexOf(c);
        AnrTracer.methodExit(49540);
        return indexOf;
    }

    /**
     * Upper-cases the input first so lowercase digits match the table, then reads it in pairs. An
     * odd trailing character is dropped, so "1aF" becomes the single byte 0x1A. A character
     * outside 0-9 and A-F maps to -1 before it is shifted.
     */
    public static byte[] hexStringToBytes(String str) {
        AnrTracer.methodEnter(49539);
        String upperCase = str.toUpperCase();
        int length = upperCase.length() / 2;
        char[] charArray = upperCase.toCharArray();
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bArr[i] = (byte) ((hexCharToNibble(charArray[i2]) << 4) | hexCharToNibble(charArray[i2 + 1]));
        }
        AnrTracer.methodExit(49539);
        return bArr;
    }

    /**
     * Masking with 240 and an unsigned shift give the high nibble, and masking with 15 gives the
     * low one. So the byte -1 gives "FF", 10 gives "0A", and an empty array gives an empty string.
     */
    public static String bytesToHexString(byte[] bArr) {
        AnrTracer.methodEnter(49538);
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            sb.append(HEX_CHARS[(b & 240) >>> 4]);
            sb.append(HEX_CHARS[b & 15]);
        }
        String upperCase = sb.toString().toUpperCase();
        AnrTracer.methodExit(49538);
        return upperCase;
    }
}
