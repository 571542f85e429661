/*
 * Small stream helpers: closing any number of resources while only printing close failures, and
 * pumping one stream into another through a fixed-size buffer.
 */
package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IoUtils {

    public static final int BUFFER_SIZE = 8192;

    public static void closeQuietly(Closeable... closeables) {
        AnrTracer.enter(54434);
        // A null or empty array does nothing; null entries are skipped, and an IOException from
        // one close is printed so the remaining ones are still closed.
        if (closeables != null && closeables.length != 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        AnrTracer.exit(54434);
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        AnrTracer.enter(54435);
        long count = 0;
        int n;
        byte[] buffer = new byte[BUFFER_SIZE];
        // Writes only the n bytes each read returned and stops at -1; neither stream is flushed or
        // closed here, and the long total holds counts past the int range.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        AnrTracer.exit(54435);
        return count;
    }
}
