/*
 * Adapts a fetcher's ResultCallback to HttpManager, forwarding each GET result with the stored
 * model and DataCallback to onGetResult.
 */
package com.renvozo.global.billing.net;

import okhttp3.ResponseBody;

public final class ModelResultCallback implements ResultCallback {
    public final HttpManager api;
    public final GetDataModel model;
    public final DataCallback callback;

    public ModelResultCallback(HttpManager api, DataCallback callback, GetDataModel model) {
        this.api = api;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onResult(boolean success, HttpConstant.ErrorMsg msg, Object body) {
        // The raw body must be a ResponseBody or null, or this cast throws.
        api.onGetResult(callback, model, success, msg, (ResponseBody) body);
    }
}
