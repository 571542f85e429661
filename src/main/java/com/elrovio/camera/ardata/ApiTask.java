/*
 * Runs one queued BaseApi request: it resolves the API's context, builds the HttpRequest from the
 * API's hooks and sends it asynchronously.
 */
package com.elrovio.camera.ardata;

import android.content.Context;

import app.http.HttpClientManager;
import app.http.HttpRequest;

import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.task.NamedTask;

class ApiTask extends NamedTask {

    final BaseApi api;

    ApiTask(BaseApi api, String name) {
        super(name);
        this.api = api;
    }

    @Override
    public void execute() {
        // A collected context abandons the request but still frees the running key, so later
        // execute() calls are not blocked.
        final Context context = (Context) BaseApi.getContextRef(api).get();
        if (context == null) {
            BaseApi.runningKeys.remove(api.getCacheKey());
            return;
        }
        api.onBeforeRequest(context);
        HttpRequest request = new HttpRequest(api.getMethod(),
                NetworkHeaderUtils.appendStatisticsIds(api.buildUrl(context)),
                api.getHeaders(), api.getParams());
        HttpClientManager.getInstance().executeAsync(request, new ApiTaskCallback(this, context, request));
        // The key is cleared once the request is queued, not once it is answered, so another
        // execute() can start while this one is in flight.
        BaseApi.runningKeys.remove(api.getCacheKey());
    }

}
