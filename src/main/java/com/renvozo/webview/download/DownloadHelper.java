/*
 * Starts system DownloadManager tasks for APK files and images. Each enqueued task is recorded in
 * two static maps keyed by its DownloadManager id: taskUrls holds the requested URL and taskPaths
 * holds the local file path. DownloadCompletedReceiver removes both entries when the completion
 * broadcast arrives. Until then, downloadApk and isDownloading treat the URL as in progress. APKs
 * go to the public Downloads directory after a file with the same name is deleted. Images go to a
 * path from WebViewFileUtils and stay out of the downloads UI. Each method pairs AnrTracer.enter
 * with exit using the same id, and every return path calls exit first.
 */
package com.renvozo.webview.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.StorageUtil;
import com.renvozo.webview.utils.WebViewFileUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.io.File;
import java.util.HashMap;

import app.resources2.ResourceIds;

/**
 * 下载功能
 */
public class DownloadHelper {

    private static final String TAG = "DownloadHelper";
    /**
     * Maps a DownloadManager task id to the URL passed in. An entry is written only after enqueue
     * returns an id.
     */
    protected static HashMap<Long, String> taskUrls;
    /**
     * Uses the same keys as taskUrls. The value is the local file path, which the completion
     * receiver uses to choose between installing the APK and media-scanning the file.
     */
    protected static HashMap<Long, String> taskPaths;

    static {
        // Both maps are created once, when the class loads, so the download methods use them
        // without null checks.
        AnrTracer.enter(60257);
        taskUrls = new HashMap<>();
        taskPaths = new HashMap<>();
        AnrTracer.exit(60257);
    }

    /**
     * 使用系统download
     * 默认下载到公共<code>DIRECTORY_DOWNLOADS</code>目录
     *
     * @param url 下载的url地址，不能为空
     * @return <code>true</code> 任务开启成功
     *     <code>false</code> 任务失败（失败的种类很多，一般不会明确告诉
     */
    public static boolean download(String url) {
        AnrTracer.enter(60250);
        // Passes a null callback, so no onDownloadStarted notification is sent. The result is
        // whatever downloadApk returns.
        boolean isDownloadSucceed = DownloadHelper.downloadApk(url, null);
        AnrTracer.exit(60250);
        return isDownloadSucceed;
    }

    /**
     * <p>下载的文件必须为APK类型<p/>
     * 系统下载
     * 默认下载到公共<code>DIRECTORY_DOWNLOADS</code>目录
     *
     * @param fileUrl 下载的url地址，不能为空
     * @param callback 下载回调
     * @return <code>true</code> 任务开启成功
     *     <code>false</code> 任务失败（失败的种类很多，一般不会明确告诉
     */
    public static boolean downloadApk(String fileUrl, DownloadCallback callback) {
        AnrTracer.enter(60251);
        boolean isTaskSubmited = false;
        if (TextUtils.isEmpty(fileUrl)) {
            WebViewUtils.logVerbose(TAG, "download url is null or length = 0");
            AnrTracer.exit(60251);
            return isTaskSubmited;
        }

        // A URL already present as a value in taskUrls is refused with false and no toast until
        // the receiver removes its entry. The match uses String.equals, so any difference in
        // characters counts as a different URL.
        if (taskUrls.containsValue(fileUrl)) {
            WebViewUtils.logVerbose(TAG, "file is downloading! so return. " + fileUrl);
            AnrTracer.exit(60251);
            return isTaskSubmited;
        }

        // Returns false without a toast if external storage is not writable or the Downloads
        // directory cannot be made.
        if (!DownloadHelper.ensureDownloadDir(Environment.DIRECTORY_DOWNLOADS)) {
            AnrTracer.exit(60251);
            return isTaskSubmited;
        }

        Context context = BaseApplication.getApplication();
        // Runs before enqueue, so any old file with the guessed name is deleted before the new
        // task writes to the same place.
        String fileName = prepareApkFile(context, fileUrl);
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
            request.setTitle(fileName);
            // The MIME type is always the APK type, whatever the URL points to, and this includes
            // calls that arrive through download(String).
            request.setMimeType("application/vnd.android.package-archive");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // 通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Both maps are written only after enqueue returns. If the Request constructor or
            // enqueue throws, nothing is recorded.
            long taskID = downloadManager.enqueue(request);
            taskUrls.put(taskID, fileUrl);
            // 公共Download目录，加文件名
            String cachePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + fileName;
            taskPaths.put(taskID, cachePath);
            isTaskSubmited = true;
            WebViewUtils.logError(TAG, "start download app: " + fileUrl);
            WebViewUtils.showToast(context.getString(ResourceIds.StringIds.MEITU_WEBVIEW_START_DOWNLOAD) + fileName);

            if (callback != null) {
                // Runs synchronously after both maps are written, and receives the same path that
                // was stored in taskPaths.
                callback.onDownloadStarted(fileUrl, cachePath);
            }
        } catch (Exception e) {
            // Any exception, such as a URI scheme that DownloadManager.Request rejects, shows the
            // failure toast and returns false.
            e.printStackTrace();
            WebViewUtils.showToast(context.getString(ResourceIds.StringIds.MEITU_WEBVIEW_DOWNLOAD_FAILED));
            AnrTracer.exit(60251);
            return false;
        }

        AnrTracer.exit(60251);
        return isTaskSubmited;
    }

    @Deprecated
    public static boolean downloadLegacy(String url) {
        AnrTracer.enter(60252);
        boolean result = download(url);
        AnrTracer.exit(60252);
        return result;
    }

    /**
     * 保存图片，并不需要弹出下载目录
     *
     * @param url 下载的URL
     * @return <code>true</code> 任务开启成功
     */
    public static boolean saveImage(String url) {
        // Only the URL and external writability are checked here. There is no in-progress check
        // for the URL and no directory creation.
        AnrTracer.enter(60253);
        if (TextUtils.isEmpty(url)) {
            WebViewUtils.logVerbose(TAG, "download url is null or length = 0");
            AnrTracer.exit(60253);
            return false;
        }

        if (!StorageUtil.isExternalWritable()) {
            WebViewUtils.logVerbose(TAG, "SD Card can not Write");
            AnrTracer.exit(60253);
            return false;
        }

        Context context = BaseApplication.getApplication();
        try {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The destination comes from WebViewFileUtils.createNamedPhotoFilePath(url).
            // MTCommandDownloadImageScript calls that method again to report the path, so it must
            // give the same result for the same URL.
            File file = new File(WebViewFileUtils.createNamedPhotoFilePath(url));
            // 保存图片到指定路径
            request.setDestinationUri(Uri.fromFile(file));
            // 不在下载中心显示
            request.setVisibleInDownloadsUi(false);
            // 获取文件的 MimeType
            String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            // The MIME type is looked up from the URL's file extension. For a missing or unknown
            // extension the lookup returns null, and null is passed to the request unchanged.
            request.setMimeType(mimeString);
            // 下载完成让扫描器扫描这个文件
            request.allowScanningByMediaScanner();

            long taskId = dm.enqueue(request);
            taskUrls.put(taskId, url);
            // The image path is recorded so the completion receiver can media-scan it and toast
            // it. The receiver also runs isApkUrl on this path.
            taskPaths.put(taskId, file.getPath());

            WebViewUtils.logError(TAG, "start save image: " + url);
            WebViewUtils.showToast(context.getString(ResourceIds.StringIds.MEITU_WEBVIEW_SAVING));
        } catch (Exception e) {
            e.printStackTrace();
            WebViewUtils.showToast(context.getString(ResourceIds.StringIds.MEITU_WEBVIEW_DOWNLOAD_FAILED));
            AnrTracer.exit(60253);
            return false;
        }

        AnrTracer.exit(60253);
        return true;
    }

    /**
     * Guesses the file name from the URL alone, with no content disposition or MIME type. The
     * delete result is only logged, so a failed delete does not stop the download.
     */
    private static String prepareApkFile(Context context, String url) {
        AnrTracer.enter(60256);
        String fileName = URLUtil.guessFileName(url, null, null);
        if (fileName == null) {
            fileName = "application.apk";
        }

        // 公共Download目录下的同名文件，存在则删除
        File localFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (localFile.exists()) {
            boolean flag = localFile.delete();
            WebViewUtils.logVerbose(TAG, fileName + " apk file exist, delete it, result: " + flag);
        }
        AnrTracer.exit(60256);
        return fileName;
    }

    public static boolean isDownloading(String fileUrl) {
        AnrTracer.enter(60254);
        // Returns true only while a task for exactly this URL string is still in taskUrls.
        boolean result = taskUrls != null && taskUrls.containsValue(fileUrl);
        AnrTracer.exit(60254);
        return result;
    }

    private static boolean ensureDownloadDir(String dirName) {
        AnrTracer.enter(60255);
        if (!StorageUtil.isExternalWritable()) {
            AnrTracer.exit(60255);
            return false;
        }
        File destDir = Environment.getExternalStoragePublicDirectory(dirName);
        // Short-circuit evaluation means mkdirs is tried only when the path is not already a
        // directory. If a plain file holds that name, mkdirs fails and the method returns false.
        boolean isOk = (destDir.exists() && destDir.isDirectory()) || destDir.mkdirs();
        AnrTracer.exit(60255);
        return isOk;
    }
}
