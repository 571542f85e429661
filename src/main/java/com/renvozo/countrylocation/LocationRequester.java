/*
 * Fetches country-location data from a server for one request at a time. A worker thread builds a
 * parameter map from the request settings and device information, with a derived key, an encrypted
 * token and an encrypted identifier blob. It posts the map with HttpRequestHelper and parses the
 * response's "data" field into a LocationBean. The outcome goes to LocationCallback. A timer on
 * the main looper races the worker, and the requesting and resultDelivered flags, guarded by the
 * object lock, decide which side reports. Call setCallback before requestLocation, because
 * notifications made while the callback is null are dropped.
 */
package com.renvozo.countrylocation;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.renvozo.countrylocation.network.DeviceInfoUtils;
import com.renvozo.countrylocation.network.GoogleAdvertisingHelper;
import com.renvozo.countrylocation.network.Md5Utils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.secret.MtSecret;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * 完成位置信息的获取
 *
 */
public class LocationRequester {

    protected RequestParams requestParams;
    protected LocationCallback callback;
    protected Context appContext;
    /**
     * Only notifyTimeout sets this to true, and once it does, late result or failure notifications
     * are ignored. scheduleTimeout clears it again at the start of each request.
     */
    protected boolean resultDelivered = false;
    /**
     * True from requestLocation until the first notify call. It blocks overlapping requests and
     * turns a late timeout into a no-op.
     */
    protected boolean requesting = false;
    /**
     * Bound to the main looper, so onTimeout runs on the main thread while onResult and onFailed
     * run on the worker thread.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    public LocationRequester(Context context, RequestParams pms) {
        Objects.requireNonNull(context, "mContext == null");
        Objects.requireNonNull(pms, "mRequerstParameter == null");
        // Only the application context is kept, so the requester does not hold on to the caller's
        // component. A null context or null params throws NullPointerException with the given
        // message.
        appContext = context.getApplicationContext();
        requestParams = pms;
    }

    /**
     * Called on the worker thread. Any exception thrown here, such as a null country code reaching
     * toUpperCase, is caught in requestLocation and reported as a failure.
     */
    private HashMap<String, Object> buildRequestParams() {
        AnrTracer.enter(59900);
        HashMap<String, Object> parms = DeviceInfoUtils.getDeviceInfoMap(appContext);
        // With Locale.US, "tr" becomes "TR" whatever the device locale is.
        parms.put("country_code", requestParams.getCountryCode().toUpperCase(Locale.US));
        Date date = new Date();
        String token = requestParams.getToken();
        // A null or empty token is replaced by the current time in milliseconds. The same Date
        // also feeds the key hour and the timestamp, so all three agree.
        if (TextUtils.isEmpty(token)) {
            token = String.valueOf(date.getTime());
        }
        parms.put("token", token);
        parms.put("softid", requestParams.getSoftId());

        String skin = requestParams.getSkin();
        if (!TextUtils.isEmpty(skin)) {
            parms.put("skin", skin);
        }

        String channel = requestParams.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            parms.put("channel", channel);
        }

        // Only a value of exactly 1 adds "istest"; 0 or any other value leaves it out.
        int testMode = requestParams.getTestMode();
        if (testMode == 1) {
            parms.put("istest", testMode);
        }

        String secret = "";
        String err = "";

        String psk = Md5Utils.md5(token);
        StringBuilder key = new StringBuilder();
        // The key takes the digest characters at indexes 2, 4, 7, 9, 12 and 22, then the two-digit
        // hour in GMT+08. For example, at 01:15 UTC that hour is "09", giving an 8-character key.
        // If the digest is empty or 22 characters or shorter, the key stays empty.
        if (!TextUtils.isEmpty(psk) && psk.length() > 22) {
            key.append(psk.charAt(2));
            key.append(psk.charAt(4));
            key.append(psk.charAt(7));
            key.append(psk.charAt(9));
            key.append(psk.charAt(12));
            key.append(psk.charAt(22));
            SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.CHINESE);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            key.append(sdf.format(date));
        }
        // A null from DesEnCrypt is sent as an empty string, so the "secret" entry is always
        // present.
        secret = MtSecret.DesEnCrypt(token, key.toString());
        parms.put("secret", (secret == null ? "" : secret));
        // The timestamp is in seconds, truncated; 12_345_678 ms becomes 12345.
        parms.put("timestamp", date.getTime() / 1000);

        // If building the JSON fails, err stays empty and an encrypted "info" entry is still sent.
        try {
            JSONObject infoJson = new JSONObject();
            String imei = "",
                    iccid = "",
                    advertisingId = "",
                    wlan = "",
                    lat = "",
                    lng = "";
            // IMEI and ICCID are read only when READ_PHONE_STATE is granted; otherwise they stay
            // empty strings.
            if (DeviceInfoUtils.hasPermission(appContext, Manifest.permission.READ_PHONE_STATE)) {
                imei = DeviceInfoUtils.getDeviceId2(appContext);
                iccid = DeviceInfoUtils.getSimSerialNumber2(appContext);
            }
            infoJson.put("imei", imei == null ? "" : imei);
            infoJson.put("iccid", iccid == null ? "" : iccid);
            // A failed advertising-ID lookup is caught here, so it does not discard the
            // identifiers already collected.
            try {
                advertisingId = GoogleAdvertisingHelper.getAdvertisingInfo(appContext).getAdId();
            } catch (Exception e) {
                e.printStackTrace();
                advertisingId = "";
            }
            infoJson.put("advertsingid", advertisingId == null ? "" : advertisingId);
            wlan = DeviceInfoUtils.getWlanMacAddress();
            infoJson.put("mac", wlan == null ? "" : wlan);
            // Latitude and longitude are always sent as empty strings by this builder.
            infoJson.put("lat", lat);
            infoJson.put("lng", lng);
            err = infoJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            err = "";
        }
        // Uses the same derived key as "secret".
        String info = MtSecret.DesEnCrypt(err, key.toString());
        parms.put("info", (info == null ? "" : info));
        AnrTracer.exit(59900);
        return parms;
    }

    /**
     * Dropped if the timeout has already fired. Clearing requesting lets a new request start and
     * makes the pending timer harmless. The callback runs on the worker thread while the lock is
     * held.
     */
    protected synchronized void notifyResult(String json, LocationBean bean) {
        AnrTracer.enter(59901);
        if (resultDelivered){
            AnrTracer.exit(59901);
            return;
        }
        requesting = false;
        if (callback != null){
            callback.onResult(json, bean);
        }
        AnrTracer.exit(59901);
    }

    /**
     * Same guards as notifyResult, but it reports onFailed.
     */
    protected synchronized void notifyFailed() {
        AnrTracer.enter(59902);
        if (resultDelivered){
            AnrTracer.exit(59902);
            return;
        }
        requesting = false;
        if (callback != null){
            callback.onFailed();
        }
        AnrTracer.exit(59902);
    }

    /**
     * Removing every pending message cancels the previous request's timer before the new one is
     * posted. With the default timeout of 10000 ms, onTimeout can fire 10 seconds later.
     */
    protected void scheduleTimeout() {
        AnrTracer.enter(59897);
        resultDelivered = false;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(59955);
                notifyTimeout();
                AnrTracer.exit(59955);
            }
        }, requestParams.getTimeout());
        AnrTracer.exit(59897);
    }

    /**
     * Runs on the main thread. If a result or failure already cleared requesting, this returns
     * without reporting. Otherwise it claims the outcome and sets resultDelivered, so the worker's
     * later notification is ignored.
     */
    protected synchronized void notifyTimeout() {
        AnrTracer.enter(59903);
        if (!requesting) {
            AnrTracer.exit(59903);
            return;
        }
        requesting = false;
        resultDelivered = true;
        if (callback != null){
            callback.onTimeout();
        }
        AnrTracer.exit(59903);
    }

    /**
     * Not synchronized; set the callback before requestLocation so the worker and timer see it.
     */
    public void setCallback(LocationCallback callback) {
        AnrTracer.enter(59898);
        this.callback = callback;
        AnrTracer.exit(59898);
    }

    /**
     * A call made while a request is in flight is ignored. The timer is armed before the thread
     * starts, so the timeout covers parameter building as well as the HTTP call.
     */
    public synchronized void requestLocation() {
        AnrTracer.enter(59899);
        if (requesting){
            AnrTracer.exit(59899);
            return;
        }
        requesting = true;
        scheduleTimeout();
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(59883);
                try {
                    HashMap<String , Object> parms = buildRequestParams();
                    // The same millisecond timeout is used for the HTTP call and for the
                    // main-thread timer.
                    final String res = new HttpRequestHelper().request(requestParams.getUrl(),
                            parms, requestParams.getTimeout());
                    Log.v("zsy", "CountyInfoRequester result = "+res);
                    // An empty or null response counts as a failure.
                    if (TextUtils.isEmpty(res)) {
                        notifyFailed();
                    } else {
                        try {
                            JSONObject json = new JSONObject(res);
                            // A missing or JSON-null "data" field is a failure. For example,
                            // {"data":null} leads to onFailed.
                            if (!json.isNull("data")) {
                                final String data = json.getString("data");
                                // The callback gets both the raw "data" string and the bean parsed
                                // from it.
                                LocationBean bean = new Gson().fromJson(data, LocationBean.class);
                                notifyResult(data, bean);
                            } else {
                                notifyFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyFailed();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailed();
                }
                AnrTracer.exit(59883);
            }
        }).start();
        AnrTracer.exit(59899);
    }

    /**
     * The constructor assigns every field. Getters are read when a request runs, so setter changes
     * apply to the next requestLocation.
     */
    public static class RequestParams {
        private static final String defaultUrl = "https://api.location.example/location";
        private String url = defaultUrl;
        private String token;
        private int softId;
        private String skin;
        private String channel;
        private int timeout = 10000;
        private String countryCode;
        private int testMode = 0;

        /**
         * The timeout is in milliseconds. testMode is compared only against 1 when parameters are
         * built.
         */
        public RequestParams(String url, String token, int softId, String skin, String channel, int timeout, String countryCode, int testMode) {
            this.url = url;
            this.token = token;
            this.softId = softId;
            this.skin = skin;
            this.channel = channel;
            this.timeout = timeout;
            this.countryCode = countryCode;
            this.testMode = testMode;
        }

        public String getUrl() {
            AnrTracer.enter(59956);
            String url = this.url;
            AnrTracer.exit(59956);
            return url;
        }

        public void setUrl(String url) {
            AnrTracer.enter(59957);
            this.url = url;
            AnrTracer.exit(59957);
        }

        public String getToken() {
            AnrTracer.enter(59958);
            String token = this.token;
            AnrTracer.exit(59958);
            return token;
        }

        public void setToken(String token) {
            AnrTracer.enter(59959);
            this.token = token;
            AnrTracer.exit(59959);
        }

        public int getSoftId() {
            AnrTracer.enter(59960);
            int softId = this.softId;
            AnrTracer.exit(59960);
            return softId;
        }

        public void setSoftId(int softId) {
            AnrTracer.enter(59961);
            this.softId = softId;
            AnrTracer.exit(59961);
        }

        public String getSkin() {
            AnrTracer.enter(59962);
            String skin = this.skin;
            AnrTracer.exit(59962);
            return skin;
        }

        public void setSkin(String skin) {
            AnrTracer.enter(59963);
            this.skin = skin;
            AnrTracer.exit(59963);
        }

        public String getChannel() {
            AnrTracer.enter(59964);
            String channel = this.channel;
            AnrTracer.exit(59964);
            return channel;
        }

        public void setChannel(String channel) {
            AnrTracer.enter(59965);
            this.channel = channel;
            AnrTracer.exit(59965);
        }

        public int getTimeout() {
            AnrTracer.enter(59966);
            int timeout = this.timeout;
            AnrTracer.exit(59966);
            return timeout;
        }

        public void setTimeout(int timeout) {
            AnrTracer.enter(59967);
            this.timeout = timeout;
            AnrTracer.exit(59967);
        }

        public String getCountryCode() {
            AnrTracer.enter(59970);
            String countryCode = this.countryCode;
            AnrTracer.exit(59970);
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            AnrTracer.enter(59971);
            this.countryCode = countryCode;
            AnrTracer.exit(59971);
        }

        public int getTestMode() {
            AnrTracer.enter(59968);
            int testMode = this.testMode;
            AnrTracer.exit(59968);
            return testMode;
        }

        public void setTestMode(int testMode) {
            AnrTracer.enter(59969);
            this.testMode = testMode;
            AnrTracer.exit(59969);
        }
    }

    /**
     * Each request ends in at most one of these calls. onResult and onFailed arrive on a worker
     * thread, and onTimeout arrives on the main thread.
     */
    public interface LocationCallback {
        void onResult(String jsonStr, LocationBean bean);

        void onTimeout();

        void onFailed();
    }
}
