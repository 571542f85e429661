/*
 * Sends a push-token replacement to a token upgrade endpoint and reads back the result.
 * upgradeToken builds a form map from the old and new tokens, fixed version fields, the push
 * channel id and the analytics and device ids when present, then signs the map and posts it
 * synchronously. parseUpdateToken turns the reply body into an UpdateTokenBean, and success means
 * a code of 0.
 */
package com.elrovio.beautyplus.token;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.push.bean.UpdateTokenBean;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.NetworkHeaderUtils;
import com.google.gson.Gson;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.pushkit.sdk.info.PushChannel;

import app.location.PushHelper;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

public class TokenUpgrader {

    private static final String UPGRADE_URL = "https://api.photoapp.example/token/upgrade.json";


    public static UpdateTokenBean parseUpdateToken(String json) {
        AnrTracer.begin(8455);
        // Empty or null input gives null instead of calling Gson.
        if (TextUtils.isEmpty(json)) {
            AnrTracer.end(8455);
            return null;
        }
        UpdateTokenBean bean = new Gson().fromJson(json, UpdateTokenBean.class);
        AnrTracer.end(8455);
        return bean;
    }

    /**
     * The request is blocking, because execute() is synchronous, so this must run off the Android
     * main thread.
     */
    public static boolean upgradeToken(Context context, String oldToken, String newToken) {
        AnrTracer.begin(8454);
        OkHttpClient client = new OkHttpClient();
        HashMap<String, String> paramsMap = new HashMap<>(16);

        paramsMap.put("old_token", oldToken);
        paramsMap.put("token", newToken);
        paramsMap.put("version", "android-7.5.020");
        paramsMap.put("version_code", "75020");

        //PUSH SDK channel ID
        PushChannel pushChannel = PushHelper.getPushChannel(context);
        // The cid field is sent only when the push SDK reports a channel.
        if (pushChannel != null) {
            paramsMap.put("cid", pushChannel.getPushChannelId() + "");
        }
        paramsMap.put("softid", "104");

        // The test marker is added only when AppTools.isOptionalFixDisabled returns true.
        if (AppTools.isOptionalFixDisabled()) {
            paramsMap.put("istest", "1");
        }

        String gid = StatisticsAgent.getAnalyticsId();
        // Each analytics id is sent only when non-empty, so the server may get neither, one, or
        // both.
        if (!TextUtils.isEmpty(gid)) {
            paramsMap.put("gid", gid);
        }
        String hwGid = StatisticsAgent.getDeviceId();
        if (!TextUtils.isEmpty(hwGid)) {
            paramsMap.put("hw_gid", hwGid);
        }
        try {
            // The map is passed through addSignatureParams and posted as a form-encoded body with
            // the shared headers.
            Response response = client.newCall(new Request.Builder()
                .url(UPGRADE_URL)
                .headers(NetworkHeaderUtils.buildOkHttpHeaders())
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), NetworkHeaderUtils.addSignatureParams(UPGRADE_URL, paramsMap)))
                .build()).execute();
            if (response == null) {
                AnrTracer.end(8454);
                return false;
            }
            // Reading the body as a string consumes it. An empty body parses to null and so counts
            // as failure.
            final UpdateTokenBean bean = parseUpdateToken(response.body().string());
            // Only a parsed bean with code 0 counts as success, and any other code returns false.
            boolean success = bean != null && bean.getCode() == 0;
            AnrTracer.end(8454);
            return success;
        } catch (Throwable throwable) {
            // Any throwable, including network errors and malformed JSON, is logged and returns
            // false.
            Debug.logThrowable(throwable);
        }
        AnrTracer.end(8454);
        return false;
    }
}
