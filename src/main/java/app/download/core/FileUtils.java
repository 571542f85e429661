/*
 * Small file-system helpers for downloads: creating directories and empty files, deleting, testing
 * existence, reading lengths and choosing a parent directory. createFile relies on resolveDir,
 * which creates the parent directory itself through exists and createDirectory, so asking for a
 * file can leave new directories behind. Null or empty paths are handled first, giving null,
 * false, -1 or no action. Failures are logged through the shared LogHolder logger rather than
 * thrown, and each method pairs AnrTracer.enter with an exit of the same id on every return path.
 */
package app.download.core;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    private static final String TAG;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56053);
        TAG = FileUtils.class.getSimpleName();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56053);
    }
    
    /**
     * Returns null for a null or empty path; otherwise returns the File, but the result of mkdirs
     * is ignored, so the directory may still not exist on return.
     */
    public static File createDirectory(String filePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56050);
        if (TextUtils.isEmpty(filePath)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(56050);
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(56050);
        return file;
    }
    
    /**
     * An existing path, whether a file or a directory, comes back unchanged. Otherwise the empty
     * file is created in the directory that resolveDir picks, and that directory is created if
     * needed. An IOException is logged and gives null, and so does failing to make the directory.
     * A false result from createNewFile, meaning the file already exists, still returns the file.
     */
    public static File createFile(String filePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56051);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                return file;
            } else if (file.isDirectory()) {
                file.mkdirs();
                com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                return file;
            } else {
                // resolveDir may already have created the parent, so this exists check usually
                // passes; for a path with no parent, such as "a.bin", it returns the external
                // storage root instead.
                String dir = resolveDir(filePath);
                if (new File(dir).exists()) {
                    try {
                        file.createNewFile();
                        com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                        return file;
                    } catch (IOException e) {
                        LogHolder.logger.error(TAG, e.getMessage(), e);
                        com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                        return null;
                    }
                } else if (new File(dir).mkdirs()) {
                    try {
                        file.createNewFile();
                        com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                        return file;
                    } catch (IOException e2) {
                        LogHolder.logger.error(TAG, e2.getMessage(), e2);
                        com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
                        return null;
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(56051);
        return null;
    }
    
    /**
     * The delete result is not checked, so the debug line is logged whenever the file existed,
     * even if removal failed.
     */
    public static void deleteFile(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56049);
        if (path != null && path.length() > 0) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
                LogHolder.logger.debug(TAG, "delete : " + path);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(56049);
    }
    
    public static boolean exists(String filePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56047);
        if (!TextUtils.isEmpty(filePath)) {
            boolean exists = new File(filePath).exists();
            com.renvozo.library.appcia.anr.AnrTracer.exit(56047);
            return exists;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(56047);
        return false;
    }
    
    // Returns the parent directory of the path, falling back to the external storage root.
    public static String resolveDir(String filePath) {
        // Example: "/data/x/a.bin" has parent "/data/x", which becomes "/data/x/", is created if
        // missing and is returned with its trailing slash; "a.bin" has no parent and gets the
        // root.
        com.renvozo.library.appcia.anr.AnrTracer.enter(56052);
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().getPath());
        sb.append("/");
        String dir = sb.toString();
        if (TextUtils.isEmpty(filePath)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(56052);
            return dir;
        }
        String pathDir = new File(filePath).getParent();
        if (TextUtils.isEmpty(pathDir)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(56052);
            return dir;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(pathDir);
        sb2.append("/");
        pathDir = sb2.toString();
        if (!exists(pathDir)) {
            createDirectory(pathDir);
        }
        // File drops the trailing slash, so a path whose parent is the filesystem root normalises
        // to "/" and is rejected in favour of the storage root.
        File file = new File(pathDir);
        boolean usable;
        try {
            usable = file.exists() && !file.getPath().equals("") && !file.getPath().equals("/");
        } catch (Exception e) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(56052);
            return dir;
        }
        if (usable) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(56052);
            return pathDir;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(56052);
        return dir;
    }
    
    /**
     * Returns -1 for a missing file, a null or empty path, or a directory rather than a regular
     * file.
     */
    public static long getFileLength(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56048);
        if (exists(path)) {
            File file = new File(path);
            if (file.isFile()) {
                LogHolder.logger.debug(TAG, "length : " + path + "/" + file.length());
                long length = file.length();
                com.renvozo.library.appcia.anr.AnrTracer.exit(56048);
                return length;
            }
        }
        LogHolder.logger.debug(TAG, "length : " + path + "/ -1");
        com.renvozo.library.appcia.anr.AnrTracer.exit(56048);
        return -1;
    }
}
