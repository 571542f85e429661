/*
 * Reports and clears Glide's image cache. clearCache runs the Glide disk clear, then the Glide
 * memory clear, then a recursive delete of the cache directory; getCacheSize walks the same
 * directory and turns its byte total into short text such as "5.00MB". Both find the directory
 * through getGlideCacheDir, which prefers an app subdirectory from getCacheDirectory and falls
 * back to a folder under Context.getCacheDir. Thread choice matters: the disk clear is moved to a
 * pool thread when called on the main thread, and memory is cleared only from the main thread.
 * clearCache and getCacheSize print exceptions instead of throwing them.
 */
package com.elrovio.beautyplus.setting.social;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;

import app.util.AppContextHolder;

import java.io.File;
import java.math.BigDecimal;

/**
 * Stateless helper: every member is static and there are no fields.
 */
public class CacheUtils {

    /**
     * 清除存储卡与内存缓存，并删除glide缓存目录
     */
    public static void clearCache(Context context){
        // On the main thread the disk clear is only queued on the pool, so the directory delete
        // below runs without waiting for it.
        clearGlideDiskCache(context);
        clearGlideMemoryCache(context);
        try {
            // deleteThisPath is true, so the top directory is also removed once empty; a null
            // result from getGlideCacheDir throws here and is caught below.
            deleteFile(getGlideCacheDir(context).getAbsolutePath(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理Glide的磁盘缓存（主线程调用时在子线程中异步执行）
     */
    public static void clearGlideDiskCache(Context context) {
        // Glide's clearDiskCache must not run on the main thread, so that case hands the work to
        // ClearCacheTask on the pool and returns at once; any other thread clears synchronously.
        try {
            //线程清理存储卡缓存
            if (Looper.myLooper() == Looper.getMainLooper())
                ThreadPoolHelper.execute3(new ClearCacheTask("cache", context));
            else
                Glide.get(context).clearDiskCache();//非主线程
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 清理Glide的内存缓存（同步的接口）
     */
    public static void clearGlideMemoryCache(Context context) {
        // Glide's clearMemory must run on the main thread, so a call from any other thread does
        // nothing.
        try {
            //仅在主线程中清理内存缓存
            if (Looper.myLooper() == Looper.getMainLooper())
                Glide.get(context).clearMemory();//主线程
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /***
     * 删除指定目录下文件及目录
     */
    private static void deleteFile(String filePath, boolean deleteThisPath) {

        // A null or empty path is skipped without touching the disk.
        if (!TextUtils.isEmpty(filePath)) {
            try {

                File file = new File(filePath);

                // This delete only succeeds for a plain file or an empty directory; a non-empty
                // directory survives it and is emptied below.
                file.delete();

                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File childFile : files) {
                        // Children are deleted with deleteThisPath true, so nested folders empty
                        // bottom-up before their parent is checked.
                        deleteFile(childFile.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A directory is removed only if nothing is left in it; if a child could
                        // not be deleted, the directory stays.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }

            } catch (Exception e) {
                // A failure such as listFiles returning null prints here and ends the work for
                // this path.
                e.printStackTrace();
            }
        }
    }

    /**
     *
     * 获取glide缓存目录
     */
    public static File getGlideCacheDir(Context context) {
        // getCacheDirectory creates the folder, so this branch is the usual one; the fallback is
        // used only without an app context or when creation failed, and it is returned without
        // being created.
        File dir = getCacheDirectory("glide_disk_cache");
        if (dir != null && dir.exists()) {
            return dir;
        }
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            // With null here getCacheSize reports "0.00KB" and clearCache skips the delete through
            // its catch.
            return null;
        }
        return new File(cacheDir, "glide_disk_cache");
    }


    /**
     * 获取glide缓存大小，出错时返回空字符串
     */
    public static String getCacheSize(Context context) {
        long fileSize = 0;
        String cacheSize = "";

        try {
            File filesDir = getGlideCacheDir(context);
            // Only regular file lengths count; directories add nothing themselves.
            fileSize += getFolderSize(filesDir);
            cacheSize = formatSize(fileSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays empty only if something outside getFolderSize throws, since getFolderSize swallows
        // its own errors.
        return cacheSize;
    }


    /**
     * 获取指定文件夹内所有文件大小的和
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // A null file or null listing throws inside this try, so that folder counts as 0 bytes
            // instead of failing the whole total.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);

                } else {
                    size = size + aFileList.length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return size;
    }


    /**
     * Picks KB below 1 MB, else the first of MB, GB, TB under 1024, rounding half up to two
     * places: 500 bytes gives "0.49KB", 1536 gives "1.50KB", 5242880 gives "5.00MB".
     */
    private static String formatSize(double size) {
        BigDecimal fileSize;
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            // Double.toString makes the BigDecimal start from the short decimal text rather than
            // the full binary value.
            fileSize = new BigDecimal(Double.toString(kiloByte));

            return fileSize.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";

        }

        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            fileSize = new BigDecimal(Double.toString(megaByte));

            return fileSize.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";

        }

        double teraBytes = gigaByte / 1024;

        if (teraBytes < 1) {
            fileSize = new BigDecimal(Double.toString(gigaByte));

            return fileSize.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";

        }

        double overTeraBytes = teraBytes / 1024;

        BigDecimal result4;

        // Every size of 1024 GB or more lands here, so very large totals still print in TB.
        result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";


    }


    /**
     * 应用缓存子目录，不存在时创建
     *
     * @param dirName 子目录名
     * @return 目录结果
     */
    private static File getCacheDirectory(String dirName){
        // Uses the process-wide context from AppContextHolder, not a caller's, so the result is
        // null when the holder has none.
        Context context = AppContextHolder.getAppContext();
        File result = null;
        if (null!=context){
            result = new File(AppStoragePaths.getAppSubDir(context,dirName));
        }
        if (result!=null){
            // mkdirs also creates missing parents; its result is unchecked, so callers test
            // exists() themselves, as getGlideCacheDir does.
            if (!result.exists()){
                result.mkdirs();
            }
        }
        return result;
    }
}
