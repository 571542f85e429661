/*
 * Sends an image through a server-side pipeline: a strategy query, optional per-URL uploads, then
 * a beautify request, reporting to a ResultCallback. CompressTaskBuilder collects options, and
 * build calls the constructor, which stores them and calls start at once, so creating a task sends
 * the request. When a bitmap or bitmap array is present, start opens a trace root span, creates
 * the HttpTask kept in request and queries a strategy; its batch callback hands the returned URLs
 * to handleStrategyResult. That method reads the task's fields through static accessors and reuses
 * the same HttpTask, which cancel also targets.
 */
package com.renvozo.mtlab.request;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.json.JSONObject;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.callback.BatchCallback;
import com.renvozo.mtlab.callback.ResultCallback;
import com.renvozo.mtlab.callback.SuccessCallback;
import com.renvozo.mtlab.codec.UploadPayloadBuilder;
import com.renvozo.mtlab.debug.PerfLog;
import com.renvozo.mtlab.debug.PerfStats;
import com.renvozo.mtlab.network.HttpTask;
import com.renvozo.mtlab.stats.TraceManager;

public class CompressTask {
    /**
     * 60 * 60 * 1000 = 3,600,000; the builder's timeoutMs starts at this value, and the
     * constructor always replaces this field's initializer.
     */
    private static final int DEFAULT_TIMEOUT_MS = 60 * 60 * 1000;
    private String sessionId;
    private long timestamp;

    private Bitmap bitmap;
    private String filePath;
    private Bitmap[] bitmaps;

    private int quality;

    private String tag;

    /**
     * Chooses the beta or production base URL for both the strategy query and the upload endpoint.
     */
    private boolean beta;
    private boolean enabled;

    /**
     * Set only by start, and only when an image is present; it stays null otherwise, which cancel
     * checks for.
     */
    private HttpTask request;
    private ResultCallback<String> listener;
    private int timeoutMs = DEFAULT_TIMEOUT_MS;
    private boolean cropEnabled;
    private int retryCount;
    private String format;

    private String eventTag;
    private String eventParam;
    private int eventCode;
    private JSONObject params;

    /**
     * Assigns every field before calling start last, because start reads bitmap, bitmaps, the
     * event fields and the request options; moving start earlier would send a request with unset
     * values. Each constructed task sends one request, and calling start again later creates a
     * second HttpTask that replaces request.
     */
    public CompressTask(String sessionId,
                         long timestamp,
                         Bitmap[] bitmaps,
                         Bitmap bitmap,
                         String filePath,
                         int quality,
                         String tag,
                         boolean enabled,
                         boolean beta,
                         String format,
                         int timeoutMs,
                         boolean cropEnabled,
                         int retryCount,
                         String eventTag,
                         String eventParam,
                         int eventCode,
                         JSONObject params,
                         ResultCallback<String> listener) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.bitmaps = bitmaps;
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.quality = quality;
        this.tag = tag;
        this.beta = beta;
        this.enabled = enabled;
        this.format = format;
        this.listener = listener;
        this.timeoutMs = timeoutMs;
        this.cropEnabled = cropEnabled;
        this.retryCount = retryCount;
        this.eventTag = eventTag;
        this.eventParam = eventParam;
        this.eventCode = eventCode;
        this.params = params;
        start(listener);
    }

    /**
     * The static accessors read fields at call time. handleStrategyResult calls them when the
     * batch callback runs, so setters used after construction can change format, retry count,
     * event fields, params, session id, tag and timestamp in the upload and beautify requests.
     * Values passed to requestStrategyWithCache were fixed when start ran.
     */
    static String getFormat(CompressTask task) {
        AnrTracer.recordEnter(56161);
        String format = task.format;
        AnrTracer.recordExit(56161);
        return format;
    }

    static int getRetryCount(CompressTask task) {
        AnrTracer.recordEnter(56162);
        int retryCount = task.retryCount;
        AnrTracer.recordExit(56162);
        return retryCount;
    }

    static String getEventTag(CompressTask task) {
        AnrTracer.recordEnter(56163);
        String eventTag = task.eventTag;
        AnrTracer.recordExit(56163);
        return eventTag;
    }

    static String getEventParam(CompressTask task) {
        AnrTracer.recordEnter(56164);
        String eventParam = task.eventParam;
        AnrTracer.recordExit(56164);
        return eventParam;
    }

    static int getEventCode(CompressTask task) {
        AnrTracer.recordEnter(56165);
        int eventCode = task.eventCode;
        AnrTracer.recordExit(56165);
        return eventCode;
    }

    static JSONObject getParams(CompressTask task) {
        AnrTracer.recordEnter(56166);
        JSONObject params = task.params;
        AnrTracer.recordExit(56166);
        return params;
    }

    static String getSessionId(CompressTask task) {
        AnrTracer.recordEnter(56167);
        String sessionId = task.sessionId;
        AnrTracer.recordExit(56167);
        return sessionId;
    }

    static String getTag(CompressTask task) {
        AnrTracer.recordEnter(56168);
        String tag = task.tag;
        AnrTracer.recordExit(56168);
        return tag;
    }

    static long getTimestamp(CompressTask task) {
        AnrTracer.recordEnter(56169);
        long timestamp = task.timestamp;
        AnrTracer.recordExit(56169);
        return timestamp;
    }

    static HttpTask getRequest(CompressTask task) {
        AnrTracer.recordEnter(56170);
        HttpTask request = task.request;
        AnrTracer.recordExit(56170);
        return request;
    }

    /**
     * Delegates to getUploadUrl on each call, so its beta side effects repeat for every uploaded
     * URL.
     */
    static String resolveUploadUrl(CompressTask task) {
        AnrTracer.recordEnter(56171);
        String uploadUrl = task.getUploadUrl();
        AnrTracer.recordExit(56171);
        return uploadUrl;
    }

    /**
     * Joins a base URL with QUERY_PATH: with beta set it is BETA_BASE_URL followed by
     * strategy/byQuery, otherwise BASE_URL followed by the same path.
     */
    private String getQueryUrl() {
        AnrTracer.recordEnter(56143);
        String str = beta ? ApiConfig.BETA_BASE_URL + ApiConfig.QUERY_PATH : ApiConfig.BASE_URL + ApiConfig.QUERY_PATH;
        AnrTracer.recordExit(56143);
        return str;
    }

    private String getUploadUrl() {
        AnrTracer.recordEnter(56142);
        String str;
        if (beta) {
            // Uploading against the beta server also switches on debug logging
            PerfLog.enabled = beta;
            // PerfStats.init runs on every beta lookup; with three URLs, the loop in
            // handleStrategyResult calls it three times.
            PerfStats.init();
            str = ApiConfig.BETA_BASE_URL + ApiConfig.UPLOAD_PATH;
        } else {
            // The production branch leaves PerfLog.enabled as it was, so a flag turned on earlier
            // stays on.
            str = ApiConfig.BASE_URL + ApiConfig.UPLOAD_PATH;
        }
        AnrTracer.recordExit(56142);
        return str;
    }

    public void setEventCode(int eventCode) {
        AnrTracer.recordEnter(56160);
        this.eventCode = eventCode;
        AnrTracer.recordExit(56160);
    }

    public void setTag(String tag) {
        AnrTracer.recordEnter(56152);
        this.tag = tag;
        AnrTracer.recordExit(56152);
    }

    public void setQuality(int quality) {
        AnrTracer.recordEnter(56151);
        this.quality = quality;
        AnrTracer.recordExit(56151);
    }

    public void setEventParam(String eventParam) {
        AnrTracer.recordEnter(56159);
        this.eventParam = eventParam;
        AnrTracer.recordExit(56159);
    }

    public void setEnabled(boolean enabled) {
        AnrTracer.recordEnter(56154);
        this.enabled = enabled;
        AnrTracer.recordExit(56154);
    }

    public void setFilePath(String filePath) {
        AnrTracer.recordEnter(56150);
        this.filePath = filePath;
        AnrTracer.recordExit(56150);
    }

    public void setBitmap(Bitmap bitmap) {
        AnrTracer.recordEnter(56149);
        this.bitmap = bitmap;
        AnrTracer.recordExit(56149);
    }

    public void setBitmaps(Bitmap[] bitmaps) {
        AnrTracer.recordEnter(56148);
        this.bitmaps = bitmaps;
        AnrTracer.recordExit(56148);
    }

    /**
     * timeoutMs is read only by start, so setting it after construction leaves the request already
     * sent unchanged; the same holds for bitmap, bitmaps, filePath, cropEnabled and enabled.
     */
    public void setTimeoutMs(int timeoutMs) {
        AnrTracer.recordEnter(56145);
        this.timeoutMs = timeoutMs;
        AnrTracer.recordExit(56145);
    }

    /**
     * After start, only the upload URL follows a changed beta flag, since the query URL was
     * resolved when start ran.
     */
    public void setBeta(boolean beta) {
        AnrTracer.recordEnter(56153);
        this.beta = beta;
        AnrTracer.recordExit(56153);
    }

    public void setCropEnabled(boolean cropEnabled) {
        AnrTracer.recordEnter(56156);
        this.cropEnabled = cropEnabled;
        AnrTracer.recordExit(56156);
    }

    public void setRetryCount(int retryCount) {
        AnrTracer.recordEnter(56157);
        this.retryCount = retryCount;
        AnrTracer.recordExit(56157);
    }

    public void setEventTag(String eventTag) {
        AnrTracer.recordEnter(56158);
        this.eventTag = eventTag;
        AnrTracer.recordExit(56158);
    }

    public void setFormat(String format) {
        AnrTracer.recordEnter(56155);
        this.format = format;
        AnrTracer.recordExit(56155);
    }

    public void setSessionId(String sessionId) {
        AnrTracer.recordEnter(56146);
        this.sessionId = sessionId;
        AnrTracer.recordExit(56146);
    }

    public void setTimestamp(long timestamp) {
        AnrTracer.recordEnter(56147);
        this.timestamp = timestamp;
        AnrTracer.recordExit(56147);
    }

    /**
     * build passes fields to the constructor by position, so any new option must go in the same
     * place in both lists; bitmaps comes before bitmap, and enabled before beta, there. Unset
     * fields keep Java defaults except timeoutMs and cropEnabled.
     */
    public static class CompressTaskBuilder {
        private String sessionId;
        private long timestamp;

        private Bitmap bitmap;
        private String filePath;
        private Bitmap[] bitmaps;
        private int quality;

        private String tag;
        private boolean debugMode;

        private int timeoutMs = DEFAULT_TIMEOUT_MS;
        /**
         * The only boolean option that defaults to true; it reaches requestStrategyWithCache as
         * true unless setCropEnabled(false) is called.
         */
        private boolean cropEnabled = true;

        private int retryCount;
        private String format;

        private boolean beta;
        private boolean enabled;
        private ResultCallback<String> listener;
        private String eventTag;
        private String eventParam;
        private int eventCode;
        private JSONObject params;

        public CompressTaskBuilder() {
        }

        /**
         * Each call builds a new task whose constructor starts its request, so calling build twice
         * sends two requests with the current builder values.
         */
        public CompressTask build() {
            AnrTracer.recordEnter(56276);
            CompressTask compressTask = new CompressTask(sessionId, timestamp, bitmaps, bitmap, filePath, quality, tag, enabled, beta, format, timeoutMs, cropEnabled, retryCount, eventTag, eventParam, eventCode, params, listener);
            AnrTracer.recordExit(56276);
            return compressTask;
        }

        public CompressTaskBuilder setSessionId(String sessionId) {
            AnrTracer.recordEnter(56257);
            this.sessionId = sessionId;
            AnrTracer.recordExit(56257);
            return this;
        }

        public CompressTaskBuilder setTimestamp(long timestamp) {
            AnrTracer.recordEnter(56258);
            this.timestamp = timestamp;
            AnrTracer.recordExit(56258);
            return this;
        }

        public CompressTaskBuilder setBitmaps(Bitmap[] bitmap) {
            AnrTracer.recordEnter(56259);
            this.bitmaps = bitmap;
            AnrTracer.recordExit(56259);
            return this;
        }

        public CompressTaskBuilder setBitmap(Bitmap bitmap) {
            AnrTracer.recordEnter(56260);
            this.bitmap = bitmap;
            AnrTracer.recordExit(56260);
            return this;
        }

        public CompressTaskBuilder setFilePath(String filePath) {
            AnrTracer.recordEnter(56261);
            this.filePath = filePath;
            AnrTracer.recordExit(56261);
            return this;
        }

        public CompressTaskBuilder setQuality(int quality) {
            AnrTracer.recordEnter(56262);
            this.quality = quality;
            AnrTracer.recordExit(56262);
            return this;
        }

        public CompressTaskBuilder setTag(String tag) {
            AnrTracer.recordEnter(56263);
            this.tag = tag;
            AnrTracer.recordExit(56263);
            return this;
        }

        public CompressTaskBuilder setEnabled(boolean enabled) {
            AnrTracer.recordEnter(56264);
            this.enabled = enabled;
            AnrTracer.recordExit(56264);
            return this;
        }

        public CompressTaskBuilder setBeta(boolean beta) {
            AnrTracer.recordEnter(56265);
            this.beta = beta;
            AnrTracer.recordExit(56265);
            return this;
        }

        public CompressTaskBuilder setTimeoutMs(int timeoutMs) {
            AnrTracer.recordEnter(56266);
            this.timeoutMs = timeoutMs;
            AnrTracer.recordExit(56266);
            return this;
        }

        public CompressTaskBuilder setFormat(String format) {
            AnrTracer.recordEnter(56267);
            this.format = format;
            AnrTracer.recordExit(56267);
            return this;
        }

        public CompressTaskBuilder setCropEnabled(boolean cropEnabled) {
            AnrTracer.recordEnter(56268);
            this.cropEnabled = cropEnabled;
            AnrTracer.recordExit(56268);
            return this;
        }

        public CompressTaskBuilder setRetryCount(int retryCount) {
            AnrTracer.recordEnter(56269);
            this.retryCount = retryCount;
            AnrTracer.recordExit(56269);
            return this;
        }

        public CompressTaskBuilder setEventTag(String eventTag) {
            AnrTracer.recordEnter(56270);
            this.eventTag = eventTag;
            AnrTracer.recordExit(56270);
            return this;
        }

        public CompressTaskBuilder setEventParam(String eventParam) {
            AnrTracer.recordEnter(56271);
            this.eventParam = eventParam;
            AnrTracer.recordExit(56271);
            return this;
        }

        public CompressTaskBuilder setListener(ResultCallback<String> listener) {
            AnrTracer.recordEnter(56273);
            this.listener = listener;
            AnrTracer.recordExit(56273);
            return this;
        }

        public CompressTaskBuilder setEventCode(int eventCode) {
            AnrTracer.recordEnter(56272);
            this.eventCode = eventCode;
            AnrTracer.recordExit(56272);
            return this;
        }

        public CompressTaskBuilder setParams(JSONObject params) {
            AnrTracer.recordEnter(56275);
            this.params = params;
            AnrTracer.recordExit(56275);
            return this;
        }

        /**
         * Writes the process-wide PerfLog.enabled at once, before build and whether or not build
         * is ever called; the last writer of that flag anywhere wins.
         */
        public CompressTaskBuilder setDebugMode(boolean debugMode) {
            AnrTracer.recordEnter(56274);
            this.debugMode = debugMode;
            PerfLog.enabled = debugMode;
            AnrTracer.recordExit(56274);
            return this;
        }
    }

    /**
     * Does nothing when request is null, which happens when start found no image; otherwise it
     * asks the HttpTask to cancel its requests. Both branches record the exit.
     */
    public void cancel() {
        AnrTracer.recordEnter(56144);
        HttpTask httpTask = this.request;
        if (httpTask == null) {
            AnrTracer.recordExit(56144);
        } else {
            httpTask.cancelRequests();
            AnrTracer.recordExit(56144);
        }
    }

    public void start(ResultCallback<String> listener) {
        AnrTracer.recordEnter(56141);
        // With neither a single bitmap nor a bitmap array, nothing is sent, request stays null and
        // the listener is never called.
        if (this.bitmap != null || this.bitmaps != null) {
            // Opens the root trace span with the event tag, parameter and code; the empty-result
            // branch of handleStrategyResult finishes it.
            TraceManager.getInstance().startRootSpanWithUser("发起变美请求", this.eventTag, this.eventParam, this.eventCode);
            HttpTask httpTask = new HttpTask();
            // request is assigned before the strategy call, so getRequest inside
            // handleStrategyResult finds this HttpTask even if the batch callback runs before
            // requestStrategyWithCache returns.
            this.request = httpTask;
            ResultCallback<String> resultCallback = listener;
            httpTask.requestStrategyWithCache(getQueryUrl(), this.cropEnabled, this.timeoutMs, this.filePath, this.timestamp, this.enabled, this.bitmap, this.bitmaps, listener, new BatchCallback() {
                @Override
                public final void onBatch(String[] strArr, boolean z2) {
                    // Forwards the returned URLs and the continue flag to handleStrategyResult,
                    // together with this task and the caller's listener.
                    CompressTask.handleStrategyResult(CompressTask.this, resultCallback, strArr, z2);
                }
            });
        }
        AnrTracer.recordExit(56141);
    }

    // A single URL may go straight to beautify; otherwise every URL is uploaded first
    private static void handleStrategyResult(final CompressTask compressTask, final ResultCallback resultCallback, String[] urls, boolean isContinue) {
        AnrTracer.recordEnter(56393);
        // Null or empty URLs end the flow: the root span is tagged with a status code, the child
        // and root spans are finished, and the listener gets error 105. recordExit runs before
        // this early return to keep the tracer pairing.
        if (urls == null || urls.length == 0) {
            TraceManager.getInstance().addRootTag("AIStatusCode", "99997");
            TraceManager.getInstance().finishChildSpan();
            TraceManager.getInstance().finishRootSpan();
            resultCallback.onError(105, "获取图片压缩信息接口数据为空，或者数据解析异常，或者bitmap为null");
            AnrTracer.recordExit(56393);
            return;
        }
        // More than one URL always takes the upload path; for example, two URLs with isContinue
        // true still loop through postAiRequest.
        if (urls.length > 1) {
            isContinue = false;
        }
        // The total URL count is passed to every upload, e.g. 3 for a three-URL batch.
        int size = urls.length;
        // One descriptors list and one hashes list are shared by all uploads in the loop, or
        // passed empty to buildPayloadFull on the direct path.
        ArrayList descriptors = new ArrayList();
        ArrayList hashes = new ArrayList();
        if (isContinue) {
            // This is the direct path for exactly one URL with isContinue true. A stats JSON built
            // from format, retry count, event fields and params is combined with urls[0] into the
            // full payload, which goes straight to requestBeautify without an upload.
            getRequest(compressTask).requestBeautify(getSessionId(compressTask), getTag(compressTask), getTimestamp(compressTask), UploadPayloadBuilder.buildPayloadFull(UploadPayloadBuilder.buildStatJson(getFormat(compressTask), getRetryCount(compressTask), getEventTag(compressTask), getEventParam(compressTask), getEventCode(compressTask), getParams(compressTask)), descriptors, hashes, true, urls[0]), getEventTag(compressTask), getEventParam(compressTask), resultCallback);
        } else {
            for (final String url : urls) {
                // Each URL is posted separately to the upload URL, which is resolved again on each
                // iteration, with a stats JSON rebuilt each time and the same resultCallback.
                getRequest(compressTask).postAiRequest(resolveUploadUrl(compressTask), UploadPayloadBuilder.buildStatJson(getFormat(compressTask), getRetryCount(compressTask), getEventTag(compressTask), getEventParam(compressTask), getEventCode(compressTask), getParams(compressTask)), url, size, descriptors, hashes, resultCallback, new SuccessCallback() {
                    @Override
                    public final void onSuccess(String str) {
                        // The string handed to onSuccess becomes the beautify payload; session id,
                        // tag, timestamp and event fields are read from the task at this moment.
                        getRequest(compressTask).requestBeautify(getSessionId(compressTask), getTag(compressTask), getTimestamp(compressTask), str, getEventTag(compressTask), getEventParam(compressTask), resultCallback);
                    }
                });
            }
        }
        AnrTracer.recordExit(56393);
    }
}
