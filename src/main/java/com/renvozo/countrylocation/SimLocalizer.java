/*
 * Looks up the device's location from the country of its SIM card, using a bundled JSON table
 * keyed by upper-case ISO code. It can also ask a server, whose request carries the same ISO code.
 * startLookup does all work on a background thread. When offline lookup is allowed, it reports the
 * table entry and still sends the request but ignores the reply; otherwise it reports the server's
 * data field. buildSimParams builds the same token, secret and encrypted info fields as the IP
 * path, adds country_code, and fills in device identifiers only when the config does not disable
 * them.
 */
package com.renvozo.countrylocation;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.aspectj.lang.JoinPoint;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.renvozo.countrylocation.network.DeviceInfoUtils;
import com.renvozo.countrylocation.network.GoogleAdvertisingHelper;
import com.renvozo.countrylocation.network.Md5Utils;
import com.renvozo.secret.MtSecret;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * 基于SIM卡位置获取
 */

public class SimLocalizer extends Localizer {
    public SimLocalizer(Context context, LocationConfig config) {
        super(context, config);
    }

    @Override
    public void startLookup() {
        // The asset read, the parsing and the network request all run on this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open("location/location_iso.json");
                    byte[] buff = new byte[4096];
                    StringBuilder builder = new StringBuilder();
                    int len;

                    // read returns -1 at end of stream, which ends the loop; each chunk is decoded
                    // with the platform default charset.
                    while ((len = inputStream.read(buff)) > 0) {
                        builder.append(new String(buff, 0, len, Charset.defaultCharset()));
                    }

                    JSONObject jobj = new JSONObject(builder.toString());
                    String countryIso = DeviceInfoUtils.getSimCountryIso(context);
                    // Without a SIM country code there is nothing to look up, so neither the table
                    // nor the server is tried.
                    if (TextUtils.isEmpty(countryIso)) {
                        notifyFailed();
                        return;
                    }

                    // Locale.US keeps the conversion independent of the device language, e.g. gb
                    // becomes GB, matching the table's keys.
                    String upperCaseIso = countryIso.toUpperCase(Locale.US);
                    Gson gson = new Gson();
                    if (config.isOfflineAllowed()) {
                        // getString throws JSONException when the code is not in the table, and
                        // the catch below turns that into a failure.
                        String data = jobj.getString(upperCaseIso);
                        LocationBean bean = gson.fromJson(data, LocationBean.class);
                        notifyLocated(Type.SIM, data, bean);
                    }
                    // The request is sent in both modes; the country code passed in is the
                    // upper-cased one.
                    HashMap params = buildSimParams(upperCaseIso);
                    HttpRequestHelper requestHelper = new HttpRequestHelper();
                    String result = requestHelper.request(config.getUrl(), params, timeout);
                    // In offline mode the server result is discarded here and only the table entry
                    // has been reported.
                    if (config.isOfflineAllowed()) return;

                    Log.v("tkr", "sim result = " + result);

                    // A lookup cancelled during the request reports nothing further.
                    if (isCancelled()) {
                        return;
                    }
                    if (TextUtils.isEmpty(result)) {
                        notifyFailed();
                        return;
                    }
                    jobj = new JSONObject(result);
                    // A missing or JSON-null data field counts as a failure, as in the IP lookup.
                    if (jobj.isNull("data")) {
                        notifyFailed();
                    } else {
                        String data = jobj.getString("data");
                        LocationBean bean = gson.fromJson(data, LocationBean.class);
                        notifyLocated(Type.SIM, data, bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Asset, JSON, Gson and network errors all end here as a single failure.
                    notifyFailed();
                } finally {
                    // The asset stream is closed on every path, including the early return for an
                    // empty ISO code.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }).start();
    }

    private HashMap<String, Object> buildSimParams(String countryIso) {
        HashMap<String, Object> params = DeviceInfoUtils.getDeviceInfoMap(context);
        // The country code is sent as received, which is the upper-cased SIM ISO code.
        params.put("country_code", countryIso);

        Date date = new Date();
        String appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            // With no app id, the current time in milliseconds becomes the token and also feeds
            // the key below.
            appId = String.valueOf(date.getTime());
        }
        params.put("token", appId);
        params.put("softid", config.getChannel());

        String accessToken = config.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            params.put("skin", accessToken);
        }

        String appKey = config.getAppKey();
        if (!TextUtils.isEmpty(appKey)) {
            params.put("channel", appKey);
        }

        int retryCount = config.getRetryCount();
        // istest is added only when the retry count equals 1.
        if (retryCount == 1) {
            params.put("istest", retryCount);
        }


        // key = selected characters of the token digest plus the current hour in GMT+8
        String tokenMd5 = Md5Utils.md5(appId);
        StringBuilder keyBuilder = new StringBuilder();
        String keyHour = "";
        // At least 23 digest characters are needed for charAt(22); otherwise keyHour stays empty.
        if (!TextUtils.isEmpty(tokenMd5) && tokenMd5.length() > 22) {
            keyBuilder.append(tokenMd5.charAt(2));
            keyBuilder.append(tokenMd5.charAt(4));
            keyBuilder.append(tokenMd5.charAt(7));
            keyBuilder.append(tokenMd5.charAt(9));
            keyBuilder.append(tokenMd5.charAt(12));
            keyBuilder.append(tokenMd5.charAt(22));
            SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.CHINESE);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            // The GMT+8 hour comes from the same Date as the timestamp, so key and timestamp
            // agree.
            keyBuilder.append(sdf.format(date));
            keyHour = keyBuilder.toString();
        }
        String secret = MtSecret.DesEnCrypt(appId, keyHour);
        if (secret == null) secret = "";
        params.put("secret", secret);
        // Whole seconds since the epoch, truncated by integer division.
        params.put("timestamp", (date.getTime()) / 1000);

        String infoSrc = "";
        try {
            JSONObject infoObj = new JSONObject();
            String deviceId = "";
            String simId = "";
            String adId = "";
            String androidId = "";
            String macStr = "";
            // When device info is disabled, none of these identifiers are read and all five are
            // sent as empty strings.
            if (!config.isDeviceInfoDisabled()) {
                // IMEI and ICCID also require READ_PHONE_STATE to be granted.
                if (DeviceInfoUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    deviceId = DeviceInfoUtils.getDeviceId2(context);
                    simId = DeviceInfoUtils.getSimSerialNumber2(context);
                }
                try {
                    // A failing advertising-id lookup leaves only that field empty, while the
                    // other identifiers are still read.
                    adId = GoogleAdvertisingHelper.getAdvertisingInfo(context).getAdId();
                } catch (Exception e) {
                    e.printStackTrace();
                    adId = "";
                }
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                macStr = DeviceInfoUtils.getWlanMacAddress();
            }

            // Any identifier reader may return null, so each value is turned into an empty string
            // before it is put into the JSON.
            if (deviceId == null) deviceId = "";
            infoObj.put("imei", deviceId);
            if (simId == null) simId = "";
            infoObj.put("iccid", simId);

            if (adId == null) adId = "";
            infoObj.put("advertsingid", adId);

            if (androidId == null) androidId = "";
            infoObj.put("androidid", androidId);

            if (macStr == null) macStr = "";
            infoObj.put("mac", macStr);

            // Coordinates are always sent empty.
            infoObj.put("lat", "");
            infoObj.put("lng", "");
            infoSrc = infoObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The identifier JSON is encrypted with the same hour key as secret; if building it threw,
        // empty text is encrypted instead.
        String info = MtSecret.DesEnCrypt(infoSrc, keyHour);
        if (info == null) info = "";
        params.put("info", info);
        return params;
    }

    /** The system setting read that {@link SimLocalizerClosure} runs around. */
    static String getSettingString(SimLocalizer localizer, ContentResolver resolver, String name, JoinPoint joinPoint) {
        // Reads the named setting through the given resolver; the localizer and joinPoint
        // arguments are not read here.
        return Settings.System.getString(resolver, name);
    }
}
