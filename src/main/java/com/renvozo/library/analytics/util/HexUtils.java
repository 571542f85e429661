/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte with the
 * high nibble first, using the same sixteen-digit order in both directions.
 */
package com.renvozo.library.analytics.util;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class HexUtils {

    private static final String hexDigits = "0123456789ABCDEF";

    private static final char[] hexChars;

    static {
        AnrTracer.enter(55016);
        hexChars = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        AnrTracer.exit(55016);
    }

    private static byte hexCharToByte(char c) {
        AnrTracer.enter(55015);
        // The digit's position in the table, 0 to 15, is its value; a character outside 0-9 and
        // A-F gives -1.
        byte b = (byte) hexDigits.indexOf(c);
        AnrTracer.exit(55015);
        return b;
    }

    public static byte[] hexStringToBytes(String hexString) {
        AnrTracer.enter(55014);
        if (TextUtils.isEmpty(hexString)) {
            AnrTracer.exit(55014);
            return new byte[]{};
        }

        // Uppercasing first lets lowercase input parse, because the lookup table holds only
        // uppercase letters.
        hexString = hexString.toUpperCase();

        // Integer division drops a trailing odd character: "ABC" yields a single byte from "AB".
        int byteLen = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();

        byte[] bytes = new byte[byteLen];

        for (int i = 0; i < byteLen; i++) {
            byte b0 = hexCharToByte(hexChars[i * 2]);
            b0 = (byte) (b0 << 4);
            byte b1 = hexCharToByte(hexChars[i * 2 + 1]);
            // Example "1f": after uppercasing, 1 shifts to 0x10, OR with 0x0F gives 0x1F, stored
            // as 31.
            bytes[i] = (byte) (b0 | (b1 & 0xff));
        }

        AnrTracer.exit(55014);
        return bytes;
    }

    public static String bytesToHexString(byte[] bytes) {
        AnrTracer.enter(55013);
        StringBuilder stringBuilder = new StringBuilder(2 * bytes.length);

        for (byte b : bytes) {
            // The mask gives an int in 0 to 0xF0 before the unsigned shift, so negative bytes
            // index correctly: -1 gives 15 twice and prints "FF".
            stringBuilder.append(hexChars[(b & 0xf0) >>> 4]);
            stringBuilder.append(hexChars[b & 0x0f]);
        }

        String hex = stringBuilder.toString().toUpperCase();
        AnrTracer.exit(55013);
        return hex;
    }
}
