package com.renvozo.library.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens, reads, copies and closes streams for the file, asset and byte sources the app reads.
 */
public final class StreamCloser {

    private static final int BUFFER_SIZE = 8192;

    private StreamCloser() {
    }

    /**
     * Closes the stream if there is one; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
            // nothing more can be done with a stream that fails to close
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * Copies everything from in to out; neither stream is closed.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long total = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            total += count;
        }
        out.flush();
        return total;
    }

    /**
     * Reads the rest of the stream as UTF-8 text; the stream is not closed.
     */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toString("UTF-8");
    }

    public static InputStream openFile(String path) throws IOException {
        return new BufferedInputStream(new FileInputStream(path), BUFFER_SIZE);
    }

    public static InputStream openFileStream(String path) throws IOException {
        return openFile(path);
    }

    public static InputStream openAsset(AssetManager assets, String name) throws IOException {
        return assets.open(name);
    }

    /**
     * Opens a content or file URI through the content resolver, anything else as a file path.
     */
    public static InputStream openStream(Context context, String file) throws IOException {
        if (file.startsWith(ContentResolver.SCHEME_CONTENT + ":") || file.startsWith(ContentResolver.SCHEME_FILE + ":")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(file));
            if (in == null) {
                throw new IOException("Cannot open " + file);
            }
            return new BufferedInputStream(in, BUFFER_SIZE);
        }
        return openFile(new File(file).getPath());
    }

    public static InputStream openByteStream(byte[] data, int offset, int length) {
        return new ByteArrayInputStream(data, offset, length);
    }
}
