/*
 * Sends the AB assignment request and reports its raw reply through ABTestingCallback.
 * createRequest takes the framed, encrypted body from RequestBodyBuilder and posts it to
 * TeemoContext's AB allot URL. requestConfig runs that call either on the caller's thread or on
 * the analytics executor with OkHttp's enqueue. createResponse turns the reply bytes into a parsed
 * ABTestingResponse.
 */
package com.renvozo.library.abtesting;

import java.io.IOException;

import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.http.OkHttpBackedClient;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class ABTestingApi {
    private static final String TAG = "ABTestingAPI";

    /**
     * 构建abtest分流请求，请求内容为空时返回null
     */
    private Request createRequest() {
        AnrTracer.enter(51775);
        byte[] requestContent = RequestBodyBuilder.buildRequestBody();
        // An empty array counts the same as null, so a request is never sent with no payload.
        if (requestContent == null || requestContent.length == 0) {
            AnalyticsLog.error(TAG, "ABTesting requestContent=null");
            AnrTracer.exit(51775);
            return null;
        }
        String url = TeemoContext.getInstance().getAbAllotUrl();
        AnalyticsLog.debug(TAG, "requestABTestingCode url=" + url);
        Request request = new Request.Builder().url(url).post(RequestBody.create(OkHttpBackedClient.MEDIA_TYPE, requestContent)).build();
        AnrTracer.exit(51775);
        return request;
    }

    /**
     * 获取abtesting分流结果，sync为true时同步请求，否则异步请求
     */
    void requestConfig(final ABTestingCallback callback, boolean sync) {
        AnrTracer.enter(51774);
        // The config check runs before any body is built; with a null callback the failure is
        // simply dropped.
        if (!ABTestingManager.isConfigValid()) {
            if (callback != null) {
                callback.onFailure(new IllegalArgumentException("AB config is not valid!"));
            }
            AnrTracer.exit(51774);
            return;
        }
        if (sync) {
            Request request = createRequest();
            // With no request body, this reports the failure through onFailure and returns
            // without sending anything.
            if (request == null) {
                callback.onFailure(new IllegalStateException("ABTesting request body is empty"));
                AnrTracer.exit(51774);
                return;
            }
            OkHttpClient client = HttpClientFactory.getOkHttpClient();
            try {
                // execute blocks the calling thread, and any HTTP status, not only success codes,
                // goes to onSuccess, so callers must read the status from Result2.
                Response response = client.newCall(request).execute();
                callback.onSuccess(new ABTestingCallback.Result2(response.code(), response.body().bytes()));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure(e);
            }
        } else {
            // The request is built on the executor thread, so this method returns and traces its
            // exit before the body is built or sent.
            AnalyticsExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(51760);
                    Request request = createRequest();
                    if (request == null) {
                        callbackRef.onFailure(new IllegalStateException("ABTesting request body is empty"));
                        AnrTracer.exit(51760);
                        return;
                    }
                    OkHttpClient client = HttpClientFactory.getOkHttpClient();
                    // enqueue returns at once, and OkHttp later calls onFailure or onResponse on
                    // its own thread.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AnrTracer.enter(51756);
                            callbackRef.onFailure(e);
                            AnrTracer.exit(51756);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            AnrTracer.enter(51757);
                            try {
                                callbackRef.onSuccess(new ABTestingCallback.Result2(response.code(), response.body().bytes()));
                            } catch (IOException e) {
                                // A failure while reading the body goes down the same path as a
                                // network error, so the caller sees it as a failure, not a
                                // success.
                                onFailure(call, e);
                            }
                            AnrTracer.exit(51757);
                        }
                    });
                    AnrTracer.exit(51760);
                }
                // Holds the callback for the anonymous Runnable; it is set in the instance
                // initializer below and read by both OkHttp callbacks.
                final ABTestingCallback callbackRef;

                {
                    callbackRef = callback;
                }
            }
            );
        }
        AnrTracer.exit(51774);
    }

    /**
     * Parsing happens inside the ABTestingResponse constructor, so a reply that is too short or
     * fails to decrypt leaves getContent null instead of throwing.
     */
    ABTestingResponse createResponse(byte[] respDatas) {
        AnrTracer.enter(51776);
        ABTestingResponse response = new ABTestingResponse(respDatas);
        AnrTracer.exit(51776);
        return response;
    }
}
