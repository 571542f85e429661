/*
 * Serializes a session's client and device details into one JSON string tagged with a log type.
 * build first asks the session to refresh itself and then copies each getter into a fixed key.
 * Some values do not come from the session: the SDK type, the SDK version and the OS type are
 * literals, and the OS version comes from the running device. Three optional fields are written
 * only when they hold text. Any error while filling the object is logged and does not stop the
 * string from being returned.
 */
package com.renvozo.library.optimus.apm;

import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

import org.json.JSONObject;

/**
 * Client Info 处理类
 */
public class ClientInfoBuilder {
    private static final String KEY_LOG_TYPE = "logType";
    private static final String KEY_APP_KEY = "appKey";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_SDK_TYPE = "sdkType";
    private static final String KEY_SDK_VERSION = "sdkVersion";
    private static final String KEY_DEVICE_MODEL = "deviceModel";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_CARRIER = "carrier";
    private static final String KEY_NETWORK = "network";
    private static final String KEY_OS_TYPE = "osType";
    private static final String KEY_OS_VERSION = "osVersion";
    private static final String KEY_OS_VERSION_CODE = "osVersionCode";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_CITY = "city";
    private static final String KEY_UID = "uid";
    private static final String KEY_GID = "gid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TIMEZONE = "timezone";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_PACKAGE_NAME = "packageName";
    private static final String KEY_LAST_UPLOAD_TIME = "lastUploadTime";
    private static final String KEY_ADVERTISING_ID="advertisingId";

    /**
     * 处理ClientInfo
     */
    static String build(ApmSession session, String logType) {
        AnrTracer.enter(55330);
        JSONObject jsonObject = new JSONObject();
        // The refresh runs before any getter is read, so the values below are current. It sits
        // outside the try, so anything it throws reaches the caller instead of being logged.
        session.refreshClientInfo();
        try {
            jsonObject.put(KEY_LOG_TYPE, logType); // 日志类型
            // Android's JSONObject.put removes the key when the value is null, so a null session
            // value leaves its key out of the output.
            jsonObject.put(KEY_APP_KEY, session.getAppKey());
            jsonObject.put(KEY_APP_VERSION, session.getAppVersion());
            // sdkType, sdkVersion and osType are constants written on every call, not values taken
            // from the session.
            jsonObject.put(KEY_SDK_TYPE, "android");
            jsonObject.put(KEY_SDK_VERSION, "2.0.9-beta-2");

            jsonObject.put(KEY_DEVICE_MODEL, session.getDeviceModel());
            jsonObject.put(KEY_RESOLUTION, session.getResolution());
            jsonObject.put(KEY_CHANNEL, session.getChannel());
            jsonObject.put(KEY_CARRIER, session.getCarrier());
            jsonObject.put(KEY_NETWORK, session.getNetwork());

            jsonObject.put(KEY_OS_TYPE, "android");
            // OS version name and API level come from android.os.Build on the device running the
            // code.
            jsonObject.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            jsonObject.put(KEY_OS_VERSION_CODE, Build.VERSION.SDK_INT);

            jsonObject.put(KEY_LANGUAGE, session.getLanguage());
            jsonObject.put(KEY_COUNTRY, session.getCountry());
            jsonObject.put(KEY_CITY, session.getCity());
            jsonObject.put(KEY_UID, session.getUid());
            jsonObject.put(KEY_GID, session.getGid());
            jsonObject.put(KEY_TOKEN, session.getToken());
            jsonObject.put(KEY_TIMEZONE, session.getTimezone());
            // Longitude, latitude and advertising id are skipped when null or empty, rather than
            // written as empty strings.
            if (!TextUtils.isEmpty(session.getLongitude())) {
                jsonObject.put(KEY_LONGITUDE, session.getLongitude());
            }
            if (!TextUtils.isEmpty(session.getLatitude())) {
                jsonObject.put(KEY_LATITUDE, session.getLatitude());
            }
            jsonObject.put(KEY_PACKAGE_NAME, session.getPackageName());
            jsonObject.put(KEY_LAST_UPLOAD_TIME, session.getLastUploadTime());
            if (!TextUtils.isEmpty(session.getAdvertisingId())) {
                jsonObject.put(KEY_ADVERTISING_ID, session.getAdvertisingId());
            }
        } catch (Throwable e) {
            ApmLog.error("buildClientInfoBody error.", e);
        }
        String result = jsonObject.toString();
        AnrTracer.exit(55330);
        return result;
    }
}
