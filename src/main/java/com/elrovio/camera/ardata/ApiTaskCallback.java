/*
 * Turns the HTTP client's result into BaseApi hook calls: an empty body becomes a null success,
 * and any other body is logged if enabled, parsed with Gson into the API's response class and
 * passed to onSuccess.
 */
package com.elrovio.camera.ardata;

import android.content.Context;
import android.text.TextUtils;

import app.http.HttpRequest;
import app.core.http.client.callback.HttpResponseCallback;

import com.elrovio.beautyplus.setting.abtest.JsonFormatter;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import java.util.List;
import java.util.Map;

class ApiTaskCallback extends HttpResponseCallback {

    final ApiTask task;
    /**
     * Strong reference taken from the API's weak one, keeping the context alive until the request
     * answers.
     */
    final Context context;
    final HttpRequest request;

    ApiTaskCallback(ApiTask task, Context context, HttpRequest request) {
        this.task = task;
        this.context = context;
        this.request = request;
    }

    @Override
    public void onFailure(HttpRequest httpRequest, Exception e) {
        task.api.onFailure(httpRequest, e);
        if (context != null)
            task.api.onAfterRequest(context);
    }

    @Override
    public void onResponse(int httpCode, Map<String, List<String>> responseProperties, String response) {
        // Any exception here, including one thrown by onSuccess or the caller's callback, is
        // rerouted to onFailure; the HTTP status code is not checked, so error bodies are parsed
        // like successes.
        try {
            if (context == null) return;
            if (TextUtils.isEmpty(response)) {
                task.api.onSuccess(context, null);
                return;
            }
            task.api.onRawResponse(context, response);

            if (task.api.isLogEnabled())
                Debug.n("BaseApi-response", JsonFormatter.formatJson(response));

            Object responseObj = GsonUtils.fromJson(response, BaseApi.getResponseType(task.api));
            task.api.onSuccess(context, responseObj);
        } catch (Exception e) {
            onFailure(request, e);
        }
    }
}
