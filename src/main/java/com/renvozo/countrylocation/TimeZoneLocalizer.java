/*
 * Resolves a country from the device's default time-zone ID by looking it up in a JSON map bundled
 * as an asset. It reports the outcome through notifyResult or notifyFailed. It then sends a report
 * request carrying encrypted device identifiers and ignores the response. The Android ID read goes
 * through an AspectJ around advice, which receives a closure over getSystemString. Because of
 * that, the static join-point part must exist before buildTimeZoneParams runs, and the static
 * initializer guarantees this.
 */
package com.renvozo.countrylocation;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.elrovio.beautyplus.aop.ServiceLocator;
import com.google.gson.Gson;
import com.renvozo.countrylocation.network.DeviceInfoUtils;
import com.renvozo.countrylocation.network.GoogleAdvertisingHelper;
import com.renvozo.countrylocation.network.Md5Utils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.secret.MtSecret;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class TimeZoneLocalizer extends Localizer {
    // Join point of the intercepted Settings.System.getString call
    private static JoinPoint.StaticPart getStringPoint;

    static {
        // Built once at class load, before any instance can reach the advice call that needs it.
        AnrTracer.enter(59975);
        preClinit();
        AnrTracer.exit(59975);
    }

    public TimeZoneLocalizer(Context context, LocationConfig config) {
        super(context, config);
    }

    /**
     * Describes the intercepted call site: a method call to Settings$System.getString taking a
     * resolver and a name and returning a String. Factory.makeJP later combines it with the call's
     * runtime arguments.
     */
    private static void preClinit() {
        AnrTracer.enter(59977);
        Factory factory = new Factory("TimeZoneLocalizer.java", TimeZoneLocalizer.class);
        getStringPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "getString", "android.provider.Settings$System",
                        "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 164);
        AnrTracer.exit(59977);
    }

    /**
     * All work runs on a new thread. Any exception, including a missing asset or bad JSON, ends in
     * notifyFailed.
     */
    @Override
    public void startLocating() {
        AnrTracer.enter(59972);
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(59841);
                try {
                    InputStream is = context.getAssets().open("location/location_timezone.json");
                    byte[] buf = new byte[1024 * 4];
                    StringBuilder builder = new StringBuilder();
                    int len;
                    // Reads the asset in 4 KB chunks until read returns 0 or less.
                    while ((len = is.read(buf)) > 0) {
                        builder.append(new String(buf, 0, len, Charset.defaultCharset()));
                    }
                    is.close();
                    final String json = builder.toString();
                    JSONObject object = new JSONObject(json);
                    TimeZone tz = TimeZone.getDefault();
                    String timeZoneName = tz.getID();
                    // A zone ID that is absent from the map or mapped to null fails without
                    // sending any request. For example, "Europe/Paris" fails if the asset has no
                    // such key.
                    if (object.isNull(timeZoneName)) {
                        notifyFailed();
                        AnrTracer.exit(59841);
                        return;
                    }
                    Gson gson = new Gson();
                    String locationJson = object.getString(timeZoneName);
                    LocationBean bean = gson.fromJson(object.getString(timeZoneName), LocationBean.class);

                    // The result is reported before the network call. If the report step then
                    // throws, the catch also calls notifyFailed after this result.
                    notifyResult(Type.TIMEZONE, locationJson, bean);
                    HashMap<String, Object> params = buildTimeZoneParams(bean.getCountry_code());
                    HttpRequestHelper helper = new HttpRequestHelper();
                    // The response is not read; only the request's side effect is used.
                    helper.request(config.getUrl(), params, timeout);
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailed();
                }
                AnrTracer.exit(59841);
            }
        }).start();
        AnrTracer.exit(59972);
    }

    /**
     * Follows the same layout and key derivation as LocationRequester.buildRequestParams, but its
     * values come from the config getters. The country code is sent unchanged, not upper-cased,
     * and an extra "androidid" entry is added.
     */
    private HashMap<String, Object> buildTimeZoneParams(String countryCode) {
        AnrTracer.enter(59973);
        HashMap<String, Object> params = DeviceInfoUtils.getDeviceInfoMap(context);
        params.put("country_code", countryCode);
        Date date = new Date();
        String token = config.getAppId();
        if (TextUtils.isEmpty(token)) {
            token = String.valueOf(date.getTime());
        }
        params.put("token", token);
        params.put("softid", config.getChannel());

        String skin = config.getAccessToken();
        if (!TextUtils.isEmpty(skin)) {
            params.put("skin", skin);
        }

        String channel = config.getAppKey();
        if (!TextUtils.isEmpty(channel)) {
            params.put("channel", channel);
        }

        // Only a value of exactly 1 adds "istest".
        int testMode = config.getRetryCount();
        if (testMode == 1) {
            params.put("istest", testMode);
        }

        String secret = "";
        String err = "";

        String psk = Md5Utils.md5(token);
        StringBuilder key = new StringBuilder();
        // The key takes the digest characters at indexes 2, 4, 7, 9, 12 and 22, plus the GMT+08
        // hour. If the digest is 22 characters or shorter, the key stays empty.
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
        secret = MtSecret.DesEnCrypt(token, key.toString());
        params.put("secret", (secret == null ? "" : secret));
        params.put("timestamp", date.getTime() / 1000);

        try {
            JSONObject infoJson = new JSONObject();
            String imei = "",
                    iccid = "",
                    advertisingId = "",
                    advertisingId2 = "",
                    wlan = "",
                    lat = "",
                    lng = "";

            // In debug mode, every identifier is sent empty, and the permission check and lookups
            // are skipped.
            if (config.isDebug()) {
                infoJson.put("imei", imei);
                infoJson.put("iccid", iccid);
                infoJson.put("advertsingid", advertisingId);
                infoJson.put("androidid", advertisingId2);
                infoJson.put("mac", wlan);
                infoJson.put("lat", lat);
                infoJson.put("lng", lng);
            } else {
                // IMEI and ICCID are read only when READ_PHONE_STATE is granted.
                if (DeviceInfoUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    imei = DeviceInfoUtils.getDeviceId2(context);
                    iccid = DeviceInfoUtils.getSimSerialNumber2(context);
                }
                try {
                    advertisingId = GoogleAdvertisingHelper.getAdvertisingInfo(context).getAdId();
                } catch (Exception e) {
                    e.printStackTrace();
                    advertisingId = "";
                }
                ContentResolver contentResolver = context.getContentResolver();
                // The closure state is packed in the order: localizer, resolver, setting name,
                // join point. Whatever the advice returns, cast to String, becomes "androidid".
                JoinPoint joinPoint = Factory.makeJP(getStringPoint, this, null, contentResolver, Settings.Secure.ANDROID_ID);
                advertisingId2 = (String) ServiceLocator.aspectOf().aroundSystemGetString(
                        new TimeZoneLocalizerClosure(new Object[]{this, contentResolver, Settings.Secure.ANDROID_ID, joinPoint})
                                .linkClosureAndJoinPoint(4096));
                wlan = DeviceInfoUtils.getWlanMacAddress();
                infoJson.put("imei", imei == null ? "" : imei);
                infoJson.put("iccid", iccid == null ? "" : iccid);
                infoJson.put("advertsingid", advertisingId == null ? "" : advertisingId);
                // Null values become empty strings, so every key is always present.
                infoJson.put("androidid", advertisingId2 == null ? "" : advertisingId2);
                infoJson.put("mac", wlan == null ? "" : wlan);
                infoJson.put("lat", lat);
                infoJson.put("lng", lng);
            }
            // If anything above throws, err stays empty, and an encrypted "info" entry is still
            // added.
            err = infoJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            err = "";
        }
        // Uses the same derived key as "secret".
        String info = MtSecret.DesEnCrypt(err, key.toString());
        params.put("info", (info == null ? "" : info));
        AnrTracer.exit(59973);
        return params;
    }

    /**
     * The underlying lookup that the around advice runs through the closure when it proceeds.
     */
    static final String getSystemString(TimeZoneLocalizer localizer, ContentResolver resolver, String name, JoinPoint joinPoint) {
        AnrTracer.enter(59976);
        String value = Settings.System.getString(resolver, name);
        AnrTracer.exit(59976);
        return value;
    }

}
