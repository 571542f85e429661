/*
 * Refreshes the cloud-control configuration in a background thread at most once per interval and
 * keeps the last good response in storage. Both onStart and onTimedEvent call requestIfDue. It
 * does nothing when GDPR mode is on, a fetch is already running, refresh permission is denied, or
 * too little time has passed since the last success. Otherwise a RequestThread runs
 * fetchCloudControl, which stores the response under PrefsKey.CLOUD_CONTROL, and on success
 * records the time that the next check measures from. The requestThread field is the only shared
 * state and marks a fetch in progress.
 */
package com.renvozo.library.analytics.cloudcontrol;

import android.content.SharedPreferences;
import android.util.Base64;

import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.LifecycleListener;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.permission.PermissionUtils;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudControlRequester implements TimedStringListener, LifecycleListener {
    private final static String LOG_TAG = "CloudControlRequester";
    /***
     * 云端控制上次请求时间
     */
    private final static String LAST_REQUEST_TIME_KEY = "CloudLastRequestTime";
    /***
     * 云端控制请求间隔，进程启动时，获取“这个时间点”减去上次成功的请求时间，
     * 如果时间间隔大于此参数，开始发起请求。
     */
    private final static long REQUEST_INTERVAL_MS = 1000L * 60 * 60 * 12;

    private final static String THREAD_NAME = "Teemo-CloudControlRequester";

    /**
     * Non-null from the moment a RequestThread is constructed until its run ends, so this instance
     * starts at most one fetch at a time.
     */
    private RequestThread requestThread;

    @Override
    public void onStart() {
        AnrTracer.enter(52054);
        requestIfDue();
        AnrTracer.exit(52054);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(52055);
        AnrTracer.exit(52055);
    }

    @Override
    public void onTimedEvent(TimedValue<String> event) {
        // The event's value is never read; the event is only another trigger for the due check,
        // once the context guard passes.
        AnrTracer.enter(52053);
        if (!ContextGuard.checkContextNotNull(LOG_TAG, "onProcessStart")) {
            AnrTracer.exit(52053);
            return;
        }
        requestIfDue();
        AnrTracer.exit(52053);
    }

    private void requestIfDue() {
        AnrTracer.enter(52056);
        if (TeemoContext.getInstance().isGdprCompliant() || requestThread != null) {
            AnrTracer.exit(52056);
            return;
        }

        TeemoContext context = TeemoContext.getInstance();

        if (!PermissionUtils.canRefresh(context, LOG_TAG)) {
            AnrTracer.exit(52056);
            return;
        }

        SharedPreferences preferences = context.getStorage().getPreferences();

        // 获取上次成功请求的时间
        long lastTime = preferences.getLong(LAST_REQUEST_TIME_KEY, 0);
        // A missing key reads as 0, so a device that has never succeeded sees the whole epoch time
        // as elapsed and always requests; if the clock moved backwards the difference is negative
        // and the request waits.
        long timeoutMs = System.currentTimeMillis() - lastTime;
        // The interval is 43,200,000 ms (12 hours), or 300,000 ms (5 minutes) against the test
        // server; e.g. a success 13 hours ago gives 46,800,000 ms elapsed, which is not below
        // 43,200,000, so a fetch starts.
        long reqInterval = context.isTestServer() ? 5 * 60 * 1000 : REQUEST_INTERVAL_MS;

        if (timeoutMs < reqInterval) {
            AnrTracer.exit(52056);
            return;
        }

        AnalyticsLog.debugFormat(LOG_TAG, "Request with timeout:[%s, %s]", timeoutMs,
                reqInterval);
        new RequestThread().start();
        AnrTracer.exit(52056);
    }

    private class RequestThread extends Thread {
        RequestThread() {
            super();
            // Registering in the constructor, before start() is called, makes the field non-null
            // by the time requestIfDue returns, so a second trigger cannot start another thread.
            setRequestThread(CloudControlRequester.this, this);
            setName(THREAD_NAME);
        }

        @Override
        public void run() {
            AnrTracer.enter(52044);
            // The time is written only on success, so a failed fetch keeps the old timestamp and
            // the next trigger tries again.
            if (checkAndFetch(CloudControlRequester.this)) {
                long currentRequest = System.currentTimeMillis();
                SharedPreferences preference = TeemoContext.getInstance().getStorage().getPreferences();
                preference.edit()
                        .putLong(LAST_REQUEST_TIME_KEY, currentRequest).apply();
                AnalyticsLog.debug(LOG_TAG, "Refresh cloud control success.");
            }
            // Cleared whatever the outcome, so a later trigger can start a new fetch.
            setRequestThread(CloudControlRequester.this, null);
            AnrTracer.exit(52044);
        }
    }

    /**
     * Returns true only after storing a response; a null context, a non-2xx code, a missing or
     * empty body, or a body that is not a JSON object all give false and leave the stored value as
     * it was.
     */
    private boolean fetchCloudControl() {
        AnrTracer.enter(52057);

        // 请求并更新数据到 Preference
        TeemoContext context = TeemoContext.getInstance();
        if (context == null) {
            AnrTracer.exit(52057);
            return false;
        }

        String url = context.getCloudControlUrl();
        HttpClient.HttpResponse httpResponse = HttpClientFactory.createForUrl(url)
                .request(url);

        // Success needs a 2xx HTTP code and a non-empty body that parses as JSON.
        if (httpResponse.getCode() >= 200 && httpResponse.getCode() < 300
                && httpResponse.getBody() != null && httpResponse.getBody().length > 0) {
            String result = new String(httpResponse.getBody());
            AnalyticsLog.debugFormat(LOG_TAG, "HttpCode:[%s] Body:%s", httpResponse.getCode(),
                    result);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                AnrTracer.exit(52057);
                return false;
            }

            // The parsed object is re-serialized before encoding, so the stored text is compact
            // JSON.
            String resJsonBase64 = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
            context.getStorage().put(PrefsKey.CLOUD_CONTROL, resJsonBase64);
            AnrTracer.exit(52057);
            return true;
        }

        AnrTracer.exit(52057);
        return false;
    }

    /**
     * The finally block pairs the tracer exit with its enter even when the fetch throws.
     */
    static boolean checkAndFetch(CloudControlRequester requester) {
        AnrTracer.enter(52059);
        try {
            return requester.fetchCloudControl();
        } finally {
            AnrTracer.exit(52059);
        }
    }

    static RequestThread setRequestThread(CloudControlRequester requester, RequestThread thread) {
        AnrTracer.enter(52058);
        try {
            return requester.requestThread = thread;
        } finally {
            AnrTracer.exit(52058);
        }
    }
}
