/*
 * Adapts a fetcher's ResultCallback to HttpManager, forwarding each POST result with the stored
 * PostDataModel and DataCallback to onPostResult.
 */
package com.renvozo.global.billing.net;

import okhttp3.ResponseBody;

public final class TaskResultCallback implements ResultCallback {
    public final HttpManager api;
    public final PostDataModel task;
    public final DataCallback callback;

    public TaskResultCallback(HttpManager api, DataCallback callback, PostDataModel task) {
        this.api = api;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void onResult(boolean success, HttpConstant.ErrorMsg msg, Object body) {
        // The raw body must be a ResponseBody or null, or this cast throws.
        api.onPostResult(callback, task, success, msg, (ResponseBody) body);
    }
}
