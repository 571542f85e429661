/*
 * Builds app directory paths and creates them. getCacheDirectory uses the app folder under
 * external storage when the volume is mounted and write permission is granted; otherwise it uses
 * the internal cache directory. It then appends the subfolder and tries to create it. Every
 * returned path ends with a separator, and all of these methods need AppContextHolder to already
 * hold a context.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;

public class StorageUtils {

    /**
     * 判断特定目录是否存在，如果不存在则创建
     *
     * @param dirPath 目录路径
     * @return 是否存在
     */
    public static boolean ensureDirectory(String dirPath) {
        // Returns false when the path exists as a regular file, or when mkdirs fails.
        File dir = new File(dirPath);
        if (dir.exists()) {
            // 文件夹已经存在, 检查是否是目录
            return dir.isDirectory();
        } else {
            //文件夹还未创建, mkdirs() 会自动创建多级目录,而 mkdir() 只会创建最后一个单级子目录
            return dir.mkdirs();
        }
    }

    /**
     * 获取缓存的文件夹   ~/cache/subName/
     */
    public static String getCacheDirectory(String subName) {
        StringBuilder builder = new StringBuilder();
        if (isExternalStorageAvailable()) {
            builder.append(getExternalAppDirectory())
                    .append("cache")
                    .append(File.separator);
        } else {
            builder.append(getInternalCacheDirectory());
        }

        // For subName "img" on external storage this gives <external
        // root>/Android/data/<package>/cache/img/; an empty subName leaves a doubled separator at
        // the end.
        builder.append(subName)
                .append(File.separator);
        String cacheDirPath = builder.toString();
        // The result is ignored, so the path is returned even if the directory could not be
        // created.
        ensureDirectory(cacheDirPath);
        return cacheDirPath;
    }


    /**
     * 获取应用对应的缓存文件夹   ~/cache/
     */
    public static String getInternalCacheDirectory() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppContextHolder.getAppContext().getCacheDir().getAbsolutePath())
                .append(File.separator);
        String internalCachePath = builder.toString();
        return internalCachePath;
    }


    /**
     * 获取外部存储下应用的数据目录   ~/Android/data/包名/
     */
    public static String getExternalAppDirectory() {
        StringBuilder builder = new StringBuilder();
        // The shared external storage root, then Android/data/<package>, then a trailing
        // separator.
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append(File.separator)
                .append(getAndroidDataPath())
                .append(File.separator);

        return builder.toString();
    }


    /**
     * 获得自己的 packageName
     */
    public static String getPackageName2() {
        return AppContextHolder.getAppContext().getPackageName();
    }


    /**
     * 获得 Android/data 的相对路径
     * 如 Android/data/包名
     */
    private static String getAndroidDataPath() {
        StringBuilder builder = new StringBuilder();
        builder.append("Android/data/")
                .append(getPackageName2());
        return builder.toString();
    }


    /**
     * 判断外部存储是否可用（已挂载且有写权限）
     * @return {@code true} 可用；{@code false} 不可用
     */
    public static boolean isExternalStorageAvailable() {
        // Both conditions are required, so a mounted volume without WRITE_EXTERNAL_STORAGE granted
        // counts as unavailable.
        return TextUtils.equals(Environment.MEDIA_MOUNTED,
                Environment.getExternalStorageState())
                && ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
