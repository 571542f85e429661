/*
 * Static helpers that convert between bytes, hex strings and 32-bit integers, join byte arrays,
 * and read or write a whole file. The high flag selects big-endian in both integer conversions, so
 * intToBytes and bytesToInt with the same flag round-trip a value. The file helpers print failures
 * and report them through the return value instead of throwing.
 */
package com.renvozo.library.abtesting.util;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ByteUtils {


    /**
     * With spit false, {0x0A, 0xFF} gives "0aff"; with spit true it gives "0x0a 0xff " with a
     * trailing space. Null or empty input returns null.
     */
    public static String toHexString(byte[] bytes, boolean spit) {
        AnrTracer.methodEnter(51877);
        if (bytes != null && bytes.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking keeps negative bytes from sign-extending, so 0xFF prints as ff rather
                // than ffffffff.
                int b = aByte & 0xff;
                String hex = Integer.toHexString(b);
                if (spit) {
                    sb.append("0x");
                }
                // Single-digit values get a leading zero, so every byte takes two hex digits.
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
                if (spit) {
                    sb.append(" ");
                }
            }

            String result = sb.toString();
            AnrTracer.methodExit(51877);
            return result;
        }

        AnrTracer.methodExit(51877);
        return null;
    }

    /**
     * With high true, {0x01, 0x02} shifts to 0x0102 = 258; with high false, byte i is placed at
     * bit 8*i, giving 0x0201 = 513.
     */
    public static int bytesToInt(byte[] bytes, boolean high) {
        AnrTracer.methodEnter(51876);
        int re = 0;
        if (high) {
            for (byte aByt : bytes) {
                re = (re << 8) + (aByt & 0xFF);
            }
        } else {
            for (int i = 0; i < bytes.length; i++) {
                re = re + ((bytes[i] & 0xFF) << (i * 8));
            }

        }
        AnrTracer.methodExit(51876);
        return re;
    }


    /**
     * Each pair of characters becomes one byte, high nibble first: "0aff" yields {0x0A, (byte)
     * 0xFF}. Empty or odd-length input returns null.
     */
    public static byte[] hexToBytes(String hexString) {
        AnrTracer.methodEnter(51878);
        int len = hexString.length();
        if (TextUtils.isEmpty(hexString) || len % 2 != 0) {
            AnrTracer.methodExit(51878);
            return null;
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int high = Character.digit(hexString.charAt(i), 16);
            int low = Character.digit(hexString.charAt(i + 1), 16);
            data[i / 2] = (byte) ((high << 4) + low);
        }
        AnrTracer.methodExit(51878);
        return data;
    }

    /**
     * With high true, 258 gives {0, 0, 1, 2}; otherwise it gives {2, 1, 0, 0}.
     */
    public static byte[] intToBytes(int res, boolean high) {
        AnrTracer.methodEnter(51875);
        byte[] targets = new byte[4];
        for (int i = 0; i < 4; i++) {
            int index = i;
            if (high) {
                index = 3 - i;
            }
            targets[index] = (byte) (res >> (i * 8) & 0xFF);
        }
        AnrTracer.methodExit(51875);
        return targets;
    }

    /**
     * Null arrays are skipped in both passes, so concat({1}, null, {2, 3}) gives {1, 2, 3}; the
     * first pass sizes the result exactly.
     */
    public static byte[] concat(byte[]... list) {
        AnrTracer.methodEnter(51879);
        int len = 0;
        for (byte[] aList : list) {
            if (aList != null) {
                len += aList.length;
            }
        }
        byte[] result = new byte[len];
        int index = 0;
        for (byte[] aList : list) {
            if (aList != null) {
                System.arraycopy(aList, 0, result, index, aList.length);
                index += aList.length;
            }
        }
        AnrTracer.methodExit(51879);
        return result;
    }


    public static byte[] readFile(File file) {
        AnrTracer.methodEnter(51880);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] buff = new byte[4096];
            int rc;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
            while ((rc = inputStream.read(buff, 0, buff.length)) > 0) {
                byteArrayOutputStream.write(buff, 0, rc);
            }
            byte[] in2byte = byteArrayOutputStream.toByteArray();
            return in2byte;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // close failure is ignored
                }
            }
            AnrTracer.methodExit(51880);
        }
    }


    public static boolean writeFile(byte[] bytes, File file) {
        AnrTracer.methodEnter(51881);
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream creates or truncates the file, so null bytes leave an empty file
            // and still return true.
            fileOutputStream = new FileOutputStream(file);
            if (bytes != null) {
                fileOutputStream.write(bytes, 0, bytes.length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    // close failure is ignored
                }
            }
            AnrTracer.methodExit(51881);
        }
        return false;
    }


}
