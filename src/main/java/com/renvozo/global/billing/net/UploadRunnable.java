package com.renvozo.global.billing.net;

/**
 * Defers an upload of the built request onto whatever executes this Runnable.
 */
public final class UploadRunnable implements Runnable {
    public final HttpManager api;
    public final String url;
    public final UploadDataModel request;
    public final DataCallback callback;

    public UploadRunnable(HttpManager api, String url, UploadDataModel request, DataCallback callback) {
        this.api = api;
        this.url = url;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        api.upload(url, request, callback);
    }
}
