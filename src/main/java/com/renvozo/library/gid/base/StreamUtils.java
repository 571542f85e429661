/*
 * Closes several resources while printing, rather than throwing, their IOExceptions, and copies
 * one stream into another in 8192-byte chunks.
 */
package com.renvozo.library.gid.base;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static final int BUFFER_SIZE = 8192;

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // Only IOException is caught, so the loop still reaches the remaining
                    // closeables after a failed close.
                    e.printStackTrace();
                }
            }
        }
    }

    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long length = 0;
        // Reads until end of stream (-1) and returns the total bytes written; neither stream is
        // flushed or closed here.
        for (int n; (n = inputStream.read(buffer)) != -1; ) {
            outputStream.write(buffer, 0, n);
            length += n;
        }
        return length;
    }
}
