/*
 * Implements HttpClient on top of an OkHttpClient supplied by the caller, normally the shared one
 * from HttpClientFactory. get3 and post3 only build a Request and hand it to execute. execute runs
 * the call synchronously on the calling thread and turns the outcome or exception into an
 * HttpResponse.
 */
package com.renvozo.library.analytics.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 通过OkHttp封装网络请求。
 */
public class OkHttpBackedClient extends HttpClient {

    /**
     * Every POST body is sent with this content type, whatever the data holds.
     */
    public static final MediaType MEDIA_TYPE;

    static {
        AnrTracer.enter(54403);
        MEDIA_TYPE = MediaType.parse("application/octet-stream");
        AnrTracer.exit(54403);
    }

    private OkHttpClient client;

    public OkHttpBackedClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * This blocks the calling thread until a response arrives or a timeout fires.
     */
    private HttpResponse execute(Request request) {
        AnrTracer.enter(54402);
        final HttpResponse response = new HttpResponse();
        response.code = -1;
        try {
            Response r = client.newCall(request).execute();
            // A 404 or 500 still counts as success with status RESULT_OK, because the flag only
            // means a response was received. If reading the body then throws, status becomes
            // RESULT_ERROR but success stays true and code keeps the HTTP code.
            response.success = true;
            response.code = r.code();
            response.status = RESULT_OK;
            response.body = r.body().bytes();
        } catch (Exception e) {
            e.printStackTrace();
            // ConnectException maps to RESULT_CONNECT_FAILED and SocketTimeoutException to
            // RESULT_TIMEOUT. Any other exception gives RESULT_ERROR and leaves success unchanged.
            if (e instanceof ConnectException) {
                response.success = false;
                response.status = RESULT_CONNECT_FAILED;
            } else if (e instanceof SocketTimeoutException) {
                response.success = false;
                response.status = RESULT_TIMEOUT;
            } else {
                response.status = RESULT_ERROR;
            }
        }
        AnrTracer.exit(54402);
        return response;
    }

    /**
     * 通过GET请求，获取指定url的相应数据。
     *
     * @param url 要请求的url
     * @return http请求的返回值。
     */
    @Override
    public HttpResponse get3(@NonNull String url) {
        AnrTracer.enter(54401);
        // Request.Builder.url throws IllegalArgumentException for a malformed URL. That happens
        // outside execute's try, so it reaches the caller.
        HttpResponse execute = execute(new Request.Builder().url(url).get().build());
        AnrTracer.exit(54401);
        return execute;
    }

    /**
     * 通过POST请求，将数据发送到指定url。
     *
     * @param url  要请求的url
     * @param data post请求携带的数据。
     * @return HTTP请求的返回值。
     */
    @Override
    public HttpResponse post3(@NonNull String url, @Nullable byte[] data) {
        AnrTracer.enter(54400);
        if (data == null) {
            // A null payload is posted as an empty body instead of failing.
            data = new byte[0];
        }
        HttpResponse execute = execute(new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE, data)).build());
        AnrTracer.exit(54400);
        return execute;
    }
}
