package com.renvozo.global.billing.net;

/**
 * Defers a download of the given URL onto whatever executes this Runnable.
 */
public final class DownloadRunnable implements Runnable {
    public final String url;
    public final ModelRequest request;
    public final DownloadListener2 listener;

    public DownloadRunnable(String url, ModelRequest request, DownloadListener2 listener) {
        this.url = url;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        HttpManager.startDownload(url, request, listener);
    }
}
