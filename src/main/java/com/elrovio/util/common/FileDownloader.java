/*
 * Downloads files in two ways. The first is a blocking OkHttp fetch that streams the body into a
 * temporary "bak" file beside the target and then renames it into place. The second is an
 * asynchronous request handed to the system DownloadManager, with an optional completion receiver.
 * downloadToDirectory derives a file name and delegates to downloadFile, which uses
 * ensureFileExists and getParentDirectory to create the temporary file and its folder. The nested
 * receiver reacts to a finished DownloadManager download by opening the file with the
 * package-archive MIME type. Every member is static and no state is shared.
 */
package com.elrovio.util.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import com.renvozo.library.util.Debug.Debug;

import android.annotation.SuppressLint;

import app.network.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressLint("InlinedApi")
public class FileDownloader {

    /**
     * Suitable as the onCompleteReceiver of enqueueDownload. It reads the download id from the
     * broadcast, looks up that row's local URI and starts an ACTION_VIEW intent typed as an APK.
     */
    public static class DownloadInStallBroadcastReceiver extends BroadcastReceiver {
        @Override
        @SuppressLint("InlinedApi")
        public void onReceive(Context context, Intent intent) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(28429);
            try {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The -1 default marks a missing extra, and this check skips it.
                if (downloadId > 0) {

                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);

                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    Cursor c = downloadManager.query(query);
                    try {
                        if (c.moveToFirst()) {
                            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.setDataAndType(Uri.parse(uriString), "application/vnd.android.package-archive");
                            context.startActivity(installIntent);
                        }
                    } finally {
                        c.close();
                    }
                }
            } catch (Exception e) {
                Debug.a0(e);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(28429);
        }
    }

    /**
     * 将url请求到的内容缓存到目录下，文件名由URLUtil.guessFileName生成
     * 注意：该方法需在子线程中调用
     */
    public static String downloadToDirectory(String url, String dirPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18733);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirPath)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18733);
            return null;
        } else {
            // With no content disposition or MIME type, guessFileName builds the name from the
            // URL's last path segment, so ".../a/report.pdf" gives "report.pdf".
            String fileName = URLUtil.guessFileName(url, null, null);
            String filePath = downloadFile(url, dirPath, fileName);
            com.renvozo.library.appcia.anr.AnrTracer.exit(18733);
            return filePath;
        }
    }

    /**
     * 将url请求到的内容缓存到目录下，文件名为fileName指定
     * 注意：该方法需在子线程中调用
     */
    public static String downloadFile(String url, String dirPath, String fileName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18734);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18734);
            return null;
        }

        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        StringBuilder sb = new StringBuilder();
        // Adds a slash so that "/data/x" and "a.png" join as "/data/x/a.png" and not as
        // "/data/xa.png".
        if (!dirPath.endsWith("/")) {
            dirPath = dirPath + "/";
        }
        sb.append(dirPath);
        sb.append(fileName);
        String filePath = sb.toString();

        InputStream is = null;
        FileOutputStream fos = null;
        Response response;

        // Content goes to filePath plus "bak" and is renamed to filePath only after the whole body
        // is read, so a partial download never sits at the final path. For example, /d/a.png is
        // fetched into /d/a.pngbak.
        String backupFilePath = filePath + "bak";
        File file = new File(backupFilePath);
        if (file.exists()) {
            // If a stale temporary file cannot be deleted, the method gives up and returns null.
            if (!file.delete()) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(18734);
                return null;
            }
        }

        if (!ensureFileExists(backupFilePath)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18734);
            return null;
        }

        try {
            OkHttpClient client = ApiClient.getInstance().getHttpClient();
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            // execute blocks the calling thread, which is why the method must not run on the main
            // thread.
            response = call.execute();
            if (!response.isSuccessful()) {
                response.close();
                // Returning here still runs the finally block, which has no streams to close yet
                // but emits the tracer exit.
                return null;
            }

            is = response.body().byteStream();
            fos = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read signals the end of the stream.
            while ((len = is.read(b)) > 0) {
                fos.write(b, 0, len);
            }
            // The streams are closed here, before the rename, and the finally block closes them
            // again on every path, including exceptions thrown during the copy.
            if (fos != null) {
                fos.close();
            }
            if (is != null) {
                is.close();
            }

            File targetFile = new File(filePath);

            //Check download result
            return file.renameTo(targetFile) ? filePath : null;
        } catch (IOException e) {
            Debug.q(e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Debug.q(e);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Debug.q(e);
                }
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(18734);
        }
    }

    /**
     * Returns true if the path already exists as either a file or a directory. Otherwise it
     * creates any missing parent directories and then an empty file. It returns false on an empty
     * path, a failed mkdirs or an IOException.
     */
    public static boolean ensureFileExists(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18735);
        if (TextUtils.isEmpty(path)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
            return false;
        }

        File file = new File(path);
        if (file.exists()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
            return true;
        }

        if (file.isDirectory()) {
            boolean created = file.mkdirs();
            com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
            return created;
        }

        //ensure the parent directory is created
        String dirPath = getParentDirectory(path);
        File dir = new File(dirPath);
        if (dir.exists()) {
            boolean created;
            try {
                created = file.createNewFile();
            } catch (IOException e) {
                Debug.a0(e);
                com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
                return false;
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
            return created;
        } else if (new File(dirPath).mkdirs()) {
            boolean created;
            try {
                created = file.createNewFile();
            } catch (IOException e) {
                Debug.a0(e);
                com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
                return false;
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
            return created;
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(18735);
        return false;
    }

    /**
     * Hands the download to the system DownloadManager, saving it in the public Downloads folder
     * under savingFileName. It runs over mobile or Wi-Fi but not while roaming, and the MIME type
     * comes from the URL's extension. The receiver is registered before enqueue, and nothing here
     * unregisters it, so the caller owns that step.
     */
    public static void enqueueDownload(Context context, String downloadUrl, String savingFileName, BroadcastReceiver onCompleteReceiver) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18736);
        if (context == null || TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(savingFileName)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18736);
            return;
        }

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension
                (MimeTypeMap.getFileExtensionFromUrl(downloadUrl)));
        request.setShowRunningNotification(true);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, savingFileName);
        request.setTitle(savingFileName);

        if (onCompleteReceiver != null) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            context.registerReceiver(onCompleteReceiver, filter);
        }

        downloadManager.enqueue(request);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18736);
    }

    /**
     * Cuts the path just after its last '/'. A path with no '/' gives an empty string, because
     * lastIndexOf returns -1 and substring(0, 0) is empty. A null or empty input gives null.
     */
    public static String getParentDirectory(String path) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18736);
        if (!TextUtils.isEmpty(path)) {
            String parentPath = path.substring(0, path.lastIndexOf("/") + 1);
            com.renvozo.library.appcia.anr.AnrTracer.exit(18736);
            return parentPath;
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(18736);
        return null;
    }
}
