/*
 * Implements the HttpClient contract on top of a supplied OkHttpClient: get4 and post4 build a
 * request, and execute4 runs it synchronously, turning either the reply or the thrown exception
 * into an HttpResponse.
 */
package com.renvozo.library.gid.base.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.gid.base.BlueHoleLogger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpNetworkClient extends HttpClient {

    private final String TAG = "OkHttpNetworkClient";
    public static final MediaType MEDIA_TYPE_OCTET_STREAM
            = MediaType.parse("application/octet-stream");

    private OkHttpClient client;

    public OkHttpNetworkClient(OkHttpClient client) {
        super();
        this.client = client;
    }

    /**
     * Any reply, including 4xx or 5xx, counts as success with STATUS_SUCCESS and its real code,
     * and the whole body is read into memory; code stays -1 when no reply arrives.
     */
    private HttpResponse execute4(Request request) {
        HttpResponse response = new HttpResponse();
        response.code = -1;
        try {
            Response response1 = client.newCall(request).execute();
            response.success = true;
            response.code = response1.code();
            response.status = STATUS_SUCCESS;
            response.body = response1.body().bytes();
        } catch (Exception e) {
            e.printStackTrace();
            BlueHoleLogger.debug(TAG, ""+e);
            // A failure before any reply leaves success false; one while reading the body keeps
            // success and code from the reply but still replaces the status.
            if (e instanceof ConnectException) {
                response.success = false;
                response.status = STATUS_CONNECT_FAILED;
            } else if (e instanceof SocketTimeoutException){
                response.status = STATUS_TIMEOUT;
            } else  {
                response.status = STATUS_ERROR;
            }
        }
        return response;
    }

    @Override
    public HttpResponse get4(@NonNull String url) {
        final Request request = new Request.Builder().url(url).get().build();
        return execute4(request);
    }

    @Override
    public HttpResponse post4(@NonNull String url, @Nullable byte[] data) {
        // A null payload becomes an empty octet-stream body, so the request is always a POST with
        // a body.
        if (data == null) data = new byte[0];
        BlueHoleLogger.debug(TAG, "post url: "+url);

        final Request request = new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE_OCTET_STREAM, data ))
                .build();
        return execute4(request);
    }
}
