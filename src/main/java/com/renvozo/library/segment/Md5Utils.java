/*
 * Computes MD5 digests as lowercase hex strings for files, input streams and strings. md5OfFile
 * opens the file and hands the stream to md5OfStream, which reads it in chunks, zero-pads the hex
 * form to 32 characters and always closes the stream. md5OfString hashes the string's bytes and
 * formats each byte as two hex characters. Failures return null instead of throwing, except for
 * non-IO throwables inside md5OfStream.
 */
package com.renvozo.library.segment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Md5Utils {
    /**
     * Lowercase hex digit strings, indexed by nibble value 0 to 15.
     */
    private static final String[] HEX_DIGITS;

    static {
        AnrTracer.recordEnter(43794);
        HEX_DIGITS = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
        AnrTracer.recordExit(43794);
    }

    /**
     * 计算文件 MD5
     *
     * @param file 待计算 MD5 的文件
     */
    @Nullable
    public static String md5OfFile(@NonNull final File file) {
        AnrTracer.recordEnter(43791);
        final String md5;
        try {
            // Only a missing or unopenable file returns null here. Once opened, the stream is
            // closed by md5OfStream.
            md5 = md5OfStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            AnrTracer.recordExit(43791);
            return null;
        }
        AnrTracer.recordExit(43791);
        return md5;
    }

    /**
     * 计算打开的文件流的 MD5, 计算完毕后会关闭流
     *
     * @param fileStream 待计算 MD5 的文件流
     */
    @Nullable
    public static String md5OfStream(@Nullable final InputStream fileStream) {
        AnrTracer.recordEnter(43792);
        if (fileStream != null) {
            final MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                AnrTracer.recordExit(43792);
                return null;
            }
            // The digest is fed 8 KB at a time, so memory use stays fixed whatever the stream
            // length.
            final byte[] chunk = new byte[8192];
            int len = 0;
            String md5Str;
            try {
                // The loop stops when read returns 0 or -1.
                while ((len = fileStream.read(chunk)) > 0) {
                    md.update(chunk, 0, len);
                }
                final byte[] md5 = md.digest();
                // Signum 1 keeps the number positive even when the digest's top bit is set.
                // Leading zero bytes are lost, though: a digest starting 0x00 0x1f gives a
                // 30-character string, which the padding below restores.
                final BigInteger bi = new BigInteger(1, md5);
                String temp = bi.toString(16);
                // Pads up to 32 characters, so a full 128-bit digest keeps its leading zero
                // nibbles. This output matches md5OfString for the same bytes.
                if (temp.length() < 32) {
                    final StringBuilder builder = new StringBuilder(temp);
                    len = temp.length();
                    while (len < 32) {
                        builder.insert(0, '0');
                        len++;
                    }
                    temp = builder.toString();
                }
                md5Str = temp;
            } catch (IOException e) {
                md5Str = null;
            } catch (Throwable e) {
                AnrTracer.recordExit(43792);
                throw e;
            } finally {
                // The stream is closed on every exit path, and errors from close are ignored.
                try {
                    fileStream.close();
                } catch (IOException ignored) {
                }
            }
            AnrTracer.recordExit(43792);
            return md5Str;
        }
        AnrTracer.recordExit(43792);
        return null;
    }

    /**
     * 计算 String 的 MD5
     *
     * @param str 待计算 MD5 的字符串
     */
    public static String md5OfString(String str) {
        AnrTracer.recordEnter(43793);
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // on platforms with different defaults.
            final byte[] strTemp = str.getBytes();
            final MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);

            final byte[] md = mdTemp.digest();
            final int j = md.length;
            final char buf[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                final byte byte0 = md[i];
                // The byte is widened with sign extension before the shift, and the mask keeps
                // only the high nibble. For example, 0xA7 gives 'a', then '7', producing "a7".
                buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
                buf[k++] = hexDigits[byte0 & 0xf];
            }
            AnrTracer.recordExit(43793);
            return new String(buf);
        } catch (Exception e) {
            AnrTracer.recordExit(43793);
            return null;
        }
    }
}
