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

/**
 * Same schedule-and-fetch flow as the regular cloud-control refresh, but with its own 2-hour
 * interval, its own timestamp key and storage under PrefsKey.EMERGENCY_CLOUD_CONTROL, so the two
 * schedules never affect each other. onStart and onTimedEvent both call requestIfDue, which checks
 * GDPR mode, a running fetch, refresh permission and elapsed time. If all pass, it starts an
 * EmergencyRequestThread that calls fetchEmergencyCloudControl and, only on success, records the
 * request time. The requestThread field marks a fetch in progress and is set and cleared by the
 * thread itself.
 */
public class EmergencyCloudControlRequester implements TimedStringListener, LifecycleListener {
    private final static String LOG_TAG = "EmergencyCloudControlRequester";
    /***
     * 紧急云端控制上次请求时间
     */
    private final static String LAST_REQUEST_TIME_KEY = "EmergencyCloudLastRequestTime";
    /***
     * 紧急云端控制请求间隔，进程启动时，获取“这个时间点”减去上次成功的请求时间，
     * 如果时间间隔大于此参数，开始发起请求。
     */
    private final static long REQUEST_INTERVAL_MS = 1000L * 60 * 60 * 2;

    private final static String THREAD_NAME = "Teemo-EmergencyCloudControlRequester";

    /**
     * Set in the thread's constructor and cleared at the end of its run; while non-null,
     * requestIfDue starts nothing.
     */
    private EmergencyRequestThread requestThread;

    @Override
    public void onStart() {
        AnrTracer.enter(52203);
        requestIfDue();
        AnrTracer.exit(52203);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(52204);
        AnrTracer.exit(52204);
    }

    @Override
    public void onTimedEvent(TimedValue<String> event) {
        // The event's contents are not used; it only re-runs the due check once the context guard
        // passes.
        AnrTracer.enter(52202);
        if (!ContextGuard.checkContextNotNull(LOG_TAG, "onProcessStart")) {
            AnrTracer.exit(52202);
            return;
        }
        requestIfDue();
        AnrTracer.exit(52202);
    }

    private void requestIfDue() {
        AnrTracer.enter(52205);
        // A non-null requestThread means a fetch is still running, so this call returns rather
        // than starting a second one.
        if (TeemoContext.getInstance().isGdprCompliant() || requestThread != null) {
            AnrTracer.exit(52205);
            return;
        }

        TeemoContext context = TeemoContext.getInstance();

        if (!PermissionUtils.canRefresh(context, LOG_TAG)) {
            AnrTracer.exit(52205);
            return;
        }

        SharedPreferences preferences = context.getStorage().getPreferences();

        // 获取上次成功请求的时间
        long lastTime = preferences.getLong(LAST_REQUEST_TIME_KEY, 0);
        // With no stored time the default 0 makes the elapsed time the whole epoch time, so a
        // first run always requests; a clock set backwards gives a negative value and the request
        // waits.
        long timeoutMs = System.currentTimeMillis() - lastTime;
        // The interval is 7,200,000 ms (2 hours), or 300,000 ms against the test server; e.g. a
        // last success 3 hours ago gives 10,800,000 ms, which is not below 7,200,000, so a fetch
        // starts.
        long reqInterval = context.isTestServer() ? 5 * 60 * 1000 : REQUEST_INTERVAL_MS;

        if (timeoutMs < reqInterval) {
            AnrTracer.exit(52205);
            return;
        }

        AnalyticsLog.debugFormat(LOG_TAG, "Request with timeout:[%s, %s]", timeoutMs,
                reqInterval);
        new EmergencyRequestThread().start();
        AnrTracer.exit(52205);
    }

    private class EmergencyRequestThread extends Thread {
        EmergencyRequestThread() {
            super();
            // The field is set before start() is called, so it is already non-null when
            // requestIfDue returns and a second trigger sees the fetch as running.
            setRequestThread(EmergencyCloudControlRequester.this, this);
            setName(THREAD_NAME);
        }

        @Override
        public void run() {
            AnrTracer.enter(52043);
            // Only a successful fetch moves the timestamp forward; a failure keeps the old one so
            // the next trigger retries.
            if (checkAndFetch(EmergencyCloudControlRequester.this)) {
                long currentRequest = System.currentTimeMillis();
                SharedPreferences preference = TeemoContext.getInstance().getStorage().getPreferences();
                preference.edit()
                        .putLong(LAST_REQUEST_TIME_KEY, currentRequest).apply();
                AnalyticsLog.debug(LOG_TAG, "Refresh emergency cloud control success.");
            }
            // Cleared on every outcome so later triggers can fetch again.
            setRequestThread(EmergencyCloudControlRequester.this, null);
            AnrTracer.exit(52043);
        }
    }

    /**
     * Returns true only after storing a response; a non-2xx code, a missing or empty body, or a
     * body that is not a JSON object all give false and keep the previous stored value.
     */
    private boolean fetchEmergencyCloudControl() {
        AnrTracer.enter(52206);
        // 请求并更新数据到 Preference
        TeemoContext context = TeemoContext.getInstance();
        // The request URL comes from getFormattedUrl; the local named userAgent holds that URL.
        String userAgent = context.getFormattedUrl();
        HttpClient.HttpResponse httpResponse = HttpClientFactory.createForUrl(userAgent)
                .request(userAgent);

        // Success needs a 2xx HTTP code and a non-empty body that parses as JSON.
        if (httpResponse.getCode() >= 200 && httpResponse.getCode() < 300
                && httpResponse.getBody() != null && httpResponse.getBody().length > 0) {
            String result = new String(httpResponse.getBody());
            AnalyticsLog.debugFormat(LOG_TAG, "HttpCode:[%s] Body:%s",
                    httpResponse.getCode(), result);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                AnrTracer.exit(52206);
                return false;
            }

            // Re-serializing the parsed object stores compact JSON, Base64-encoded with the
            // DEFAULT flag.
            String resJsonBase64 = Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT);
            context.getStorage().put(PrefsKey.EMERGENCY_CLOUD_CONTROL, resJsonBase64);
            AnrTracer.exit(52206);
            return true;
        }
        AnrTracer.exit(52206);
        return false;
    }

    /**
     * The finally block keeps the tracer exit paired with its enter even if the fetch throws.
     */
    static boolean checkAndFetch(EmergencyCloudControlRequester requester) {
        AnrTracer.enter(52208);
        try {
            return requester.fetchEmergencyCloudControl();
        } finally {
            AnrTracer.exit(52208);
        }
    }

    static EmergencyRequestThread setRequestThread(EmergencyCloudControlRequester requester,
                                                   EmergencyRequestThread thread) {
        AnrTracer.enter(52207);
        try {
            return requester.requestThread = thread;
        } finally {
            AnrTracer.exit(52207);
        }
    }
}
