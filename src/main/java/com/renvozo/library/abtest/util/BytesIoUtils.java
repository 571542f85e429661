/*
 * Byte helpers used across the library: hex encoding and decoding, packing an int into four bytes
 * and back, concatenation, and reading or writing a whole file. Failures are mostly reported
 * through null or false return values rather than exceptions.
 */
package com.renvozo.library.abtest.util;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BytesIoUtils {

    /**
     * Each byte becomes two lowercase hex digits. For {0x0A, 0xFF} the result is "0aff", or "0x0a
     * 0xff " with preAppend, which adds a prefix and a trailing space per byte. A null or empty
     * array gives null.
     */
    public static String toHexString(byte[] bytes, boolean preAppend) {
        AnrTracer.enter(50201);
        if (bytes != null && bytes.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // The mask stops negative bytes from sign-extending: (byte)0xFF is -1, which would
                // print as "ffffffff" unmasked.
                String str = Integer.toHexString(0xFF & (int) b);
                if (preAppend) {
                    builder.append("0x");
                }
                // Pads single-digit values, so 0x0A gives "0a" and not "a".
                if (str.length() < 2) {
                    builder.append(0);
                }
                builder.append(str);
                if (preAppend) {
                    builder.append(" ");
                }
            }
            String result = builder.toString();
            AnrTracer.exit(50201);
            return result;
        }
        AnrTracer.exit(50201);
        return null;
    }

    /**
     * A null array throws. For {0x01, 0x02}, big-endian gives 0x0102 = 258 and little-endian gives
     * 0x0201 = 513. In big-endian order only the last four bytes survive the shifts; in
     * little-endian order Java masks the shift count, so a fifth byte shifts by 32, which acts as
     * 0.
     */
    public static int bytesToInt(byte[] b, boolean bigEndian) {
        AnrTracer.enter(50200);
        int mask = 0xff;
        int temp = 0;
        int res = 0;
        if (bigEndian) {
            for (byte value : b) {
                res <<= 8;
                temp = value & mask;
                res += temp;
            }
        } else {
            for (int i = 0; i < b.length; i++) {
                res += (b[i] & mask) << (i * 8);
            }
        }
        AnrTracer.exit(50200);
        return res;
    }

    public static byte[] hexToBytes(String hexString) {
        AnrTracer.enter(50202);
        // Odd-length or empty input returns null, since every byte needs exactly two digits.
        if (TextUtils.isEmpty(hexString) || hexString.length() % 2 != 0) {
            AnrTracer.exit(50202);
            return null;
        }
        int length = hexString.length();

        byte[] d = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int higher = Character.digit(hexString.charAt(i), 16);
            int lower = Character.digit(hexString.charAt(i + 1), 16);
            d[i / 2] = (byte) ((higher << 4) + lower);
        }
        AnrTracer.exit(50202);
        return d;
    }

    /**
     * Reverses bytesToInt for the same endianness: 258 in big-endian order gives {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int v, boolean bigEndian) {
        AnrTracer.enter(50199);
        byte[] b = new byte[4];
        int index = 0;
        for (int i = 0; i < 4; i++) {
            if (bigEndian) {
                index = 3 - i;
            } else {
                index = i;
            }
            // i*8 picks byte i counting from the least significant end; the index places it at 3-i
            // for big-endian order or at i for little-endian order.
            b[index] = (byte) ((v >> (i * 8)) & 0xFF);
        }
        AnrTracer.exit(50199);
        return b;
    }

    /**
     * Null elements are skipped in both the size pass and the copy pass, so concat(a, null, b)
     * equals concat(a, b).
     */
    public static byte[] concat(byte[]... args) {
        AnrTracer.enter(50203);
        int totalSize = 0;
        for (byte[] arg : args) {
            totalSize += arg != null ? arg.length : 0;
        }
        byte[] r = new byte[totalSize];
        int begin = 0;
        for (byte[] arg : args) {
            if (arg != null) {
                System.arraycopy(arg, 0, r, begin, arg.length);
                begin += arg.length;
            }
        }
        AnrTracer.exit(50203);
        return r;
    }

    public static byte[] readFile(File file) {
        AnrTracer.enter(50204);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buff = new byte[4096];
            int readCount;
            ByteArrayOutputStream boutput = new ByteArrayOutputStream(buff.length);
            // The loop ends when read returns -1 at end of stream.
            while ((readCount = inputStream.read(buff, 0, buff.length)) > 0) {
                boutput.write(buff, 0, readCount);
            }
            // An empty file gives an empty array; null comes only from exceptions such as a
            // missing file.
            return boutput.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignored, the data is already read
                }
            }
            AnrTracer.exit(50204);
        }
    }

    public static boolean writeFile(byte[] data, File file) {
        AnrTracer.enter(50205);
        FileOutputStream fos = null;
        try {
            // Opening truncates any existing file; null data leaves an empty file and still
            // returns true.
            fos = new FileOutputStream(file);
            if (data != null) {
                fos.write(data, 0, data.length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignored, the result is already decided
                }
            }
            AnrTracer.exit(50205);
        }
    }
}
