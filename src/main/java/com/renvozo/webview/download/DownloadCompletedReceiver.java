/*
 * Handles the system download-complete broadcast for tasks that DownloadHelper enqueued. The
 * receiver looks up the broadcast's download id in DownloadHelper's static taskUrls and taskPaths
 * maps, removes both entries, and asks DownloadManager whether the task succeeded. A successful
 * file whose stored path passes WebViewUtils.isApkUrl goes to VersionHelper.installApk. Any other
 * successful file is media-scanned and its path shown in a toast. Ids missing from taskUrls are
 * ignored.
 */
package com.renvozo.webview.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.apputil.VersionHelper;
import com.renvozo.webview.utils.WebViewUtils;

import app.resources2.ResourceIds;

public class DownloadCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(60009);
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (DownloadHelper.taskUrls != null && DownloadHelper.taskUrls.containsKey(downloadId)) {
                // The entries are removed before the status check, so a failed or cancelled task
                // is forgotten too, and DownloadHelper will accept the same URL again.
                DownloadHelper.taskUrls.remove(downloadId);
                if (DownloadHelper.taskPaths != null) {
                    String fileUri = DownloadHelper.taskPaths.get(downloadId);
                    DownloadHelper.taskPaths.remove(downloadId);
                    if (fileUri != null && isDownloadSuccessful(context, downloadId)) {
                        if (WebViewUtils.isApkUrl(fileUri)) {
                            String apkPath = fileUri;
                            VersionHelper.installApk(apkPath);
                        } else {
                            String path = fileUri;
                            WebViewUtils.scanMediaFile(path);
                            WebViewUtils.showToast(context.getString(ResourceIds.StringIds.MEITU_WEBVIEW_PIC_SAVE_AT) + " " + fileUri);
                        }
                    }

                }
            }
        }
        AnrTracer.exit(60009);
    }

    /**
     * Queries DownloadManager for the row with this id. A missing service, a null cursor, an empty
     * result or any status other than STATUS_SUCCESSFUL gives false.
     */
    private static boolean isDownloadSuccessful(Context context, long downloadId) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return false;
        }
        Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            // The cursor is closed in finally, so it is released even when getColumnIndexOrThrow
            // throws.
            cursor.close();
        }
    }

}
