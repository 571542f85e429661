/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte with the
 * high nibble first.
 */
package com.renvozo.library.gid.base;

/**
 * 十六进制字符串的工具类
 */
public class HexUtils {
    /**
     * 十六进制数字
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * 十六进制字符表
     */
    private static final String HEX_ALPHABET = "0123456789ABCDEF";

    /**
     * 将单个十六进制字符转为字节
     *
     * @param c 十六进制字符
     * @return 字节
     */
    private static byte hexValue(char c) {
        // The digit's position in the alphabet is its value, so 'C' gives 12. hexToBytes
        // uppercases its input first, so lowercase digits also match.
        return (byte) HEX_ALPHABET.indexOf(c);
    }

    /**
     * 将十六进制字符串转为字节数组
     *
     * @param hexString 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        String upperCase = hexString.toUpperCase();
        // Each byte takes two characters, so an odd-length string leaves its last character
        // unread.
        int length = upperCase.length() / 2;
        char[] hexChars = upperCase.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = hexValue(hexChars[pos]);
            // Example: "a7" becomes "A7". The high digit gives 10, which shifted left by four is
            // 160; ORed with 7 that is 167, stored as byte -89.
            d[i] = (byte) ((d[i] << 4) | hexValue(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * 将字节数组转为十六进制字符串
     *
     * @param data 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking before the shift drops the sign extension of negative bytes. For -89 (0xA7)
            // this yields 10 ('A') here and 7 below.
            int first = (b & 0xf0) >>> 4;
            sb.append(HEX_DIGITS[first]);

            int last = b & 0x0f;
            sb.append(HEX_DIGITS[last]);
        }
        return sb.toString().toUpperCase();
    }
}
