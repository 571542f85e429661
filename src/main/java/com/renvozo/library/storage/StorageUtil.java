/*
 * Resolves app-specific directories on external and internal storage and reports external free
 * space in KB through StatFs, returning -1 when space cannot be determined. Most methods read
 * Environment.getExternalStorageState on each call, so results follow the current mount state.
 * Existence checks throw IllegalStateException when external storage is neither mounted nor
 * mounted read-only, and ensureExternalDir also throws when the writability check fails. External
 * paths are built by string concatenation of the storage root, "/Android/data/" and the package
 * name. The static mounted flag holds the result of the most recent availability check.
 */
package com.renvozo.library.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.util.ArrayList;

public class StorageUtil {
    private static final String TAG = "StorageUtil";

    /**
     * Rewritten by every isExternalStorageAvailable call, so it only reflects the latest check.
     */
    private static boolean mounted = false;

    public static boolean ensureExternalDir(Context context, String filesPath) {
        // If external storage is not mounted, isExternalDirExists throws here, before the
        // writability check is reached.
        if (isExternalDirExists(context, filesPath))
            return true;
        if (isExternalWritable())
            return new File(getExternalFilesPath(context, filesPath)).mkdirs();
        else
            throw new IllegalStateException("External Storage is not writeable.");
    }

    public static String getSdcardFilePath(String pathname) {
        // No separator handling: "a/b.txt" gives root + "/a/b.txt", while a leading slash in
        // pathname produces a double slash.
        return getSdcardRootPath() + "/" + pathname;
    }

    public static String getExternalDataDir(Context context) {
        // Ends with a trailing slash, unlike getExternalDataPath, which builds the same location
        // without one.
        String dir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getApplicationInfo().packageName + "/";
        return dir;
    }

    // 返回-1，表示无法确定可用空间
    public static long getAvailableSpaceKb() {
        String status = Environment.getExternalStorageState();
        Debug.e(TAG,"External storage state=" + status);

        long freeExpressed = -1; // in KB
        // Both the checking state and any non-mounted state, including read-only, yield -1.
        if (Environment.MEDIA_CHECKING.equals(status)) {
            return freeExpressed;
        } else if (!Environment.MEDIA_MOUNTED.equals(status)) {
            return freeExpressed;
        }

        try {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            // Multiplying before dividing keeps precision: 1000 available blocks of 4096 bytes
            // give 4096000 / 1024 = 4000 KB.
            freeExpressed = availableBlocks * blockSize / 1024;
            Debug.d("blocks size:" + blockSize + ",blocks count:" + blockCount + ",total size:" + (blockSize * blockCount / 1024) + "KB");
            Debug.d("available blocks count:" + availableBlocks + ",free space:" + (availableBlocks * blockSize / 1024) + "KB");
        } catch (Exception e) {
            Debug.a0(e);
            // StatFs failures are logged and reported as -1 rather than propagated.
            return freeExpressed;
        }
        return freeExpressed;
    }

    public static String getCachePath(final Context context) {
        // Read-only mounted storage counts as available here, so the returned cache path may not
        // be writable.
        final boolean externalStorageAvailable = isExternalStorageAvailable();
        if (externalStorageAvailable) {
            return getExternalCachePath(context);
        }
        return context.getCacheDir().getPath();
    }

    /**
     * 返回只属于自己的缓存目录
     */
    public static String getInternalCachePath(Context context) {
        if (context == null) {
            return null;
        }
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            // The fallback path is created with mkdirs, whose result is ignored, so the returned
            // path may not exist.
            cacheDir = new File("/data/" + context.getApplicationInfo().packageName + "/cache/");
            cacheDir.mkdirs();
        }
        return cacheDir.getPath();
    }

    /**
     * 返回只属于自己的数据库存放目录
     */
    public static String getDatabasePath(Context context) {
        if (context == null) {
            return null;
        }
        // Context.getDir creates the directory if needed and prefixes the name with "app_".
        File databaseDir = context.getDir("database", Context.MODE_PRIVATE);
        if (databaseDir == null) {
            databaseDir = new File("/data/" + context.getApplicationInfo().packageName + "/database/");
            databaseDir.mkdirs();
        }
        return databaseDir.getPath();
    }

    /**
     * 设备有SD卡时存储在SD卡的文件缓存目录下，没有SD卡时存储到应用的缓存目录下
     *
     * @param context
     * @param fileName 缓存文件名
     */
    public static File getCacheFile(Context context, String fileName) {
        String rootDir = "";
        // Only fully mounted storage qualifies here, unlike getCachePath, which also accepts
        // read-only.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDir = getExternalAppCacheDir(context).getPath();
        } else {
            rootDir = context.getCacheDir().getPath();
        }
        // The parent directory is not created; callers must create it before writing the file.
        File cacheFile = new File(rootDir + File.separator + fileName);
        return cacheFile;
    }

    /**
     * 返回外部存储上应用的缓存目录（不创建目录）
     */
    public static File getExternalAppCacheDir(Context context) {
        String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        // Built from the storage root rather than Context.getExternalCacheDir, so no directory is
        // created.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
        return dir;
    }

    /**
     * 在外部存储创建自己的缓存目录
     */
    public static String getExternalCachePath(Context context) {
        if (context == null) {
            return null;
        }
        // getExternalCacheDir can return null when external storage is unavailable, hence the
        // conventional path fallback.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + context.getApplicationInfo().packageName + "/cache/");
        }
        if (!cacheDir.exists()) {
            // The mkdirs result is ignored, so the returned path may not exist.
            cacheDir.mkdirs();
        }
        return cacheDir.getPath();
    }

    public static String getExternalFilesPath(Context context, String subFilePath) {
        // subFilePath is appended as-is after "/files/", so a leading slash doubles the separator.
        return getSdcardRootPath() + "/Android/data/" + context.getApplicationInfo().packageName + "/files/" + subFilePath;
    }

    public static String getExternalDataPath(Context context) {
        return getSdcardRootPath() + "/Android/data/" + context.getApplicationInfo().packageName;
    }

    // 返回-1，表示无法确定可用空间
    public static long getExternalFreeSpace() {
        File sdcard = Environment.getExternalStorageDirectory();
        if (sdcard == null) {
            return -1;
        }
        // Returns -1 both when there is no storage directory and when getFreeSpaceOfPath cannot
        // measure.
        return getFreeSpaceOfPath(sdcard.getPath());
    }

    public static long getFreeSpaceOfPath(String path) {
        // The path must exist first; after that, the external storage state gates any path, even
        // one on internal storage.
        if (!FileUtils.isFileExist(path)) {
            return -1;
        }
        String status = Environment.getExternalStorageState();
        Debug.e(TAG,"ExternalStorageState = " + status);

        long freeExpressed = -1; // in KB
        if (Environment.MEDIA_CHECKING.equals(status)) {
            return freeExpressed;
        } else if (!Environment.MEDIA_MOUNTED.equals(status)) {
            return freeExpressed;
        }

        // Unlike getAvailableSpaceKb, there is no try/catch here, so a StatFs exception reaches
        // the caller.
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long blockCount = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        freeExpressed = availableBlocks * blockSize / 1024;
        Debug.d("blocks size:" + blockSize + ",blocks count:" + blockCount + ",total size:" + (blockSize * blockCount / 1024) + "KB");
        Debug.d("available blocks count:" + availableBlocks + ",free space:" + freeExpressed + "KB");
        return freeExpressed;
    }

    public static String getSdcardRootPath() {
        File sdcard = Environment.getExternalStorageDirectory();
        if (sdcard == null) {
            // Literal fallback used when the platform reports no external storage directory.
            return "/sdcard";
        }
        return sdcard.getAbsolutePath();
    }

    public static ArrayList<String> listFilePaths(String dir) {
        // Returns null for a missing directory but an empty list for a plain file or unreadable
        // directory; pathExists throws if external storage is unavailable.
        if (!pathExists(dir)) {
            return null;
        }
        ArrayList<String> paths = new ArrayList<>();
        File file = new File(dir);
        // listFiles returns null when dir is a plain file or unreadable; an empty list is
        // returned then.
        File[] files = file.listFiles();
        if (files == null) {
            return paths;
        }
        for (File f : files) {
            paths.add(f.getPath());
        }
        return paths;
    }

    public static boolean isExternalDirExists(Context context, String filesPath) {
        if (isExternalStorageAvailable()) {
            File dir = new File(getExternalFilesPath(context, filesPath));
            return dir.exists() && dir.isDirectory();
        } else {
            throw new IllegalStateException("External Storage is not readable.");
        }
    }

    public static boolean isExternalStorageAvailable() {
        // The state is read on every call, so a later unmount is reported as unavailable.
        String state = Environment.getExternalStorageState();
        // Read-only mounts count as available, so a true result does not imply writability.
        if (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
            mounted = true;
        } else {
            mounted = false;
        }
        return mounted;
    }

    /**
     * 检查SD卡状态（可用性+可用空间）
     *
     * @param minSizeKb 需要的最小可用空间大小，不大于0表示不做此项检查
     */
    public static boolean isMountedWithSpace(int minSizeKb) {
        // A value of 0 or less skips the space check entirely.
        if (minSizeKb > 0) {
            long freeSpace = getAvailableSpaceKb();
            // A -1 (unknown) result fails any positive minimum; for example, 8000 KB free against
            // a 10240 KB minimum returns false.
            if (freeSpace < minSizeKb) {
                return false;
            }
        }
        // Read-only mounts fail here, so this is stricter than isExternalStorageAvailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Deprecated
    public static boolean isExternalWritable() {
        // The 10240 KB threshold means under 10 MB free is treated as not writable.
        return isMountedWithSpace(1024 * 10); // 默认判断剩余空间要大于10M，小于就判定为不可写
    }

    public static boolean pathExists(String filepath) {
        // Null is rejected before the storage state is read, so a null path never throws.
        if (filepath == null) {
            return false;
        }
        if (isExternalStorageAvailable()) {
            File file = new File(filepath);
            return file.exists();
        } else {
            throw new IllegalStateException("External Storage is not readable.");
        }
    }
}
