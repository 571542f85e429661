package ad.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings({"WeakerAccess", "unused", "TryFinallyCanBeTryWithResources"})
public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ioe) {
            // ignore
        }
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        if (is == null || os == null) {
            throw new IOException("Unable to copy from or to a null stream.");
        }

        // 16 KB copy buffer. Neither stream is closed; only the output is flushed.
        final byte[] buffer = new byte[16384];
        int n;

        while ((n = is.read(buffer)) != -1) {
            os.write(buffer, 0, n);
        }

        os.flush();
    }

    /**
     * Reads bytes from the input stream to populate the given byte array
     *
     * @param in      The InputStream to read from.
     * @param outData byte array to read data into.
     * @throws IOException If the first byte cannot be read for any reason other than end of file, or if the
     *                     input stream has been closed, or if some other I/O error occurs.
     */
    public static void readFully(InputStream in, byte[] outData) throws IOException {
        int dataIndex = 0;
        while (true) {
            // Loops because read may return fewer bytes than asked. Stops at end of stream without
            // an error, so outData may be only partly filled and the caller cannot tell.
            int bytesRead = in.read(outData, dataIndex, outData.length - dataIndex);
            if (bytesRead == -1) {
                break;
            }
            dataIndex += bytesRead;
            // An empty array requests 0 bytes, which returns 0 rather than -1, so this check is
            // what ends the loop.
            if (dataIndex >= outData.length)
                break;
        }
    }
}
