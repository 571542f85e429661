package com.renvozo.webview.utils;

import android.util.Base64;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers for moving bytes between Base64 strings and files.
 */
public class Base64FileUtils {
    private static final int BUFFER_SIZE = 1024;

    /**
     * 写入二进制字节到路径
     *
     * @param bytes binary
     * @param filePath file path
     */
    public static void writeBytesToFile(byte[] bytes, String filePath) throws Exception {
        AnrTracer.enter(60073);
        InputStream in = new ByteArrayInputStream(bytes);

        File destFile = new File(filePath);

        // getParentFile() returns null for a bare file name, so a path with no directory part
        // throws here.
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        // Existing files are kept and overwritten from offset zero by the stream below.
        destFile.createNewFile();

        OutputStream out = new FileOutputStream(destFile);

        byte[] buffer = new byte[BUFFER_SIZE];

        int len = 0;

        try {
            // Copies in 1024-byte chunks; a 2500-byte array takes three reads of 1024, 1024 and 452.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);

                out.flush();
            }
        } finally {
            // Streams are closed in a finally block, so they are released even if a read or write throws.
            out.close();

            in.close();
        }
        AnrTracer.exit(60073);
    }

    /**
     * decode base64 to binary
     *
     * @param base64 String
     */
    public static byte[] decodeBase64(String base64) throws Exception {
        AnrTracer.enter(60068);
        // NO_WRAP expects one unbroken line of Base64 with no line feeds.
        byte[] bt = Base64.decode(base64.getBytes(), Base64.NO_WRAP);
        AnrTracer.exit(60068);
        return bt;
    }

    /**
     * write base64 to path
     *
     * @param filePath String
     * @param base64 String
     */
    public static void writeBase64ToFile(String filePath, String base64) throws Exception {
        AnrTracer.enter(60071);
        byte[] bt = decodeBase64(base64);
        writeBytesToFile(bt, filePath);
        AnrTracer.exit(60071);
    }

    /**
     * encode binary to base64
     *
     * @param bt byte arrar
     */
    public static String encodeBase64(byte[] bt) throws Exception {
        AnrTracer.enter(60069);
        // NO_WRAP keeps the output on one line, so it can be embedded in a string without line
        // breaks.
        String encoded = new String(Base64.encode(bt, Base64.NO_WRAP));
        AnrTracer.exit(60069);
        return encoded;
    }

    /**
     * read file content to base64
     *
     * @param path String
     * @return a Base64 String
     */
    public static String readFileAsBase64(String path) throws Exception {
        AnrTracer.enter(60070);
        String encoded = encodeBase64(readFileBytes(path));
        AnrTracer.exit(60070);
        return encoded;
    }

    /**
     * read binary to bytes
     *
     * @param filePath String
     * @return byte[]
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        AnrTracer.enter(60072);
        byte[] bt = new byte[0];
        File f = new File(filePath);
        // A missing file yields an empty array rather than an exception, so callers cannot tell it
        // apart from an empty file.
        if (!f.exists()) {
            AnrTracer.exit(60072);
            return bt;
        }

        InputStream out = new FileInputStream(f);
        // The initial capacity of 2048 only sizes the first buffer; the stream grows for larger
        // files.
        ByteArrayOutputStream data = new ByteArrayOutputStream(1024 * 2);
        byte[] buffer = new byte[BUFFER_SIZE];
        int len = 0;
        try {
            while ((len = out.read(buffer)) != -1) {
                data.write(buffer, 0, len);
                data.flush();
            }
            data.close();
        } finally {
            out.close();
        }
        byte[] result = data.toByteArray();
        AnrTracer.exit(60072);
        return result;
    }
}
