/*
 * Sends the app's HTTP calls through OkHttp clients built from one shared builder and reports
 * results on the main thread. A compression-rule lookup picks the rule used to compress the
 * bitmaps, which are then handed to a BatchCallback. The lookup is either cached in preferences
 * and fetched by GET, or a size query sent by POST. postAiRequest counts upload completions until
 * a batch is done, while requestBeautify posts its JSON request under a watchdog timer. Every
 * build() reuses the builder's timeouts and dispatcher, so one method's timeout changes carry over
 * and cancellation reaches calls from all of them. Failures go through dispatchFailure, which maps
 * exceptions and the shared timeout flag to codes, and then deliverResult, which closes trace
 * spans before posting onError.
 */
package com.renvozo.mtlab.network;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renvozo.mtlab.callback.BatchCallback;
import com.renvozo.mtlab.callback.ResultCallback;
import com.renvozo.mtlab.callback.SuccessCallback;
import com.renvozo.mtlab.codec.BitmapCompressor;
import com.renvozo.mtlab.codec.PrefsHelper;
import com.renvozo.mtlab.codec.UploadPayloadBuilder;
import com.renvozo.mtlab.debug.PerfLog;
import com.renvozo.mtlab.debug.PerfStats;
import com.renvozo.mtlab.stats.TraceManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

public class HttpTask {
    public static final int CODE_DEFAULT = 100;
    /**
     * Client-side codes that dispatchFailure reports in place of an HTTP status; paths that get a
     * non-200 response pass the HTTP status through the same code parameter instead.
     */
    public static final int CODE_TIMEOUT = -1001;
    public static final int CODE_CONNECT_FAILED = -1200;
    public static final int CODE_USER_CANCEL = -999;
    public static final int CODE_PARSE_ERROR = 105;
    public static final int CODE_UNKNOWN_ERROR = 106;
    public static final int CODE_NETWORK_INTERRUPTED = 107;
    public static final int CODE_EMPTY_RESULT = 99997;
    public static final int CODE_NO_CALLBACK = 99998;
    public static final String MSG_USER_CANCEL = "user cancel";
    public static final String MSG_EMPTY_COMPRESS_INFO = "获取图片压缩信息接口数据为空，或者数据解析异常，或者bitmap为null";
    public static final String MSG_CACHE_PARSE_ERROR = "缓存策略数据解析异常";
    public static final String MSG_NETWORK_ERROR = "网络连接异常";
    public static final String MSG_UNKNOWN_ERROR = "未知异常";
    public static final String MSG_NETWORK_INTERRUPTED = "网络中断";
    /**
     * Public and changed by the request methods before each build(); every client built from it
     * shares the builder's one dispatcher, which is what cancelAllCalls walks.
     */
    public OkHttpClient.Builder clientBuilder = null;
    /**
     * Results and errors posted through this handler run on the main looper, while OkHttp
     * callbacks themselves arrive on its worker threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer = new Timer();
    // Set by the timeout timer so that cancelled calls are reported as timeouts.
    private boolean canceled;
    /**
     * Completions counted by finishRequest across one postAiRequest batch; set back to 0 when the
     * batch is complete.
     */
    private int pendingRequests = 0;
    /**
     * Start of the latest rule lookup, set by requestImageCompress and requestStrategyWithCache
     * and read by requestBeautify to compute total time.
     */
    private long lastRequestTime = 0;

    public HttpTask() {
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    // When the configured timeout elapses, all calls are cancelled and flagged as timed out.
    private void scheduleTimer() {
        // The delay is the duration value times 1000, with 0 meaning 30 seconds, so a value of 20
        // fires after 20000 ms. When
        // it fires, it sets the timeout flag before cancelling, so dispatchFailure reports the
        // cancelled calls as timeouts.
        stopTimer();
        // A cancelled Timer cannot accept new tasks, so each schedule needs a fresh one.
        timer = new Timer();
        // Fires only if a response or failure in requestBeautify has not already called stopTimer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                canceled = true;
                cancelAllCalls();
                stopTimer();
            }
        }, (PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis()) * 1000L, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Called once per finished upload from OkHttp threads, hence synchronized. Returns true for
     * the completion that brings the count to size: with size 3 the first two calls return false,
     * and the third returns true and resets the count for the next batch.
     */
    private synchronized boolean finishRequest(int size) {
        pendingRequests++;
        if (pendingRequests == size) {
            pendingRequests = 0;
            return true;
        }
        return false;
    }

    private void cancelAllCalls() {
        // Both queued and running calls are cancelled; their callbacks then land in onFailure or
        // fail while reading the body, where dispatchFailure sees call.isCanceled().
        for (Call call : clientBuilder.build().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : clientBuilder.build().dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * Returns quietly if the builder is null. Otherwise it tags the root trace as cancelled and
     * swaps the current child span for a cancel span, then cancels every call; the timeout flag is
     * not set, so the callback gets CODE_USER_CANCEL.
     */
    public void cancelRequests() {
        if (clientBuilder == null) {
            return;
        }
        TraceManager.getInstance().addRootTag("Cancel", "1");
        TraceManager.getInstance().finishChildSpan();
        TraceManager.getInstance().startChildSpan("取消AI美颜");
        cancelAllCalls();
    }

    /**
     * Cancellation is checked before the exception type because a cancelled call also surfaces as
     * an exception; the timeout flag is cleared after the cancelled call is reported.
     */
    private void dispatchFailure(Call call, Exception e, final ResultCallback<String> callback) {
        if (call.isCanceled()) {
            if (canceled) {
                deliverResult(callback, CODE_TIMEOUT, "timeout");
            } else {
                deliverResult(callback, CODE_USER_CANCEL, MSG_USER_CANCEL);
            }
            canceled = false;
            return;
        }
        // A socket timeout sends the exception message wrapped as JSON by buildErrorJson; the
        // other branches send a fixed message or MSG_UNKNOWN_ERROR followed by the message, which
        // becomes the text null when the exception has none.
        if (e instanceof SocketTimeoutException) {
            String error = UploadPayloadBuilder.buildErrorJson(e.getMessage());
            deliverResult(callback, CODE_TIMEOUT, error);
        } else if (e instanceof ConnectException) {
            deliverResult(callback, CODE_CONNECT_FAILED, MSG_NETWORK_ERROR);
        } else if (e instanceof StreamResetException) {
            deliverResult(callback, CODE_NETWORK_INTERRUPTED, MSG_NETWORK_INTERRUPTED);
        } else if (e instanceof NullPointerException) {
            deliverResult(callback, CODE_UNKNOWN_ERROR, MSG_UNKNOWN_ERROR + e.getMessage());
        } else {
            deliverResult(callback, CODE_UNKNOWN_ERROR, MSG_UNKNOWN_ERROR + e.getMessage());
        }
    }

    /**
     * Tags the root span with the code and finishes it on the calling thread, then posts onError
     * to the main thread; with a null callback the span is still finished and nothing is
     * delivered.
     */
    public void deliverResult(final ResultCallback<String> callback, final int code, final String message) {
        TraceManager.getInstance().addRootTag("AIStatusCode", code + "");
        TraceManager.getInstance().finishRootSpan();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    /**
     * The only request method that starts the watchdog timer. The same duration, with 0 meaning
     * 30, also becomes the connect, read and write timeouts in seconds, so a duration of 20 limits
     * each socket phase and the whole call to 20 seconds.
     */
    public void requestBeautify(String url, String authorization, long groupId, String jsonBody, String eventId, String clientId, ResultCallback<String> resultCallback) {
        TraceManager.getInstance().startChildSpan("开始ai变美");
        final long requestStartTime = System.currentTimeMillis();
        clientBuilder.connectTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.readTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.writeTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        scheduleTimer();
        final ResultCallback<String> callback = resultCallback;

        // The body carries no media type, so the explicit content-Type header below is the only
        // content type sent.
        RequestBody body = RequestBody.create(null, jsonBody);
        Headers.Builder mBuilder = new Headers.Builder();
        mBuilder.add("content-Type", "application/json");
        mBuilder.add("Charset", "utf-8");
        mBuilder.add("Gid", "" + groupId);
        mBuilder.add("phone_gid", "" + eventId);
        mBuilder.add("phone_uid", "" + clientId);
        mBuilder.add("Authorization", authorization);
        mBuilder.add("AuthorizationType", "1");
        // Trace headers are URL-decoded before being added; if UTF-8 decoding is unsupported, only
        // encoded colons are restored.
        Map<String, String> headers = TraceManager.getInstance().getInjectedHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            try {
                String value = URLDecoder.decode(entry.getValue(), "UTF-8");
                PerfLog.log("ueb-trace-id: " + value);
                mBuilder.add(entry.getKey(), value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                mBuilder.add(entry.getKey(), entry.getValue().replace("%3A", ":"));
            }
        }
        Request request = new Request.Builder().url(url).post(body).headers(mBuilder.build()).build();
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                TraceManager.getInstance().addChildTag("status_code", e.getMessage() + "");
                TraceManager.getInstance().finishChildSpan();
                PerfLog.log(e.getMessage());
                // Stopped on every outcome so the timer does not fire after this call has already
                // finished.
                stopTimer();
                dispatchFailure(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                stopTimer();
                try {
                    // Reading the whole body also closes it; a read error falls to the catch below
                    // and goes through dispatchFailure like a network failure.
                    final String responseBody = response.body().string();
                    TraceManager.getInstance().addRootTag("AIStatusCode", response.code() + "");
                    TraceManager.getInstance().addChildTag("status_code", response.code() + "");
                    TraceManager.getInstance().finishChildSpan();
                    TraceManager.getInstance().finishRootSpan();
                    if (response.code() == 200) {
                        // A success clears any timeout flag left set.
                        canceled = false;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // URL time counts from this request's start, and total time
                                    // counts from lastRequestTime, so it includes the earlier rule
                                    // lookup. For example, a lookup at 1000, this request at 1500
                                    // and a result at 4000 give 2500 and 3000.
                                    long resolved = System.currentTimeMillis();
                                    PerfStats.getInstance().setUrlTime(resolved - requestStartTime);
                                    PerfStats.getInstance().setTotalTime(resolved - lastRequestTime);
                                    PerfLog.logTimings();
                                    callback.onResult(responseBody);
                                }
                            }
                        });
                    } else {
                        // Non-200 responses pass the HTTP status and raw body to onError via
                        // deliverResult.
                        deliverResult(callback, response.code(), responseBody);
                    }
                } catch (Exception e) {
                    dispatchFailure(call, e, callback);
                }
            }
        });
    }

    /**
     * path is the URL and path2 is sent as the Authorization header; the POST body is built by
     * buildSizeJson from the body text, group, network type and bitmaps.
     */
    public void requestImageCompress(String path, final boolean addToBatch, final int ruleValue, final String path2, String body, long groupId, final boolean isWifi, final Bitmap key, final Bitmap[] valueArray, final ResultCallback<String> callback, final BatchCallback batchCallback) {
        final long infoStart = System.currentTimeMillis();
        lastRequestTime = infoStart;
        RequestBody mRequestBody = RequestBody.create(null, UploadPayloadBuilder.buildSizeJson(body, groupId, isWifi, key, valueArray));
        Request request = new Request.Builder().url(path).post(mRequestBody).addHeader("content-Type", "application/json").addHeader("Charset", "utf-8").addHeader("Gid", groupId + "").addHeader("Authorization", path2).addHeader("AuthorizationType", "1").build();
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                dispatchFailure(call, e, callback);
            }

            public void onResponse(Call call, Response response) {
                // On 200, the batch callback gets the bitmaps compressed with the given rule, and
                // the response body is closed without being read on this path.
                if (response.code() == 200) {
                    response.close();
                    long compressStart = System.currentTimeMillis();
                    PerfStats.getInstance().setInfoTime(System.currentTimeMillis() - infoStart);
                    // The compress time recorded here covers the compression just below.
                    String[] bitmapData = BitmapCompressor.compressBitmaps(isWifi, ruleValue, key, valueArray, false);
                    PerfStats.getInstance().setCompressTime(System.currentTimeMillis() - compressStart);
                    if (batchCallback != null) {
                        batchCallback.onBatch(bitmapData, addToBatch);
                    }
                } else if (callback != null) {
                    // Unlike deliverResult, this calls onError directly on the OkHttp thread and
                    // finishes no trace span.
                    try {
                        String rsp = response.body().string();
                        callback.onError(response.code(), rsp);
                    } catch (Exception e) {
                        dispatchFailure(call, e, callback);
                    }
                } else {
                    // Closing releases the connection when no callback will read the body.
                    response.close();
                }
            }
        });
    }

    public void requestStrategyWithCache(String path, final boolean addToBatch, int ruleDataCacheSeconds, String path2, long groupId, final boolean isWifi, Bitmap key, Bitmap[] valueArray, ResultCallback<String> callback, BatchCallback batchCallback) {
        // Without a batch callback nothing can receive the bitmaps, so only the trace is closed
        // with CODE_NO_CALLBACK and no request is made.
        if (batchCallback == null) {
            TraceManager.getInstance().addRootTag("AIStatusCode", CODE_NO_CALLBACK + "");
            TraceManager.getInstance().finishChildSpan();
            TraceManager.getInstance().finishRootSpan();
            return;
        }
        final long infoStart = System.currentTimeMillis();
        lastRequestTime = infoStart;
        // For example, a cache time stored 5000 ms ago with a limit of 10000 uses the cache, while
        // one stored 15000 ms ago falls through to the request.
        long lastCacheTime = PrefsHelper.getLong("CACHE_TIME_DATA", 0);
        long cacheTime = infoStart - lastCacheTime;
        // The cache is used only when the elapsed time since the stored cache time is within the
        // limit (in milliseconds, despite the parameter name) and not negative. A negative value,
        // where the stored time is later than now, skips the cache and queries the network.
        if (cacheTime <= ruleDataCacheSeconds && cacheTime >= 0) {
            // The cached string is only tested for being non-empty; the rule itself comes from
            // RULEA_DATA, default 0, and info time is recorded as 0 since no request is made.
            String key_using = isWifi ? "WIFI_DATA" : "FLOW_DATA";
            String cachedData = PrefsHelper.getString(key_using, "");
            if (!TextUtils.isEmpty(cachedData)) {
                PerfStats.getInstance().setInfoTime(0);
                final long compressStart = System.currentTimeMillis();
                int ruleA = PrefsHelper.getInt("RULEA_DATA", 0);
                String[] bitmapData = BitmapCompressor.compressBitmaps(isWifi, ruleA, key, valueArray, false);
                PerfStats.getInstance().setCompressTime(System.currentTimeMillis() - compressStart);
                batchCallback.onBatch(bitmapData, addToBatch);
                return;

            }
        }
        Request.Builder mBuilder = new Request.Builder();
        final BatchCallback requestBatchCallback = batchCallback;
        // Same GET form as fetchStrategy: group id, path2 as api_key and a fixed version are
        // concatenated into the query string without encoding.
        Request request = mBuilder.url(path + "?group_id=" + groupId + "&api_key=" + path2 + "&version=" + "1.2.3.5")
                .get()
                .build();
        // Only the connect timeout is updated here; read and write timeouts keep whatever the
        // builder last held.
        clientBuilder.connectTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            // A network failure is not reported to the result callback; the bitmaps are compressed
            // with rule 0 and delivered anyway.
            public void onFailure(Call call, IOException e) {
                long callTime = System.currentTimeMillis();
                PerfStats.getInstance().setInfoTime(System.currentTimeMillis() - infoStart);
                String[] bitmapData = BitmapCompressor.compressBitmaps(isWifi, 0, key, valueArray, false);
                PerfStats.getInstance().setCompressTime(System.currentTimeMillis() - callTime);
                requestBatchCallback.onBatch(bitmapData, addToBatch);
            }

            public void onResponse(Call call, Response response) {
                long focusTime = System.currentTimeMillis();
                PerfStats.getInstance().setInfoTime(System.currentTimeMillis() - infoStart);
                int ruleValue = 0;
                // ruleValue stays 0 for non-200 responses and when reading or parsing throws, and
                // a parsed -1 is also mapped to 0. A read or parse error is reported through
                // dispatchFailure, and the batch is still delivered with rule 0.
                if (response.code() == 200) {
                    try {
                        String rsp = response.body().string();
                        ruleValue = UploadPayloadBuilder.parseRuleResponse(rsp);
                    } catch (Exception e) {
                        dispatchFailure(call, e, callback);
                    }
                } else {
                    response.close();
                }
                if (ruleValue == -1) {
                    ruleValue = 0;
                }
                String[] bitmapData = BitmapCompressor.compressBitmaps(isWifi, ruleValue, key, valueArray, false);
                PerfStats.getInstance().setCompressTime(System.currentTimeMillis() - focusTime);
                requestBatchCallback.onBatch(bitmapData, addToBatch);
            }
        });
    }

    /**
     * With no callback, failures reach deliverResult with a null callback, which only records the
     * code on the trace.
     */
    public void queryStrategy(long groupId, String path2) {
        fetchStrategy(null, groupId, path2, null);
    }


    public void queryStrategyWithCallback(long groupId, String path2, ResultCallback<String> callback) {
        fetchStrategy(null, groupId, path2, callback);
    }

    /**
     * The parsed rule is not kept here and the status code is not checked, so a non-200 body is
     * parsed as well; callback hears only about failures.
     */
    public void fetchStrategy(String path, long groupId, String path2, final ResultCallback<String> callback) {
        Request.Builder mBuilder = new Request.Builder();
        // When path is empty, the fixed URL is used; the group and key query parameters are added either way.
        Request request = mBuilder.url((TextUtils.isEmpty(path) ? "https://openflow.example/strategy/byQuery" : path) + "?group_id=" + groupId + "&api_key=" + path2 + "&version=" + "1.2.3.5")
                .get()
                .build();
        clientBuilder.connectTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                dispatchFailure(call, e, callback);
            }

            public void onResponse(Call call, Response response) {
                try {
                    String rsp = response.body().string();
                    UploadPayloadBuilder.parseRuleResponse(rsp);
                } catch (Exception e) {
                    dispatchFailure(call, e, callback);
                }
            }
        });
    }

    /**
     * One of size uploads sharing keyList and valueList, which parseMediaKeys fills from each 200
     * response. The response that completes the batch builds the payload from both lists and hands
     * it to successCallback.
     */
    public void postAiRequest(String path, final String mAiKey, String menuJsonStr, final int size, final List<String> keyList, final List<String> valueList, final ResultCallback<String> callback, final SuccessCallback successCallback) {
        final long requestStart = System.currentTimeMillis();

        clientBuilder.connectTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.readTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);
        clientBuilder.writeTimeout(PerfStats.getInstance().getDurationMillis() == 0 ? 30 : PerfStats.getInstance().getDurationMillis(), TimeUnit.SECONDS);

        RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), menuJsonStr);
        Request.Builder mBuilder = new Request.Builder();
        Request request = mBuilder.url(path + "?type=" + 0 + "&api_key=YOUR_API_KEY").post(body).build();
        clientBuilder.build().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                // Failures count toward the batch too, so the counter still reaches size; if the
                // completing call is a failure, no payload is built.
                finishRequest(size);
                dispatchFailure(call, e, callback);
            }

            public void onResponse(Call call, Response response) throws IOException {
                // Counted before the status check, so a non-200 completion also advances the batch
                // but never builds the payload.
                final boolean last = finishRequest(size);
                if (response.code() == 200) {
                    try {
                        long uploadTime = System.currentTimeMillis();
                        // Upload time is measured from this request's own start and recorded for
                        // each 200 response.
                        PerfStats.getInstance().setUploadTime(uploadTime - requestStart);
                        String rsp = response.body().string();
                        UploadPayloadBuilder.parseMediaKeys(rsp, keyList, valueList);
                        if (last) {
                            String payload = UploadPayloadBuilder.buildPayload(mAiKey, keyList, valueList);
                            if (successCallback != null) {
                                successCallback.onSuccess(payload);
                            }
                        }
                    } catch (Exception e) {
                        dispatchFailure(call, e, callback);
                    }
                } else {
                    // A body read that fails here goes through dispatchFailure.
                    try {
                        deliverResult(callback, response.code(), response.body().string());
                    } catch (Exception e) {
                        dispatchFailure(call, e, callback);
                    }
                }
            }
        });
    }

}
