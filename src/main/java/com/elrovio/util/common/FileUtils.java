/*
 * Recursive copy helpers for app assets and for plain directories, plus a helper that extracts the
 * last path component. Both copy methods decide between file and directory by listing the source.
 * A non-empty listing is treated as a directory and recursed into, and anything else is copied as
 * a single file, so an empty source directory is handled like a file.
 */
package com.elrovio.util.common;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static boolean copyAssets(Context context, String srcFilePath, String dstFilePath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30388);
        String[] fileNames;
        boolean success = true;
        try {
            // AssetManager.list returns an empty array for a file path, which is what sends single
            // files to the else branch.
            fileNames = context.getAssets().list(srcFilePath);

            if (fileNames.length > 0) {
                // directory
                File file = new File(dstFilePath);
                file.mkdirs();
                for (String fileName : fileNames) {
                    // Using &= keeps the walk going after a failure, so every sibling is attempted
                    // and the result is true only if all of them succeeded.
                    success &= copyAssets(context, srcFilePath + File.separator + fileName, dstFilePath + File.separator + fileName);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(30388);
                return success;
            } else {
                // file
                boolean copied = com.renvozo.library.storage.FileUtils.copyAssetToFile(context, srcFilePath, dstFilePath);
                com.renvozo.library.appcia.anr.AnrTracer.exit(30388);
                return copied;
            }
        } catch (IOException e) {
            Debug.a0(e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(30388);
            return false;
        }
    }

    public static boolean copyDirectory(String srcDirPath, String dstDirPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30390);
        File file = new File(srcDirPath);
        String[] filePaths;
        try {
            // File.list returns null for a plain file or an unreadable path, which sends those to
            // the single-file branch.
            filePaths = file.list();
            if (filePaths != null && filePaths.length > 0) {
                // directory
                File file2 = new File(dstDirPath);
                file2.mkdir();
                boolean success = true;
                for (String fileName : filePaths) {
                    success &= copyDirectory(srcDirPath + File.separator + fileName, dstDirPath + File.separator + fileName);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(30390);
                return success;
            } else {
                // file
                com.renvozo.library.storage.FileUtils.deleteFile(dstDirPath);
                com.renvozo.library.storage.FileUtils.copyFile(srcDirPath, dstDirPath);
                com.renvozo.library.appcia.anr.AnrTracer.exit(30390);
                return true;
            }
        } catch (IOException e) {
            Debug.a0(e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(30390);
            return false;
        }
    }

    public static String getFileName(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30389);
        if (TextUtils.isEmpty(path)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30389);
            return path;
        }
        int lastPosition = path.lastIndexOf(File.separator);
        // Returns the text after the last separator only when that separator is neither the first
        // nor the last character. "/a/b.txt" gives "b.txt", while "/name" and "dir/" come back
        // unchanged.
        if (lastPosition > 0 && lastPosition < path.length() - 1) {
            String fileName = path.substring(lastPosition + 1);
            com.renvozo.library.appcia.anr.AnrTracer.exit(30389);
            return fileName;
        } else {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30389);
            return path;
        }
    }
}
