/*
 * Deletes files under a directory tree, either all of them or, when skipUploading is true, only
 * those that RecorderManager reports as expired. Subdirectories are walked recursively but never
 * deleted, so the tree's folders remain.
 */
package com.renvozo.mtuploader.util;

import com.renvozo.mtuploader.RecorderManager;

import java.io.File;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * 清空指定文件夹中文件
     *
     * @param path          文件夹路径
     * @param skipUploading 为 true 时只删除已过期的文件
     */
    public static void deleteFiles(String path, boolean skipUploading) {
        deleteRecursive(new File(path), skipUploading);
    }

    private static void deleteRecursive(File fileOrDirectory, boolean skipUploading) {
        if (fileOrDirectory == null) {
            return;
        }

        //file is not exists
        if (!fileOrDirectory.exists()) {
            return;
        }

        // A path that names a plain file is left untouched; only directories enter the loop.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                if (child.isFile()) {
                    // delete uploading tmp files if needed
                    if (skipUploading) {
                        // Short-circuit order means delete is tried only on expired files; a
                        // failed delete is logged and the loop moves on.
                        if (RecorderManager.isExpired(child) && !child.delete()) {
                            Logger2.debug(TAG, "delete failed:" + child.getAbsolutePath());
                        }
                    } else if (!child.delete()) {
                        Logger2.debug(TAG, "delete failed:" + child.getAbsolutePath());
                    }
                } else if (child.isDirectory()) {
                    deleteRecursive(child, skipUploading);
                }
            }
        }
    }
}
