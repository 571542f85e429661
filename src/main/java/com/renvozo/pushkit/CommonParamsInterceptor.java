/*
 * Adds a shared set of device, app and user parameters to outgoing OkHttp requests: GET requests
 * get them as extra query parameters, POST requests with a form body get them as extra form
 * fields, and any other request passes through unchanged. Static values are gathered once per
 * interceptor instance and cached. Dynamic ones, such as language, country, bind time and user
 * ids, are re-read from PushConfigStore on each request and laid over a copy of the cached values.
 * The static queryParam helpers read a parameter back from the request behind a response, and a
 * per-instance string makes a log line appear only when the merged set changes.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {
    /**
     * Filled by the first getBaseParams call and then returned as is, so values such as the app
     * version stay fixed for the life of this interceptor.
     */
    private HashMap<String, String> commonParamsCache;

    private HashMap<String, String> buildCommonParams() {
        // Copies the cached base map so the per-request puts below never write into the cache.
        HashMap<String, String> params = new HashMap<>(getBaseParams());

        //dynamic params
        long lastBind = PushConfigStore.getInstance().getBindTokenLastTime();
        // A zero bind time or uid, or an empty imei or gid, leaves that key out rather than
        // sending an empty value.
        if (lastBind != 0) {
            params.put("last_bind", Long.toString(lastBind));
        }

        params.put("lang", PushController.getLanguage(PushConfig.APP_CONTEXT));
        params.put("country", PushController.getCountryCode(PushConfig.APP_CONTEXT));
        String imei = PushConfigStore.getInstance().getImei();
        if (!TextUtils.isEmpty(imei)) {
            params.put("imei", imei);
        }
        String gid = PushConfigStore.getInstance().getGid();
        if (!TextUtils.isEmpty(gid)) {
            params.put("gid", gid);
        }
        long uid = PushConfigStore.getInstance().getUidLong();
        if (uid != 0) {
            params.put("uid", Long.toString(uid));
        }

        return params;
    }

    private HashMap<String, String> getBaseParams() {
        if (commonParamsCache != null) {
            return commonParamsCache;
        }

        HashMap<String, String> params = new HashMap<>();
        Context context = PushConfig.APP_CONTEXT;

        String appId = PushUtils.getPushAppId(context);
        params.put("app_id", appId);//appId
        params.put("device_id", PushController.getDeviceId(context));//设备id
        params.put("sdk_version", PushConfigStore.SDK_VERSION);//push sdk版本号
        params.put("source", PushConfigStore.getInstance().getFlavor());
        params.put("manufacturer", Build.MANUFACTURER);//设备厂商
        params.put("device_model", Build.MODEL);//设备型号
        params.put("os_version", PushUtils.getSdkVersion());//系统SDK版本号
        params.put("os_type", Integer.toString(2));//系统平台
        params.put("version", PushServerClient.getSystemVersion(context, appId));//应用版本号
        params.put("version_code", Integer.toString(PushUtils.getVersionCode(context)));//应用版本号

        commonParamsCache = params;
        return params;
    }

    public static String getCountry(final Response response) {
        return queryParam(response, "country");
    }

    public static String getLang(final Response response) {
        return queryParam(response, "lang");
    }

    /**
     * Returns the value of the first name that matches key: from the URL query for GET, from the
     * form fields for a POST with a FormBody, and null for anything else. GET values come back
     * decoded, but POST values come back in the encoded form stored in the body.
     */
    public static String queryParam(final Response response, String key) {
        if (response == null || response.request() == null) {
            return null;
        }

        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String method = response.request().method();
        if ("GET".equals(method)) {
            HttpUrl url = response.request().url();
            int size = url.querySize();
            for (int i = 0; i < size; i++) {
                String name = url.queryParameterName(i);
                if (key.equals(name)) {
                    return url.queryParameterValue(i);
                }
            }
        } else if ("POST".equals(method) && response.request().body() instanceof FormBody) {
            FormBody formBody = (FormBody) response.request().body();
            int size = formBody.size();
            for (int i = 0; i < size; i++) {
                String name = formBody.encodedName(i);
                if (key.equals(name)) {
                    return formBody.encodedValue(i);
                }
            }
        }
        return null;
    }

    private String lastVersion;

    /**
     * Logs the last path segment with the new string only when it differs from the one logged
     * before, e.g. path /push/v1/bind logs "bind -> {...}". A path ending in "/" keeps the whole
     * path as its label.
     */
    private void logVersionChange(String path, String version) {
        if (TextUtils.isEmpty(version)) {
            return;
        }

        if (version.equals(lastVersion)) {
            return;
        }

        lastVersion = version;
        int index = path.lastIndexOf("/");
        String api = path;
        if (index >= 0 && (index + 1) < path.length()) {
            api = path.substring(index + 1);
        }
        PushUtils.getLogger().debug(api + " -> " + this.lastVersion);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        HashMap<String, String> params = buildCommonParams();
        // Passes the whole merged map as a string, so a change to any dynamic value, such as a new
        // uid, produces one log line.
        logVersionChange(request.url().encodedPath(), params.toString());
        Iterator<String> iterator = params.keySet().iterator();

        String method = request.method();
        if ("GET".equals(method)) {
            HttpUrl.Builder httpBuilder = request.url().newBuilder();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Values are added as already encoded, so they are not percent-escaped here, and
                // the HashMap gives the keys no fixed order.
                httpBuilder.addEncodedQueryParameter(key, params.get(key));
            }
            builder.url(httpBuilder.build());
        } else if ("POST".equals(method) && request.body() instanceof FormBody) {
            // FormBody cannot be edited, so the form is rebuilt. Original fields are copied first,
            // in order, from their decoded name and value, and the builder encodes them again. The
            // common fields are then appended, so a key already in the form ends up twice.
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            for (int i = 0, size = formBody.size(); i < size; i++) {
                formBuilder.add(formBody.name(i), formBody.value(i));
            }

            while (iterator.hasNext()) {
                String key = iterator.next();
                formBuilder.add(key, params.get(key));
            }
            builder.post(formBuilder.build());
        }
        // Requests with any other method or body reach this point with their original URL and
        // body.
        return chain.proceed(builder.build());
    }
}
