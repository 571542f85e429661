/*
 * Small stream helpers: closing several resources without throwing, and copying one stream into
 * another.
 */
package com.renvozo.library.abtest.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class IoUtils {
    /**
     * A null or empty array does nothing and null entries are skipped. An IOException from one
     * close is printed, so the remaining resources are still closed.
     */
    public static void closeQuietly(Closeable... closeable) {
        AnrTracer.methodEnter(50195);
        if (closeable == null || closeable.length == 0) {
            AnrTracer.methodExit(50195);
            return;
        }
        for (Closeable closeable1 : closeable) {
            if (closeable1 != null) {
                try {
                    closeable1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AnrTracer.methodExit(50195);
        return;
    }

    public static final int BUFFER_SIZE = 1024 * 8;

    /**
     * Copies in 8 KiB chunks until read returns -1 and returns the total number of bytes written.
     * Neither stream is flushed or closed; that stays with the caller. For example, 20000 bytes
     * take at least three reads, such as 8192, 8192 and 3616.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        AnrTracer.methodEnter(50196);
        long count = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        int readLen = 0;
        while (true) {
            readLen = inputStream.read(buffer);
            if (readLen == -1) {
                break;
            }
            outputStream.write(buffer, 0, readLen);
            count += readLen;
        }
        AnrTracer.methodExit(50196);
        return count;
    }
}
