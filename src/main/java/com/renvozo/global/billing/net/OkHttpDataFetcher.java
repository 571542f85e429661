/*
 * Sends form posts, gets, downloads and multipart uploads through one OkHttpClient. Each public
 * method builds a Request with the given headers and passes it to execute, which runs it on the
 * calling thread and maps the outcome to NET_ERROR, SERVER_ERROR or SUCCESS. On success the
 * still-open body goes to the callback, which must read and close it.
 */
package com.renvozo.global.billing.net;

import com.renvozo.global.billing.net.ssl.SslClientConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HttpFetcher over OkHttp. Calls run on the calling thread and report through the callback; a
 * successful call hands over the open ResponseBody, which the callback must consume.
 */
public class OkHttpDataFetcher implements HttpFetcher<ResponseBody> {

    /**
     * Built once in the constructor and shared by every call, so its timeouts and SSL setup apply
     * to all of them.
     */
    private final OkHttpClient client;

    public OkHttpDataFetcher() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        // The SSL settings must go onto the builder before build(), since a built OkHttpClient
        // does not change.
        SslClientConfig.configureBuilder(builder);
        client = builder.build();
    }

    @Override
    public void post(String url, Map<String, String> headers, Map<String, Object> params, ResultCallback<ResponseBody> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is sent as its String.valueOf text, so a null value goes out as the
                // four letters null.
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        execute(newRequest(url, headers).post(form.build()).build(), callback);
    }

    @Override
    public void get(String url, Map<String, String> headers, ResultCallback<ResponseBody> callback) {
        execute(newRequest(url, headers).get().build(), callback);
    }

    @Override
    public void download(String url, Map<String, String> headers, ResultCallback<ResponseBody> callback) {
        // Built exactly like get; only the callback decides how the body is consumed.
        execute(newRequest(url, headers).get().build(), callback);
    }

    @Override
    public void upload(String url, Map<String, String> headers, Map<String, Object> params, File file, ResultCallback<ResponseBody> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (file != null) {
            // The file goes as a part named file with a generic binary type; a null file sends
            // only the form fields.
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        execute(newRequest(url, headers).post(body.build()).build(), callback);
    }

    private static Request.Builder newRequest(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces an earlier value of the same name instead of adding a second
                // one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    private void execute(Request request, ResultCallback<ResponseBody> callback) {
        Response response;
        try {
            // Blocks until the response headers arrive; a connection failure or timeout throws
            // IOException and ends in NET_ERROR.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            if (callback != null) {
                callback.onResult(false, HttpConstant.ErrorMsg.NET_ERROR, null);
            }
            return;
        }
        // isSuccessful covers codes 200 to 299; a 404, for example, is closed here and reported as
        // SERVER_ERROR.
        if (!response.isSuccessful()) {
            response.close();
            if (callback != null) {
                callback.onResult(false, HttpConstant.ErrorMsg.SERVER_ERROR, null);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(true, HttpConstant.ErrorMsg.SUCCESS, response.body());
        } else {
            // With no callback to take the body, the response is closed so its connection is
            // released.
            response.close();
        }
    }
}
