package com.renvozo.library.abtest.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 基于OkHttp的请求器
 * */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class OkHttpRequester extends HttpClient {

    private OkHttpClient client;
    public static final MediaType octetStreamType;

    static {
        AnrTracer.enter(50587);
        octetStreamType = MediaType.parse("application/octet-stream");
        AnrTracer.exit(50587);
    }

    public OkHttpRequester(OkHttpClient client) {
        this.client = client;
    }

    /**
     * code stays -1 when no response arrives. status is 0 for any HTTP response,
     * including 4xx or 5xx, 3 for a connect failure, 4 for a timeout, and 2 for anything else.
     */
    private HttpResponse execute(Request request) {
        AnrTracer.enter(50586);
        HttpResponse response = new HttpResponse();
        response.code = -1;
        try {
            Response r = client.newCall(request).execute();
            response.success = true;
            response.code = r.code();
            response.status = 0;
            // The whole body is read into memory; a failure while reading is reported with
            // status 2 even though code is already set.
            response.body = r.body().bytes();
        } catch (Exception e) {
            e.printStackTrace();
            // Only a connect failure sets success to false explicitly; other failures leave it
            // at its default.
            if (e instanceof ConnectException) {
                response.success = false;
                response.status = 3;
            } else if (e instanceof SocketTimeoutException) {
                response.status = 4;
            } else {
                response.status = 2;
            }
        }
        AnrTracer.exit(50586);
        return response;
    }

    @Override
    public HttpResponse get(@NonNull String url) {
        AnrTracer.enter(50585);
        Request request = new Request.Builder().url(url).get().build();
        HttpResponse response = execute(request);
        AnrTracer.exit(50585);
        return response;
    }

    @Override
    public HttpResponse post(@NonNull String url, @Nullable byte[] data) {
        AnrTracer.enter(50584);
        // A null payload is sent as an empty octet-stream body.
        Request request = new Request.Builder().url(url).post(RequestBody.create(octetStreamType, data == null ? new byte[0] : data)).build();
        HttpResponse response = execute(request);
        AnrTracer.exit(50584);
        return response;
    }
}
