/*
 * Copies a single asset file or a whole asset directory tree onto the file system, and opens
 * single assets as file descriptors. copyAssets first tries the path as a file. When the path
 * can't be opened, it is treated as a directory: the directory is created at the destination and
 * its listed children are walked recursively, each again tried as a file first. A single 4 KB
 * buffer is allocated per copyAssets call and reused by every copy in that walk, and closeQuietly
 * does the stream cleanup.
 */
package com.elrovio.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    /**
     * 4Kb
     */
    private static final int BUFFER_SIZE = 1024 * 4;

    private static final int READ_EOF = -1;

    private FileUtils() {
        throw new IllegalAccessError();
    }

    /**
     * Ignores null and swallows any Throwable from close, so it can run in a finally block without
     * hiding an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        AnrTracer.methodEnter(32755);
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
                // ignore
            }
        }
        AnrTracer.methodExit(32755);
    }

    /**
     * Creates or truncates destinationFile and streams source into it, then returns the byte
     * count. It takes ownership of source: both streams are closed in finally, whether the copy
     * succeeds or throws.
     */
    private static long copyStreamToFile(InputStream source, File destinationFile, byte[] buffer) throws IOException {
        AnrTracer.methodEnter(32754);
        FileOutputStream destination = null;
        long count = 0;
        int read;

        try {
            destination = new FileOutputStream(destinationFile);
            // read may return fewer bytes than the buffer holds, so only that many are written; a
            // 10,000-byte asset could arrive as 4096, 4096 and 1808.
            while (READ_EOF != (read = source.read(buffer))) {
                destination.write(buffer, 0, read);
                count += read;
            }

            return count;
        } finally {
            closeQuietly(source);
            closeQuietly(destination);
            AnrTracer.methodExit(32754);
        }
    }

    /**
     * Returns true when sourcePath opened as a file and was copied. Returns false when it couldn't
     * be opened, and in that case creates destinationFile as a directory. A path that doesn't
     * exist at all also takes the directory branch and leaves an empty directory behind.
     */
    private static boolean copyAssetFile(@NonNull AssetManager assetManager, @NonNull String sourcePath, @NonNull File destinationFile,
                                         byte[] buffer) throws IOException {
        AnrTracer.methodEnter(32753);
        boolean isSource;

        InputStream source = null;

        try {
            // AssetManager.open fails on a directory path, and that failure is how a file is told
            // apart from a directory here.
            source = assetManager.open(sourcePath);
        } catch (Exception e) {
            // not a file, handled as a directory below
        }

        if (isSource = (source != null)) { // Copy file
            // Sanity check
            File parent = destinationFile.getParentFile();
            if (parent == null || (parent != null && (parent.mkdirs() || parent.isDirectory()))) {
                // An existing writable file is overwritten. A read-only one is refused, and source
                // is closed before the throw because copyStreamToFile never took it.
                if (destinationFile.exists() && !destinationFile.canWrite()) {
                    IOException ioException = new IOException("Destination '" + destinationFile + "' exists but is read-only");
                    closeQuietly(source);
                    AnrTracer.methodExit(32753);
                    throw ioException;
                } else {
                    copyStreamToFile(source, destinationFile, buffer);
                }
            } else {
                IOException ioException = new IOException("Destination '" + parent + "' directory cannot be created");
                closeQuietly(source);
                AnrTracer.methodExit(32753);
                throw ioException;
            }
        }  // Create dir
        else if (!destinationFile.mkdirs() && !destinationFile.isDirectory()) {
            IOException ioException = new IOException("Destination '" + destinationFile + "' directory cannot be created");
            AnrTracer.methodExit(32753);
            throw ioException;
        }

        boolean result = isSource;
        AnrTracer.methodExit(32753);
        return result;
    }

    /**
     * Copies a file from the passed {@link AssetManager} to the passed destination folder.
     *
     * @param assetManager The assetManager.
     * @param source       The path of the file/directory in assets.
     * @param destination  The destination file/directory.
     * @throws IOException Thrown if there was an error during copying.
     */
    public static void copyAssets(@NonNull AssetManager assetManager, @NonNull String source, @NonNull File destination) throws IOException {
        AnrTracer.methodEnter(32751);
        if (source == null) {
            NullPointerException npe = new NullPointerException("Source must not be null");
            AnrTracer.methodExit(32751);
            throw npe;
        }

        if (destination == null) {
            NullPointerException npe = new NullPointerException("Destination must not be null");
            AnrTracer.methodExit(32751);
            throw npe;
        }

        // A false result means source was handled as a directory, so its children are copied next
        // with the same buffer.
        byte[] buffer = new byte[BUFFER_SIZE];
        if (!copyAssetFile(assetManager, source, destination, buffer)) {
            copyAssetDirectory(assetManager, source, destination, buffer);
        }
        AnrTracer.methodExit(32751);
    }


    /**
     * Each listed child is tried as a file and, failing that, as a subdirectory to recurse into.
     * An empty or missing listing does nothing. With children a.png and sub under filters,
     * filters/a.png goes to destinationPath/a.png, then destinationPath/sub is created and
     * filters/sub is walked.
     */
    private static void copyAssetDirectory(@NonNull AssetManager assetManager, @NonNull String sourcePath, @NonNull File destinationPath, @Nullable byte[] buffer) throws IOException {
        AnrTracer.methodEnter(32752);
        String[] paths = assetManager.list(sourcePath);
        if (paths != null && paths.length > 0) { // Directory
            if (destinationPath.exists() || destinationPath.mkdirs()) {
                for (String currentPath : paths) { // Recurse
                    String assetFilePath;
                    File destinationFile;
                    if (!copyAssetFile(assetManager, assetFilePath = sourcePath + "/" + currentPath, destinationFile = new File(destinationPath,
                            currentPath), buffer)) {
                        copyAssetDirectory(assetManager, assetFilePath, destinationFile, buffer);
                    }
                }
            } else {
                IOException ioException = new IOException("Destination '" + destinationPath + "' directory cannot be created");
                AnrTracer.methodExit(32752);
                throw ioException;
            }
        }
        AnrTracer.methodExit(32752);
    }

    /**
     * Returns null instead of throwing when the asset can't be opened. openFd also fails for
     * assets stored compressed in the package, so callers must handle null.
     */
    public static AssetFileDescriptor openAssetFd(Context context, String filePath) {
        AnrTracer.methodEnter(32756);
        AssetFileDescriptor afd = null;
        try {
            afd = context.getAssets().openFd(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(32756);
        return afd;
    }

}
