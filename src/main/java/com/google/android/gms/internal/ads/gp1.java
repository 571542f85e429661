/*
 * Reads an InputStream to its end into one byte array. Data goes into chunks held in a deque,
 * starting at 8192 bytes, with each next chunk sized by hp1.a(bufferSize, 2). Reading continues
 * until the stream ends or 2147483639 bytes have been read, and then b joins the chunks.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class gp1 {
    private static final OutputStream a = new fp1();

    public static byte[] a(InputStream inputStream) throws IOException {
        lo1.b(inputStream);
        Deque<byte[]> deque = new ArrayDeque<>(20);
        int bufferSize = 8192;
        int total = 0;
        while (total < 2147483639) {
            // Caps the chunk so that total never passes 2147483639, the largest length this method
            // returns.
            int min = Math.min(bufferSize, 2147483639 - total);
            byte[] buffer = new byte[min];
            deque.add(buffer);
            int offset = 0;
            while (offset < min) {
                int read = inputStream.read(buffer, offset, min - offset);
                // At end of stream the last chunk may be only partly filled, and b copies just
                // total bytes. An empty stream returns a zero-length array.
                if (read == -1) {
                    return b(deque, total);
                }
                offset += read;
                total += read;
            }
            bufferSize = hp1.a(bufferSize, 2);
        }
        // After exactly 2147483639 bytes, one more read tells whether the stream ended there; any
        // further byte raises OutOfMemoryError.
        if (inputStream.read() == -1) {
            return b(deque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    // Joins the buffered chunks into one array of the given length.
    private static byte[] b(Deque<byte[]> deque, int length) {
        byte[] result = new byte[length];
        int remaining = length;
        while (remaining > 0) {
            byte[] chunk = deque.removeFirst();
            // Whole chunks are copied except possibly the last: for length 10000, a first chunk of
            // 8192 copies 8192 bytes and the next copies 1808.
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, length - remaining, count);
            remaining -= count;
        }
        return result;
    }
}
