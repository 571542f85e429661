/*
 * Bridges a fetcher's download result to the static HttpManager.handleDownloadResponse, together
 * with the stored request and DownloadListener2; no HttpManager instance is needed.
 */
package com.renvozo.global.billing.net;

import okhttp3.ResponseBody;

public final class DownloadCallbackAdapter implements ResultCallback {
    public final ModelRequest request;
    public final DownloadListener2 listener;

    public DownloadCallbackAdapter(ModelRequest request, DownloadListener2 listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success, HttpConstant.ErrorMsg msg, Object body) {
        // The raw body must be a ResponseBody or null, or the cast throws.
        HttpManager.handleDownloadResponse(request, listener, success, msg, (ResponseBody) body);
    }
}
