/*
 * Sends the library's two binary POST calls, allocation and status, through one shared request
 * routine that takes a RequestProvider for the URL and body and an AllotCallback for the outcome.
 * The routine first asks the provider whether the call may run, then has it build the OkHttp
 * request. If the answer is no or the request is null, it fails the callback at that step. With
 * synchronization set, all of this happens on the calling thread and the call blocks. Otherwise
 * the checks and the building are posted to AnalyticsDispatcher and the network call is enqueued
 * on OkHttp. parseResponse turns the returned bytes into an AllotResponse.
 */
package com.renvozo.library.abtest.http;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.renvozo.library.abtest.dispatch.AnalyticsDispatcher;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AllotApi {

    private static final String TAG = "ABTestingAPI";


    /**
     * ab分配接口的
     */
    public static final String ALLOT_URL = "https://ext.abtest-service.example/ab_allot";

    /**
     * 测试环境的
     */
    public static final String TEST_ALLOT_URL = "http://ext.test.abtest-service.example/ab_allot";

    /**
     * Static entry for the status call, so unlike allot it needs no AllotApi instance; the
     * callback runs on the calling thread or later, depending on synchronization.
     */
    public static void reportStatus(final AllotCallback callback, boolean synchronization) {
        AnrTracer.enter(50429);
        request(new StatusRequest(), callback, synchronization);
        AnrTracer.exit(50429);
    }


    /**
     * Every exit path calls AnrTracer.exit with the same number passed to enter, so any new early
     * return must do the same.
     */
    @SuppressWarnings("Duplicates")
    private static void request(@NonNull final RequestProvider provider, final AllotCallback callback,
                                boolean synchronization) {
        AnrTracer.enter(50430);
        if (synchronization) {
            // Provider checks run before any network work; a provider that is not available fails
            // fast with IllegalArgumentException and no request is built.
            if (provider == null || !provider.isAvailable()) {
                if (callback != null) {
                    callback.onFailure(new IllegalArgumentException("AB config is not valid!"));
                }
                AnrTracer.exit(50430);
                return;
            }

            final Request request = provider.buildRequest();
            if (request == null) {
                if (callback != null) {
                    callback.onFailure(new NullPointerException("ab request is null!"));
                }
                AnrTracer.exit(50430);
                return;
            }

            OkHttpClient okHttpClient = HttpClientFactory.getClient();
            AllotCallback.HttpResult result = null;
            try {
                // execute() blocks this thread until the response arrives. OkHttp does not throw
                // for HTTP error codes, so a 500 still reaches onSuccess with code 500 and the
                // caller must inspect getCode(). A null body throws NullPointerException here,
                // which the catch below passes to onFailure.
                Response response = okHttpClient.newCall(request).execute();
                // As with the early failures above, a null callback is skipped; onSuccess runs
                // outside the try so only one of success or failure is delivered.
                result = new AllotCallback.HttpResult(response.code(), response.body().bytes());
            } catch (Exception e) {
                Log2.logErrorFormat(TAG, "", e);
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
            if (result != null && callback != null) {
                callback.onSuccess(result);
            }

        } else {
            // The asynchronous branch returns to the caller at once; the availability check and
            // request building then run on the dispatcher's thread, in line with RequestProvider's
            // worker-thread contract.
            AnalyticsDispatcher.getInstance()
                    .post(new Runnable() {

                        // Captures the callback in a field of the posted Runnable so the nested
                        // OkHttp callback can reach it.
                        final AllotCallback target = callback;

                        @Override
                        public void run() {
                            AnrTracer.enter(50484);
                            if (provider == null || !provider.isAvailable()) {
                                if (target != null) {
                                    target.onFailure(new IllegalArgumentException("AB config is not valid!"));
                                }
                                AnrTracer.exit(50484);
                                return;
                            }

                            final Request request = provider.buildRequest();
                            if (request == null) {
                                if (target != null) {
                                    target.onFailure(new NullPointerException("ab request is null!"));
                                }
                                AnrTracer.exit(50484);
                                return;
                            }

                            OkHttpClient client = HttpClientFactory.getClient();

                            // enqueue hands the call to OkHttp, whose callbacks arrive on its own
                            // background thread, so target's methods may run on a different thread
                            // from the dispatcher.
                            client.newCall(request)
                                    .enqueue(new Callback() {

                                                 @Override
                                                 public void onFailure(Call call, IOException e) {
                                                     AnrTracer.enter(50438);
                                                     if (target != null) {
                                                         target.onFailure(e);
                                                     }
                                                     AnrTracer.exit(50438);
                                                 }

                                                 @Override
                                                 public void onResponse(Call call, Response response) {
                                                     AnrTracer.enter(50439);
                                                     // An IOException while reading the body is routed
                                                     // through onFailure, so the caller sees one failure
                                                     // path for network errors and read errors alike.
                                                     try {
                                                         if (target != null) {
                                                             target.onSuccess(new AllotCallback.HttpResult(response.code(),
                                                                     response.body().bytes()));
                                                         }
                                                     } catch (IOException e) {
                                                         // 转化为失败统一处理
                                                         onFailure(call, e);
                                                     }
                                                     AnrTracer.exit(50439);
                                                 }
                                             }
                                    );
                            AnrTracer.exit(50484);
                        }
                    });
        }
        AnrTracer.exit(50430);
    }

    public void allot(final AllotCallback callback, boolean synchronization) {
        AnrTracer.enter(50427);
        request(new AllotRequest(), callback, synchronization);
        AnrTracer.exit(50427);
    }

    public AllotResponse parseResponse(byte[] body) {
        AnrTracer.enter(50428);
        AllotResponse response = new AllotResponse(body);
        AnrTracer.exit(50428);
        return response;
    }


}
