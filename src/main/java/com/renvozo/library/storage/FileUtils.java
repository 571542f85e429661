/*
 * Static helpers for Android file work: reading and writing text and serialized objects, copying
 * between files, assets, streams and content URIs, creating and deleting files and folders, and
 * splitting names and extensions. Many methods catch their own exceptions and report failure as
 * false or null, while the copy and download helpers throw IOException and hand both streams to
 * copyStream, which closes them. deleteFileSafely, removeFileSilently and the recursive delete
 * rename their top-level target to its path plus the current milliseconds before removing it, so
 * the original path is free at once. createDir, createTempDir and createFileIfNeeded first ask
 * StorageUtil whether storage is mounted and return null when it is not. The short methods near
 * the end are extra names that forward to the main implementations.
 */
package com.renvozo.library.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.elrovio.util.task.NamedTask;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * Pattern used by getCurrentTimeString: the year, month and day fields, each followed by an
     * escaped literal character, then a 24-hour time with seconds.
     */
    private static final String DATE_STRING_FORM = "yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss";

    /**
     * @param isVideoUrlPath 视频文件的地址
     */
    public static boolean isVideoUrl(String isVideoUrlPath) {
        // A null path is not a video. Any other path is judged only by its extension; the file is
        // never opened or checked for existence.
        if (isVideoUrlPath == null) {
            return false;
        }
        String name = MimeTypeMap.getFileExtensionFromUrl(isVideoUrlPath);
        if (name == null) {
            return false;
        } else {
            // Substring tests, so "clip.mp4" gives "mp4" and true, and any extension containing
            // "mp4" or "mov" also matches; an empty extension gives false.
            if (name.contains("mp4") || name.contains("mov")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * True when the path names an existing file or directory; an empty path does not.
     */
    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isEmptyDir(String path) {
        // A null path makes the File constructor throw, and a directory that cannot be listed
        // gives null from listFiles; both exceptions land in the catch and return false.
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                int files = file.listFiles().length;
                return files == 0;
            }
        } catch (Exception e) {
            Debug.printException(e);
            return false;
        }
        // Missing paths and plain files are not empty directories.
        return false;
    }

    public static void moveFile(File file, File moveFile) {
        // Both branches are empty, so whether renameTo worked is not passed back; renameFile
        // returns that result.
        if (file.renameTo(moveFile)) {
        } else {
        }
    }

    public static void openFile(Context context, String filePath) {
        openFileWithAuthority(context, filePath, null);
    }

    public static void openFileWithAuthority(Context context, String filePath, String providerAuthority) {
        try {
            // Without an extension the type stays "", and an unknown extension gives null from
            // MimeTypeMap; the intent is still sent, leaving the receiving app to decide.
            String ext = FileUtils.getFileExtension(filePath);
            String type = "";
            if (!TextUtils.isEmpty(ext)) {
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                type = myMime.getMimeTypeFromExtension(ext);
            }
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
                // setFlags replaces any flags already on the intent with the read grant only.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (TextUtils.isEmpty(providerAuthority)) {
                    providerAuthority = context.getPackageName() + ".fileProvider";
                }
                Uri uri = FileProvider.getUriForFile(context, providerAuthority, file);
                intent.setDataAndType(uri, type);
            } else {
                intent.setDataAndType(Uri.fromFile(file), type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // A missing handler app, a bad authority or a path outside the provider's roots all
            // end in the catch below, so the caller sees no error.
            context.startActivity(intent);

        } catch (Exception e) {
            Debug.printException(e);
        }
    }

    public static String readFileToString(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            byte[] buffer = new byte[4096];
            int readLen;
            ByteArrayOutputStream inputData = new ByteArrayOutputStream();
            // The bytes are decoded with the platform default charset. Returns "" for an empty file
            // and null for a missing file or a read error.
            while ((readLen = in.read(buffer)) > 0) {
                inputData.write(buffer, 0, readLen);
            }
            return new String(inputData.toByteArray(), Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                // Runs on success and on error; the stream is null only when FileInputStream
                // itself failed.
                StreamCloser.closeQuietly(in);
            }
        }
        return null;
    }

    public static String readAssetToString(Context context, String filePath) {
        InputStream inputStream = null;
        try {
            // Same read loop as readFileToString, but from the APK's assets; a missing asset
            // throws IOException and gives null.
            inputStream = context.getAssets().open(filePath);
            byte[] buffer = new byte[4096];
            int readLen;
            ByteArrayOutputStream inputData = new ByteArrayOutputStream();
            while ((readLen = inputStream.read(buffer)) > 0) {
                inputData.write(buffer, 0, readLen);
            }
            return new String(inputData.toByteArray(), Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                StreamCloser.closeQuietly(inputStream);
            }
        }
        return null;
    }

    public static boolean renameFile(String sourceFileName, String destFileName) {

        File sourceFile = new File(sourceFileName);
        File destFile = new File(destFileName);
        // renameTo only moves within one filesystem and reports failure as false instead of
        // throwing.
        return sourceFile.renameTo(destFile);

    }

    public static String appendSuffixToName(String fileName, String suffix) {

        // Splits at the last dot: "photo.jpg" with "_1" gives "photo" and then "photo_1.jpg";
        // "a.tar.gz" gives "a.tar_1.gz".
        String nameWithoutExt = getFileNameWithoutExtension(fileName);
        if (nameWithoutExt == null) {
            // No usable dot (none, or only at index 0): "README" becomes "README_1" and ".bashrc"
            // becomes ".bashrc_1".
            return fileName + suffix;
        }
        String newName = nameWithoutExt;
        if (nameWithoutExt != null) {
            newName = nameWithoutExt + suffix;
        }
        // A name ending in a dot, such as "a.", has an empty extension and becomes "a_1.".
        String ext = "." + FileUtils.getFileExtension(fileName);
        newName = newName + ext;
        return newName;
    }

    public static boolean saveObject(Serializable ser, String file) {
        boolean isSucess = false;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File fileSer = new File(file);
            // The file is created when missing, but its parent directory must already exist or
            // createNewFile throws and false is returned.
            if (!fileSer.exists()) {
                fileSer.createNewFile();
            }
            fos = new FileOutputStream(fileSer);
            oos = new ObjectOutputStream(fos);
            // Replaces any earlier contents of the file. The object and everything it references
            // must be Serializable, or writeObject throws and the result is false.
            oos.writeObject(ser);
            oos.flush();
            isSucess = true;
        } catch (Exception e) {
            Debug.printException(e);
            isSucess = false;
        } finally {
            // Closing the object stream also closes the file stream under it; the second close is
            // then harmless.
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    Debug.logException(e);
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Debug.logException(e);
                }
            }

        }

        return isSucess;
    }

    /**
     * Returns a new array in case-insensitive order; the input array itself is not reordered. A
     * null array or null element throws inside the try and yields null.
     */
    public static String[] sortIgnoreCase(String array[]) {
        String temp;

        try {
            final List list = new ArrayList();
            for (int i = 0; i < array.length; i++) {
                list.add(array[i]);
            }
            // First a case-sensitive sort, which places upper case before lower case for equal
            // letters.
            Collections.sort(list);
            array = (String[]) list.toArray(new String[array.length]);

            // Bubble sort on the case-insensitive order. It swaps only on a strict greater-than,
            // so names equal apart from case keep the order from the first sort: {"b","A","a","B"}
            // becomes {"A","B","a","b"} and then {"A","a","B","b"}. Time grows with the square of
            // the length.
            for (int i = 0; i < array.length; i++) {
                for (int j = 0; j < array.length - 1; j++) {
                    if (array[j].compareToIgnoreCase(array[j + 1]) > 0) {
                        temp = array[j + 1];
                        array[j + 1] = array[j];
                        array[j] = temp;
                    }
                }
            }
        } catch (Exception e) {
            Debug.printException(e);
            return null;
        }
        return array;
    }

    /*********
     * 将字符串写入文件
     *
     * @param value    字符串
     * @param filePath 文件路径
     */
    public static boolean writeStringToFile(String value, String filePath) {
        // Stays true unless writing throws; a failure while closing is only logged.
        boolean result = true;
        FileWriter fw = null;
        try {
            File file = new File(filePath);
            // Parent directories are made only when the file is missing. A bare name with no
            // parent gives null here, and the NullPointerException is caught and returns false.
            if (!file.exists()) {
                File parent = file.getParentFile();
                parent.mkdirs();
            }
            // Overwrites the file, encoding with the platform default charset.
            fw = new FileWriter(file);
            fw.write(value);
        } catch (Exception e) {
            result = false;
            Debug.logException(e);
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }

            } catch (Exception e) {
                Debug.logException(e);
            }
        }
        return result;
    }

    public static void appendDebugLog(String data) {
        // The write runs as a task on TaskExecutor, so the caller does not wait for disk I/O and
        // cannot learn whether it worked.
        TaskExecutor.executeCached(new NamedTask("IP-AR-TEST") {
            @Override
            public void execute() {
                // Nothing is written when StorageUtil reports that external storage is not
                // mounted.
                if (!StorageUtil.isMountedWithSpace(0)) {
                    return;
                }
                // A fixed file at the root of external storage; each call appends data as given,
                // with no separator or newline added.
                String fileName = Environment.getExternalStorageDirectory() + File.separator + "TEXT_JSON.txt";
                File file = new File(fileName);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                FileWriter fw = null;
                try {
                    fw = new FileWriter(file, true);
                    fw.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fw != null) {
                        try {
                            fw.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 将字符串追加写入文件
     */
    public static boolean appendStringToFile(String value, String filePath) {
        // Returns true once the write call finishes; a later failure while closing is only logged
        // and does not change the result.
        FileWriter fw = null;
        try {
            File file = new File(filePath);
            // 判断要写的文件是否存在
            if (!file.exists()) {
                File parent = file.getParentFile();
                parent.mkdirs();
            }
            // 写文件
            fw = new FileWriter(file, true);
            fw.write(value);
            return true;
        } catch (Exception e) {
            Debug.logException(e);
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (Exception e) {
                Debug.logException(e);
            }
        }
        return false;
    }

    /**
     * 对给定的文件进行copy
     */
    public static void copyFile(File src, File dst) throws IOException {
        // The input is opened first; if the output cannot be opened, the input is closed before
        // the exception is rethrown, so no descriptor is left open.
        InputStream fin = new FileInputStream(src);
        OutputStream fout;
        try {
            fout = new FileOutputStream(dst);
        } catch (IOException e) {
            StreamCloser.closeQuietly(fin);
            throw e;
        }
        // copyStream takes over both streams and closes them whether or not the copy succeeds.
        copyStream(fin, fout);
    }

    public static void copyStream(InputStream fin, OutputStream fout)
            throws IOException {
        try {
            StreamCloser.copy(fin, fout);
        } finally {
            // Both are closed quietly in finally, so an error while closing never hides an error
            // from the copy.
            StreamCloser.closeQuietly(fin);
            StreamCloser.closeQuietly(fout);
        }
    }

    /**
     * 对给定的文件进行copy
     *
     * @param srcFilePath  需要被copy的文件
     * @param destFilePath 拷贝到的指定文件
     */
    public static void copyFile(String srcFilePath, String destFilePath) throws IOException {
        // Empty paths are rejected with IOException, the same type the copy itself throws, so
        // callers need only one catch.
        if (TextUtils.isEmpty(srcFilePath)) {
            throw new IOException("param srcFilePath is empty");
        }
        if (TextUtils.isEmpty(destFilePath)) {
            throw new IOException("param destFilePath is empty");
        }
        copyFile(new File(srcFilePath), new File(destFilePath));
    }

    public static void copyFileToUri(final String filePath, final Uri uri) {
        File beatSaveFile = new File(filePath);
        // A missing source file does nothing, and every error is printed and swallowed, so the
        // caller cannot tell whether the copy happened.
        if (beatSaveFile.exists()) {
            try {
                FileInputStream fi = new FileInputStream(beatSaveFile);
                OutputStream os;
                try {
                    // Uses the application context from AppContextHolder, so it works without a
                    // caller-supplied Context.
                    ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                    os = resolver.openOutputStream(uri);
                } catch (Exception e) {
                    StreamCloser.closeQuietly(fi);
                    throw e;
                }
                copyStream(fi, os);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拷贝一个 assets 里的文件到指定路径
     */
    public static boolean copyAssetToFile(Context context, String assetFilePath, String toFilePath) {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        File destParent = null;
        File destFile = new File(toFilePath);
        try {
            // The asset is opened before the destination is touched. If it is missing, the catch
            // still deletes any file already at toFilePath.
            inputStream = context.getAssets().open(assetFilePath);
            if (destFile.exists()) {
                // An existing destination is removed by rename-then-delete; FileOutputStream below
                // creates it afresh.
                deleteFileSafely(destFile);
            } else {
                // A bare name has no parent, so getParentFile gives null; the resulting exception
                // is caught like any other failure and returns false.
                destParent = destFile.getParentFile();
                destParent.mkdirs();
                destFile.createNewFile();
            }
            fos = new FileOutputStream(toFilePath);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            return true;
        } catch (Throwable e) {
            Debug.traceException(e);
            try {
                deleteFileSafely(destFile);
            } catch (Exception e1) {
                Debug.traceException(e1);
            }
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e3) {
                    Debug.traceException(e3);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e3) {
                    Debug.traceException(e3);
                }
            }
        }
    }

    /**
     * 建立文件夹
     */
    public static File createDir(String dirPath) {
        if (!StorageUtil.isMountedWithSpace(0)) {
            return null;
        }

        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        File dir = new File(dirPath);
        // The directory is returned even if mkdirs failed, so callers must check exists or
        // isDirectory themselves.
        if (!dir.exists()) {
            //如果文件夹不存在，则建立新文件夹
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 建立临时文件夹，在退出虚拟机时自动删除
     */
    public static File createTempDir(String dirPath) {
        if (!StorageUtil.isMountedWithSpace(0)) {
            return null;
        }

        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        File dir = new File(dirPath);
        // deleteOnExit acts only on normal VM termination and removes the directory only if it is
        // empty then.
        dir.deleteOnExit();
        // As with createDir, the directory is returned whether or not mkdirs succeeded.
        dir.mkdirs();
        return dir;
    }

    /**
     * 建立文件，如果所在的文件夹不存在，则创建文件夹
     */
    public static File createFileIfNeeded(String filePath) {
        if (!StorageUtil.isMountedWithSpace(0)) {
            return null;
        }

        Debug.d("createNewFile path = " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);

            // An existing path is returned as is, even when it names a directory.
            if (file.exists()) {
                return file;
            }

            if (file.isDirectory()) {
                file.mkdirs();
                return file;
            }

            // getAvailableParentDir may create the parent through createDir, and falls back to the
            // external storage root when it cannot. The result is used only to test existence; the
            // file is always created at filePath itself.
            String parentPath = getAvailableParentDir(filePath);
            Debug.d("createNewFile getParentPath = " + parentPath);
            boolean result;
            if (new File(parentPath).exists()) {
                try {
                    result = file.createNewFile();
                } catch (IOException e) {
                    Debug.logException(e);
                    return null;
                }
                // createNewFile gives false when the file already exists, for example when another
                // thread created it after the check above; that case returns null.
                if (result) {
                    return file;
                }
            } else {
                // Reached only when the parent returned is still missing; if mkdirs fails too, the
                // method falls through to null.
                if (new File(parentPath).mkdirs()) {
                    try {
                        result = file.createNewFile();
                    } catch (IOException e) {
                        Debug.logException(e);
                        return null;
                    }
                    if (result) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 删除文件，但前提是这个文件存在或者他类型是文件夹类型
     */
    public static boolean deleteFileSafely(File file) {
        if (file != null && file.exists()) {
            File deleteDir = null;
            File deleteFile = file;

            // Renaming first, for example "/a/b.txt" to "/a/b.txt" plus the millisecond count,
            // frees the original path immediately, so a new file can be created there even before
            // the delete finishes. For a folder with content use deleteFile.
            deleteDir = new File(file.getAbsolutePath() + System.currentTimeMillis());
            if (file.renameTo(deleteDir)) {
                deleteFile = deleteDir;
            } else {
                // If the rename fails nothing is deleted and false is returned.
                return false;
            }
            return deleteFile.delete();
        } else {
            return false;
        }
    }

    public static boolean deleteFile(File file, boolean rename) {
        // rename is passed on as is and deleteSelf is true: a directory is renamed and removed
        // with its contents when rename is true, and only emptied when it is false.
        return deleteFileInternal(file, rename, true);
    }

    /**
     * Returns true whenever the target existed, whatever happened to the parts inside it; false
     * only for null, a missing path or a failed directory rename.
     */
    private static boolean deleteFileInternal(File file, boolean rename, boolean deleteSelf) {
        if (file != null && file.exists()) {
            if (file.isFile()) {
                // deleteSelf false marks a child inside a folder already renamed, so it is deleted
                // directly without another rename.
                if (!deleteSelf) {
                    return file.delete();
                } else {
                    // Once a file is deleted here, isDirectory below is false and the method
                    // returns true.
                    deleteFileSafely(file);
                }
            }
            if (file.isDirectory()) {
                if (rename) {
                    if (deleteSelf) {
                        // Only the top-level directory is renamed; its children are removed by the
                        // recursive calls with deleteSelf false.
                        File renameFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
                        if (file.renameTo(renameFile)) {
                            file = renameFile;
                        } else {
                            return false;
                        }
                    }
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File subFile : files) {
                            // Subdirectories recurse with rename true and deleteSelf false, so
                            // each is emptied and then deleted in place.
                            deleteFileInternal(subFile, true, false);
                        }
                    }
                    // Delete only works on an empty directory, hence the children are removed
                    // first.
                    file.delete();
                } else {
                    // rename false keeps the directory itself: for "/d" holding "x.txt" and "sub",
                    // x.txt is deleted safely, sub is renamed, emptied and removed, and "/d"
                    // stays.
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File subFile : files) {
                            deleteFileInternal(subFile, true, true);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 根据文件路径删除文件，但前提是这个文件存在或者他类型是文件夹类型
     */
    public static boolean deleteFileByPath(String filePath) {
        // An empty path gives false without touching the filesystem.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            return deleteFileSafely(file);
        } else {
            return false;
        }
    }

    /**
     * 删除文件，但前提是这个文件存在或者他类型是文件夹类型
     */
    public static void removeFileSilently(String filePath) {
        try {
            File file = new File(filePath);
            File deleteDir = null;
            File deleteFile = null;
            // Same rename-then-delete as deleteFileSafely, but with no result and with errors,
            // including a null path, logged instead of thrown.
            if (file.exists()) {
                deleteDir = new File(file.getAbsolutePath() + System.currentTimeMillis());
                if (file.renameTo(deleteDir)) {
                    deleteFile = deleteDir;
                } else {
                    return;
                }
                deleteFile.delete();
            }
        } catch (Exception e) {
            Debug.printException(e);
        }
    }

    public static String getCurrentTimeString() {
        // A new formatter per call, since SimpleDateFormat keeps internal state and must not be
        // shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_STRING_FORM, Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    public static File getExistingFile(String filePath) {
        if (filePath == null) {
            return null;
        }

        // Returns the File only when something exists at the path, which may be a directory.
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        return file;
    }

    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath != null && !"".equals(filePath)) {
            // The last dot anywhere in the string counts, even one inside a directory name:
            // "/data/app.v2/readme" gives "/data/app". A dot at index 0, as in ".hidden", gives
            // null.
            int separationIndex = filePath.lastIndexOf(".");
            if ((separationIndex > 0)) {
                return filePath.substring(0, separationIndex);
            } else {
                return null;
            }
        }
        return null;
    }

    public static String getFileExtension(String filePath) {
        if (filePath != null && !"".equals(filePath)) {
            int separationIndex = filePath.lastIndexOf(".");
            if ((separationIndex > 0)) {
                // A trailing dot leaves an empty extension: "a." gives "" while "a.jpg" gives
                // "jpg".
                if ((separationIndex + 1) <= filePath.length()) {
                    return filePath.substring(separationIndex + 1, filePath.length());
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 获取上一级目录的名字
     */
    public static String getParentDirName(String filepath) {
        if (filepath == null) {
            return null;
        }
        // "/sdcard/DCIM/a.jpg" gives "/sdcard/DCIM" and then "DCIM". A path with no slash makes
        // substring throw StringIndexOutOfBoundsException.
        String imagePath = filepath.substring(0, filepath.lastIndexOf("/"));
        String folderName = imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.length());
        return folderName;
    }

    /**
     * 获取某文件夹下的非隐藏子文件夹名，并按名字排序
     *
     * @param folderPath 文件夹path
     */
    public static String[] listFilesSorted(String folderPath) {
        String[] imageName = null;
        try {
            File folder = null;
            if (folderPath != null && !"".equals(folderPath)) {
                folder = new File(folderPath);
            }
            if (folder != null) {
                if (folder.exists()) {
                    VisibleDirFilter filter = new VisibleDirFilter();
                    // list returns only the names of visible subdirectories, not files, and null
                    // when the path is not a directory or cannot be read; null is then returned
                    // unchanged.
                    imageName = folder.list(filter);
                    if (imageName != null) {
                        imageName = sortIgnoreCase(imageName);
                    }
                }
            }

        } catch (Exception e) {
            Debug.printException(e);
        }
        return imageName;
    }

    public static String[] listAssets(AssetManager am, String path) {
        String[] strings;
        try {
            // Names come back relative to path; the loop below prefixes them, so "fonts" holding
            // "a.ttf" gives "fonts/a.ttf".
            strings = am.list(path);
        } catch (IOException e) {
            Debug.logException(e);
            return null;
        }
        for (int i = 0, len = strings.length; i < len; ++i)
            strings[i] = path + "/" + strings[i];
        return strings;
    }

    /**
     * @param assFilePath 文件路径
     */
    public static boolean isImageFile(String assFilePath) {
        // Only paths with at least one slash and at least four characters are considered, so a
        // bare "photo.png" gives false.
        if (assFilePath == null || assFilePath.equalsIgnoreCase("") || assFilePath.lastIndexOf("/") < 0 || assFilePath.length() < 4) {
            return false;
        }

        if (assFilePath.equals("")) {
            return false;
        }
        String suffix = "";

        int index = assFilePath.lastIndexOf(".");
        if (index == -1) {
            return false;
        } else {
            // The suffix is lower-cased, so "/x/A.JPG" matches "jpg".
            suffix = assFilePath.substring(index + 1, assFilePath.length());
            suffix = suffix.toLowerCase();
        }

        if (suffix.equals("bmp") || suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("peg") || suffix.equals("png") || suffix.equals("gif") || suffix.equals("wbmp") || suffix.equals("webp")) {
        } else {
            return false;
        }

        // After the name check, the file must also exist on disk.
        return new File(assFilePath).exists();
    }

    /**
     * 获取一个不重复的文件名
     *
     * @param targetFileFolder 要检查的目录，绝对路径
     * @param desiredName      想要的文件名
     */
    public static String getUniqueFileName(String targetFileFolder, String desiredName) {
        int cnt = 1;
        String newName = desiredName;

        // The folder is joined to the name by plain concatenation, so it must end with a
        // separator.
        File file = new File(targetFileFolder + desiredName);
        while (file.exists()) {
            // The suffix is always added to the original name, not to the last try: with "a.txt"
            // and "a_1.txt" present in "/dl/", the result is "a_2.txt".
            newName = appendSuffixToName(desiredName, "_" + cnt);
            file = new File(targetFileFolder + newName);
            cnt++;
        }
        return newName;
    }

    /**
     * 获取给出路径的父目录（不存在时尝试创建），无法使用时返回外部存储根目录
     */
    public static String getAvailableParentDir(String path) {
        // Fallback used for an empty path, a path with no parent, or a parent that still does not
        // exist after trying to create it.
        String publicDir = Environment.getExternalStorageDirectory().getPath() + "/";
        if (TextUtils.isEmpty(path)) {
            return publicDir;
        }
        String parent = new File(path).getParent();
        if (TextUtils.isEmpty(parent)) {
            return publicDir;
        }
        // Trailing slash added, so "/sdcard/x/y.txt" gives "/sdcard/x/".
        parent += "/";
        // fileExists also gives false when external storage is unavailable, so createDir may be
        // tried here and return null; the existence test below decides the result either way.
        if (!fileExists(parent)) {
            createDir(parent);
        }
        File file = new File(parent);
        try {

            // The filesystem root "/" is also replaced by the external storage root.
            if (file != null && file.exists() && !file.getPath().equals("") && !file.getPath().equals("/")) {
            } else {
                parent = publicDir;
            }
        } catch (Exception e) {
            parent = publicDir;
        }
        return parent;
    }

    /*********
     * 读取对象
     *
     * @param filePath 文件路径
     * @return 对象
     */
    public static Serializable readObject(String filePath) {
        Serializable object = null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // Any failure, including a corrupt stream, an unknown class or a result that is not
            // Serializable, returns null after logging.
            object = (Serializable) ois.readObject();
        } catch (Exception e) {
            object = null;
            Debug.printException(e);
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Debug.logException(e);
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Debug.logException(e);
                }
            }

        }

        return object;
    }

    /**
     * 判断文件是否存在
     *
     * @param fileName 待判断的文件
     */
    public static boolean fileExists(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        try {
            // Unlike isFileExist, this gives false whenever StorageUtil reports external storage
            // unavailable, even for paths on internal storage.
            if (StorageUtil.isExternalStorageAvailable()) {
                File file = new File(fileName);
                return file.exists();
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
        return false;
    }

    public static boolean exists(String path) {
        return isFileExist(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExist(path);
    }

    public static boolean isDirExists(String path) {
        // True only for a directory; a plain file at the path gives false.
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    /** Creates the directory and any missing parents; true when it exists afterwards. */
    public static boolean ensureDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // mkdirs gives false when a plain file already sits at the path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDirectory(String dirPath) {
        return ensureDir(dirPath);
    }

    public static String getParent(String path) {
        return new File(path).getParent();
    }

    public static String getParentPath(String path) {
        return getParent(path);
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        // rename true, so a directory is renamed and then removed with all its contents.
        return deleteFile(file, true);
    }

    public static boolean deleteFile(String path) {
        // An empty path gives false without touching the filesystem.
        return !TextUtils.isEmpty(path) && deleteFile(new File(path), true);
    }

    /** With deleteSelf false only the directory's contents go and the directory stays. */
    public static boolean deleteDirectory(File dir, boolean deleteSelf) {
        return deleteFile(dir, deleteSelf);
    }

    public static boolean deleteDirectory(String dirPath) {
        return deleteFile(dirPath);
    }

    public static boolean delete(File file, boolean deleteSelf) {
        return deleteFile(file, deleteSelf);
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean clearDirectory(File dir, boolean deleteSelf) {
        return deleteFile(dir, deleteSelf);
    }

    /** Names of the visible subdirectories, sorted; null when there is no such folder. */
    public static String[] listFileNames(String folderPath) {
        return listFilesSorted(folderPath);
    }

    public static boolean writeString(String value, String filePath) {
        return writeStringToFile(value, filePath);
    }

    public static String readString(String filePath) {
        return readFileToString(filePath);
    }

    public static String readText(String filePath) {
        return readFileToString(filePath);
    }

    public static String readAssetText(Context context, String assetPath) {
        return readAssetToString(context, assetPath);
    }

    public static String readAssetString(Context context, String assetPath) {
        return readAssetToString(context, assetPath);
    }

    public static boolean copyAssetFile(Context context, String assetPath, String toFilePath) {
        return copyAssetToFile(context, assetPath, toFilePath);
    }

    public static void copy(File src, File dst) throws IOException {
        copyFile(src, dst);
    }

    /** Saves what the URL serves to filePath, replacing the file if it is there. */
    public static void downloadFile(String url, String filePath) throws IOException {
        java.net.URLConnection connection = new java.net.URL(url).openConnection();
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // getInputStream performs the request; a failed connection or an HTTP error status
        // surfaces here as IOException, after parent directories have already been made. On
        // Android this network call must not run on the main thread.
        InputStream in = connection.getInputStream();
        OutputStream out;
        try {
            // The file is overwritten; if it cannot be opened, the network stream is closed before
            // the exception is rethrown.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            StreamCloser.closeQuietly(in);
            throw e;
        }
        copyStream(in, out);
    }

    public static class VisibleDirFilter implements FilenameFilter {
        public boolean isDirectory(File pathName) {
            return pathName.isDirectory();
        }

        @Override
        public boolean accept(File dir, String fileName) {
            try {
                // Rebuilds the child path with "/" and accepts it only when it exists, is a
                // directory and File.isHidden is false, which on Android means its name does not
                // start with a dot.
                File f = new File(dir + "/" + fileName);
                if (f.exists() && f.isDirectory() && !f.isHidden()) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                Debug.printException(ex);
            }
            return false;
        }
    }
}
