package com.elrovio.material;

/**
 * Events of one download task, each with the task it comes from.
 */
public interface DownloadListener2 {
    void onStart3(DownloadTask task);

    void onProgress2(DownloadTask task, long curBytes, long totalBytes);

    void onDownloaded(DownloadTask task, String path);

    void onFailed(DownloadTask task, Exception e);

    /**
     * The task was cancelled by hand.
     */
    void onStop(DownloadTask task);
}
