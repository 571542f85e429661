package com.sdk.imp.cache;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A buffered reader that makes it easy to read a stream line by line.
 * Lines are decoded as requested by calling {@link #readLine()}.
 */
class LineReader implements Closeable {
    private static final byte CARRIAGE_RETURN = 13;
    private static final byte LINE_FEED = 10;

    private final InputStream stream;
    private final Charset charset;

    private byte[] buffer;
    private int pos;
    private int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int bufferSize, Charset charset) {
        if (in == null || charset == null) {
            throw null;
        }
        if (bufferSize < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!charset.equals(PurchasedSubsScript.SUPPORTED_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[bufferSize];
    }

    /**
     * Closes this reader. This implementation closes the buffered source reader.
     */
    public void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying system errors.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fill()}
            // throw again if that happens; thus we need to handle end == -1 as well as
            // end == pos.
            if (pos >= end) {
                fill();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == LINE_FEED) {
                    int lineEnd = (i != pos && buffer[i - 1] == CARRIAGE_RETURN) ? i - 1
                            : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineBuffer out = new LineBuffer(this, end - pos + 80);

            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fill() throws EOF or IOException.
                end = -1;
                fill();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == LINE_FEED) {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Refills the buffer from the start with data read from the source stream.
     *
     * @throws IOException  for underlying system errors.
     * @throws EOFException if the end of source stream is reached.
     */
    private void fill() throws IOException {
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Output buffer whose text drops a trailing carriage return.
     */
    class LineBuffer extends ByteArrayOutputStream {
        final LineReader owner;

        LineBuffer(LineReader owner, int capacity) {
            super(capacity);
            this.owner = owner;
        }

        @Override
        public String toString() {
            int length = (count > 0 && buf[count - 1] == CARRIAGE_RETURN) ? count - 1 : count;
            try {
                return new String(buf, 0, length, owner.charset.name());
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e); // Since we control the charset this will never happen.
            }
        }
    }
}
