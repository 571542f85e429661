/*
 * Builds absolute paths for the app's images, videos, caches and downloaded resources. Most paths
 * hang off the app's external files directory, which getExternalFilesDirPath resolves once and
 * caches in a static field, falling back to a fixed path under appDataRoot when the platform
 * returns null. Photos, GIFs and camera videos go into the public DCIM Camera folder instead. File
 * names come from the app name plus a formatted timestamp, raw milliseconds, a UUID or an MD5 of a
 * URL. Some getters create the directory before returning, while others only build the string and
 * leave creation to the caller.
 */
package com.elrovio.beautyplus.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.util.DateUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.util.MD5Utils;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import java.io.File;

import app.util.AppContextHolder;

/**
 * 项目存储空间，目录统一管理
 */

public class AppStoragePaths {
    private static final String imageExtension = ".jpg";
    public static final String videoFilePrefix = "BeautyPlus_video_";
    public static final String videoExtension = ".mp4";

    private static final String tempDirName = ".temp" ;
    private static String cachedExternalFilesDir;

    /**
     * Computed once at class load from the primary external storage root plus the package name.
     * Through appFilesDir it is the fallback root when getExternalFilesDir returns null, and the
     * base of the advert cache paths.
     */
    public static final String appDataRoot = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/"
            + "com.elrovio.beautyplus";

    private static final String appFilesDir = appDataRoot + "/files";

    //相机照片保存目录
    public static final String cameraDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .getAbsolutePath() + "/Camera/";

    public static final String dcimCameraDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath() + "/Camera";

    public static final String advertCacheDir = appFilesDir + "/.AdvertCache";
    public static final String shareAdvertDir = advertCacheDir + "/.ShareAdvert";

    private static String getAppName() {
        return ResourceUtils.getString(R.string.app_name);
    }

    /**
     * 临时目录
     *
     * @return
     */
    public static File getTempDir() {
        // Only builds the File and does not create it; getTempUriPath and createBackupImagePath
        // create it before use.
        return new File(getAppSubDir(AppContextHolder.getContext(), tempDirName) ) ;
    }

    /**
     * Prefers the external cache, and falls back to internal cache when getExternalCacheDir
     * returns null (for example when external storage is unavailable). A null context yields an
     * empty string rather than throwing.
     */
    public static final String getExternalCacheDirPath(Context context){
        if(context == null){
            return "";
        }
        String filePath;
        File cacheDir = context.getExternalCacheDir();
        if(cacheDir != null){
            filePath = cacheDir.getAbsolutePath();
        } else {
            filePath = context.getCacheDir().getAbsolutePath();
        }
        return filePath;
    }

    /**
     * 创建名称由应用名+时间戳
     *
     * @return
     */
    public static String createTimestampName() {
        // Shared stem for the image, GIF and backup names below, such as appName_<formatted time>;
        // the time format comes from DateUtils.formatTimestamp.
        return getAppName() + "_" + DateUtils.formatTimestamp(System.currentTimeMillis());
    }

    /**
     * 判断应用是否在Android 11以上版本运行
     * @return
     */
    public static boolean isAndroid11OrAbove(){
        // Build.VERSION_CODES.R is API level 30, which is Android 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 路径 getExternalFilesDirPath(context) + File.separator + "camera_makeup"
     *
     * @param context
     * @return
     */
    public static String getCameraMakeupDir(Context context) {
        return getAppSubDir(context, "camera_makeup");
    }

    /**
     * Creates videoCache with mkdirs when absent, so every path built on it has an existing parent
     * folder.
     */
    private static String getVideoCacheDir() {
        String root = getAppSubDir(AppContextHolder.getContext(), "videoCache");
        File file = new File(root);
        if (!file.exists()) {
            file.mkdirs();
        }
        return root;
    }

    public static String getVideoCoverPath() {
        // Fixed file name, so each call returns the same path and a new cover replaces the
        // previous one.
        String path = getVideoCacheDir() + File.separator + "Video_Cover" + ".jpg";
        Debug.e("devlog","TempVideoCoverPath: "+ path);
        return path;
    }

    public static String getVideoCacheRoot(){
        return getVideoCacheDir();
    }

    /**
     * 路径 getVideoCacheDir + File.separator + createVideoFileName()
     *
     * @return
     */
    public static String createVideoFilePath() {
        return getVideoCacheDir() + File.separator + createVideoFileName();
    }

    /**
     * 路径 getVideoCacheDir + File.separator + "output" + ".mp4"
     *
     * @return
     */
    public static String createOutputVideoPath() {
        // Always the same output.mp4, unlike createVideoFilePath, which adds a timestamp to each
        // name.
        return getVideoCacheDir() + File.separator + "output" + videoExtension;
    }

    /**
     * A null packageName returns the base folder without creating it. Any other value, including
     * an empty string, is appended and created, for example custom_sticker_cache/abc for "abc".
     */
    public static String getCustomStickerDir(Context context, String packageName) {
        String baseDir = getAppSubDir(context, "custom_sticker_cache");

        if (packageName == null) {
            return baseDir;
        } else {
            String customStickerDownloadDir = baseDir + File.separator + packageName;
            FileUtils.createDir(customStickerDownloadDir);//创建文件夹。

            return customStickerDownloadDir;
        }
    }

    /**
     * 路径 getAppSubDir(context, name)：素材下载目录
     */
    public static String getMaterialDirPath(Context context, String name) {
        return getAppSubDir(context, name);
    }

    /**
     * 路径 getAppSubDir(context, name)：位图缓存目录，调用方自行创建
     */
    public static String getBitmapDirPath(Context context, String name) {
        return getAppSubDir(context, name);
    }

    public static String getPuzzleDir() {
        return getAppSubDir(AppContextHolder.getContext(), ".puzzle");
    }

    /**
     * 路径 getAppSubDir(context, "studio_cache")，suffix 不为空时再拼接 suffix 并创建目录
     *
     * @param context
     * @return
     */
    public static String getStudioCacheDir(Context context, String suffix) {
        String parentDir = getAppSubDir(context, "studio_cache");
        String studioCacheDir;
        // TextUtils.isEmpty treats both null and "" as no suffix, so only a real suffix causes a
        // subfolder to be created.
        if (TextUtils.isEmpty(suffix)) {
            studioCacheDir = parentDir;
        } else {
            studioCacheDir = parentDir + File.separator + suffix;
            FileUtils.createDir(studioCacheDir);
        }
        return studioCacheDir;
    }

    /**
     * 临时Uri文件路径
     *
     * @return
     */

    public static String getTempUriPath() {
        File tempDir = getTempDir();
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        // Fixed name uri.temp, so callers share one file and each write replaces the last.
        String path = tempDir.getAbsolutePath() + File.separator + "uri" + ".temp";
        return path;
    }

    /**
     * 创建导出图片的文件路径
     *
     * @return
     */
    public static String createPictureFilePath() {
        String outputDir = getStudioCacheDir(AppContextHolder.getContext(), "picture");
        // Names use raw milliseconds, as <millis>_picture.jpg; getStudioCacheDir has already
        // created the picture subfolder.
        return outputDir + "/" + System.currentTimeMillis() + "_picture" + imageExtension;
    }

    /**
     * 路径 -> getAppSubDir(context, "DIRECTORY_PICTURES") + "/" + createTimestampName() + "_org" + imageExtension
     *
     * @return
     */
    public static String createOrgPicturePath() {
        // The folder is literally named DIRECTORY_PICTURES inside the app files directory, not the
        // public Pictures folder, and it is created before the name is built.
        String outputDir = getAppSubDir(AppContextHolder.getContext(), "DIRECTORY_PICTURES");
        FileUtils.createDir(outputDir);
        StringBuilder builder = new StringBuilder();
        builder.append(outputDir).append("/")
                .append(createTimestampName()).append("_org").append(imageExtension);
        return builder.toString();
    }

    /**
     *  cameraDir + createTimestampName() + "_org" + imageExtension;
     *
     * @return
     */
    public static String createOriginalImagePath() {
        // Does not create cameraDir; createCameraFilePath is the only builder here that creates it
        // first.
        StringBuilder builder = new StringBuilder();
        builder.append(cameraDir).append(createTimestampName()).append("_org")
                .append(imageExtension);
        return builder.toString();
    }

    public static String createSaveImagePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(cameraDir).append(createTimestampName()).append("_save")
                .append(imageExtension);
        return builder.toString();
    }

    public static String createFastImagePath() {
        StringBuilder builder = new StringBuilder();
        builder.append(cameraDir).append(createTimestampName()).append("_fast")
                .append(imageExtension);
        return builder.toString();
    }

    public static String createBackupImagePath() {
        // Backups sit in the temp directory, which is created if missing, and use the name form
        // appName_<time>_backup.jpg.
        String backupDirPath = getTempDir().getAbsolutePath() ;
        File backupDir = new File(backupDirPath) ;
        if( ! backupDir.exists() ) {
            backupDir.mkdirs() ;
        }
        return backupDirPath + File.separator + createTimestampName() + "_backup" + imageExtension ;
    }
    /**
     * 下载图片目录
     *
     * @return
     */
    public static String getDlImageDir() {
        return getAppSubDir(AppContextHolder.getContext(), "dl_image");
    }

    /**
     * 保存Gif的路径
     *
     * @param
     * @return
     */
    public static String createOrgGifPath(Context context) {
        StringBuilder builder = new StringBuilder();
        // Written straight into the public camera folder with a .gif extension; the folder is not
        // created here.
        builder.append(cameraDir).append(createTimestampName()).append("_org").append(".gif");
        return builder.toString();
    }

    /**
     * 临时Gif的路径
     *
     * @param context
     * @return
     */
    public static String createTempGifPath(Context context) {
        // Temporary GIFs share the videoCache folder, whose getter creates it.
        return getVideoCacheDir() + File.separator + createTimestampName() + "_temp" + ".gif";
    }

    /**
     * 路径 getArPopwindowSubDir(id) + "/image_" + id
     *
     * @return
     */

    @Nullable
    public static String getImageDir(int id) {
        // Returns null when the per-id popwindow folder could not be created, for example
        // .ar_business/ar_popwindow/7/image_7 for id 7.
        String dir = getArPopwindowSubDir(id);
        return dir == null ? null : dir + "/image_" + id;
    }

    /**
     * 路径 getArPopwindowSubDir(id) + "/pop_" + id
     *
     * @return
     */

    @Nullable
    public static String getPopFilePath(int id) {
        String dir = getArPopwindowSubDir(id);
        return dir == null ? null : dir + "/pop_" + id;
    }

    /**
     * 路径 getArBusinessDir() + File.separator + "ar_popwindow"
     *
     * @return
     */

    private static String getArPopwindowDir() {
        return getArBusinessDir() + File.separator + "ar_popwindow";
    }

    private static String getArBusinessDir() {
        return getAppSubDir(AppContextHolder.getContext(), ".ar_business");
    }

    public static String getWebH5ImageDir() {
        String outputDir = getAppSubDir(AppContextHolder.getContext(), "web_h5_image");
        FileUtils.createDir(outputDir);
        return outputDir;
    }

    @Nullable
    public static String getArSerialDir() {
        // FileUtils.createDir returns the created File; a null result is passed on as null instead
        // of a path.
        File file = FileUtils.createDir(getArBusinessDir() + File.separator + "ar_serial");
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * 路径 getArPopwindowDir() + File.separator + id
     *
     * @return
     */

    @Nullable
    public static String getArPopwindowSubDir(int id) {
        // One folder per id under ar_popwindow, created on every call; getImageDir, getPopFilePath
        // and getArResourcePath build on it and share its null case.
        File file = FileUtils.createDir(getArPopwindowDir() + File.separator + id);
        return file == null ? null : file.getAbsolutePath();
    }

    @Nullable
    public static String getArResourcePath(int id, String url) {
        String dir = getArPopwindowSubDir(id);
        // The MD5 hex of the URL is the file name, so the same URL under the same id always maps
        // to the same file.
        return dir == null ? null : dir + "/" + MD5Utils.md5Hex(url);
    }

    @Nullable
    public static String getPushDir(int id) {
        String serialDir = getArSerialDir();
        // Example: id 3 gives <ar_serial>/push_3, or null when ar_serial cannot be created.
        return serialDir == null ? null : serialDir + "/push_" + id;
    }

    public static String getAssetUrl(String filename) {
        return "file:///android_asset/" + filename;
    }

    public static String getHelpSelfiePrefix() {
        return cameraDir + "HELP_SLEFIE_";
    }

    public static String createHelpSelfieSavePath() {
        return cameraDir + "HELP_SLEFIE_" + System.currentTimeMillis() + "_save" + imageExtension;
    }

    public static String createCameraFilePath() {
        FileUtils.createDir(cameraDir);
        // Creates the public camera folder first, because the video name is appended directly
        // after its trailing slash.
        return cameraDir + createVideoFileName();
    }

    public static String createVideoFileName() {
        // Example: BeautyPlus_video_<formatted time>.mp4.
        return videoFilePrefix + DateUtils.formatTimestamp(System.currentTimeMillis()) + videoExtension;
    }

    public static String createArShareImagePath(){
        String outputDir = getAppSubDir(AppContextHolder.getContext(), "ar_share");
        if(!FileUtils.exists(outputDir)){
            FileUtils.createDir(outputDir);
        }
        StringBuilder builder = new StringBuilder();
        // A random UUID name keeps share images from colliding even when created within the same
        // millisecond.
        builder.append(outputDir).append(File.separator)
                .append(java.util.UUID.randomUUID().toString())
                .append(".jpg");
        return builder.toString();
    }

    public static String getMakeupStyleDir(){
        // The trailing slash lets getMakeupStyleFilePath append a name directly, so "a.png"
        // becomes <files>/makeup_style_material/a.png.
        return getAppSubDir(AppContextHolder.getContext(), "makeup_style_material/");
    }

    public static String getMakeupStyleFilePath(String name){
        return getMakeupStyleDir() + name;
    }

    /**
     * 路径 getExternalFilesDirPath(context) + File.separator + "image_studio_style"
     *
     * @return
     */
    public static String getImageStudioStyleDir() {
        String parentDir = getAppSubDir(AppContextHolder.getContext(), "image_studio_style");
        // Checks for existence before creating; getNdkDir and the two koom getters below follow
        // the same pattern.
        if (!FileUtils.exists(parentDir)) {
            FileUtils.createDir(parentDir);
        }
        return parentDir;
    }

    public static String getNdkDir(){
        String parentDir = getAppSubDir(AppContextHolder.getContext(), "ndk");
        if (!FileUtils.exists(parentDir)) {
            FileUtils.createDir(parentDir);
        }
        return parentDir;
    }

    public static String getKoomReportDir(){
        String parentDir = getAppSubDir(AppContextHolder.getContext(), "koom_report");
        if (!FileUtils.exists(parentDir)) {
            FileUtils.createDir(parentDir);
        }
        return parentDir;
    }

    public static String getKoomResultDir(){
        String parentDir = getAppSubDir(AppContextHolder.getContext(), "koom_result");
        if (!FileUtils.exists(parentDir)) {
            FileUtils.createDir(parentDir);
        }
        return parentDir;
    }

    public static String getAppSubDir(Context context, @NonNull String subDir){
        // Example: subDir "camera_makeup" gives <external files dir>/camera_makeup.
        return getExternalFilesDirPath(context) + File.separator + subDir;
    }

    public static String getStorageDir(Context context) {
        return getExternalFilesDirPath(context);
    }

    @NonNull
    private static String getExternalFilesDirPath(Context context){
        // Double-checked lazy init: the first non-empty result is reused for the life of the
        // process, and context is only read on the call that fills the cache.
        if(TextUtils.isEmpty(cachedExternalFilesDir)){
            synchronized (AppStoragePaths.class) {
                if (TextUtils.isEmpty(cachedExternalFilesDir)) {
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir == null) {
                        // getExternalFilesDir returns null when shared storage is not available,
                        // so the path is assembled by hand from appDataRoot.
                        externalFilesDir = new File(appFilesDir);
                    }
                    cachedExternalFilesDir = externalFilesDir.getAbsolutePath();
                }
            }
        }
        return cachedExternalFilesDir;
    }
}
