/*
 * Adapts a fetcher's ResultCallback to HttpManager, forwarding each result with the stored upload
 * model and DataCallback to onUploadResult.
 */
package com.renvozo.global.billing.net;

import okhttp3.ResponseBody;

public final class ApiResultCallback implements ResultCallback {
    public final HttpManager api;
    public final UploadDataModel request;
    public final DataCallback callback;

    public ApiResultCallback(HttpManager api, DataCallback callback, UploadDataModel request) {
        this.api = api;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onResult(boolean success, HttpConstant.ErrorMsg msg, Object body) {
        // The raw body must be a ResponseBody or null, or this cast throws ClassCastException.
        api.onUploadResult(callback, request, success, msg, (ResponseBody) body);
    }
}
