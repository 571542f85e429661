/*
 * Wraps a single HttpManager.get call, with its request builder and DataCallback, as a Runnable,
 * so the request runs on whichever thread executes it.
 */
package com.renvozo.global.billing.net;

import com.renvozo.global.billing.net.http.HttpRequest;

public final class AsyncCallRunnable implements Runnable {
    public final HttpManager api;
    public final DataCallback callback;
    public final HttpRequest.Builder request;

    public AsyncCallRunnable(HttpManager api, HttpRequest.Builder request, DataCallback callback) {
        this.api = api;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        api.get(request, callback);
    }
}
