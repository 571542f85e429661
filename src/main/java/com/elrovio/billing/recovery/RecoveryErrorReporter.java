/*
 * Posts a recovery error report as a form to the collect-recovery-error URL.
 * reportRecoveryErrorAsync wraps the same work in a named task for TaskExecutor, while
 * reportRecoveryError runs it on the calling thread. Empty messages are ignored, and failures of
 * the request are caught and only logged.
 */
package com.elrovio.billing.recovery;

import android.os.Build;
import android.text.TextUtils;

import com.elrovio.billing.PurchaseUrls;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.apputil.VersionHelper;

import app.util.AppContextHolder;
import app.network.ApiClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * des:漏单补单后上报错误信息
 */
public class RecoveryErrorReporter {

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    /**
     * Source-only marker for flag parameters; it does not restrict which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportFlag {
    }

    /**
     * Returns before queuing a task when the message is empty; the arguments are captured as
     * finals so the task can read them.
     */
    public static void reportRecoveryErrorAsync(@ReportFlag final int flag, final int errorCode, final String errMessage) {
        if (TextUtils.isEmpty(errMessage)) {
            return;
        }

        TaskExecutor.executeFixed(new NamedTask("ReportRecoveryErrorTask") {
            @Override
            public void execute() {
                reportRecoveryError(flag, errorCode, errMessage);
            }
        });
    }

    //仅供缺单恢复时使用
    public static void reportRecoveryError(@ReportFlag int flag, int errorCode, String errMessage) {
        // Checked again because callers may skip the async wrapper and call this method directly.
        if (TextUtils.isEmpty(errMessage)) {
            return;
        }

        TestLog.log(">>>reportRecoveryError start: " + PurchaseUrls.getCollectRecoveryErrUrl());

        // Any flag except FLAG_ONE, such as FLAG_TWO, also logs a restore_server_fail event
        // carrying the message.
        if (flag != FLAG_ONE) {
            StatisticsAgent.logEventWithPair("restore_server_fail", "失败原因", errMessage);
        }

        // Fields are added to the form in HashMap iteration order, so their order in the body is
        // unspecified.
        Map<String, String> params = new HashMap<>(16);

        params.put("access_token", "");
        params.put("app_id", "104");
        params.put("gid", StatisticsAgent.getAnalyticsId());                             //用户设备id
        // Unlike gid, equipment_id falls back to an empty string when the analytics id is null.
        params.put("equipment_id", (StatisticsAgent.getAnalyticsId() == null) ? "" : StatisticsAgent.getAnalyticsId());
        params.put("equipment", sanitizeModel(Build.MODEL));                             //设备
        params.put("os_version", Build.VERSION.RELEASE);                                 //操作系统版本

        params.put("version", VersionHelper.getVersionCode() + "");                     //客户端版本号
        params.put("country_code", CountryUtils.getLocation(AppContextHolder.getContext()).getCountry_code());      //country code

        params.put("err_message",errMessage); //失败原因
        params.put("err_code",String.valueOf(errorCode)); //失败编码

        // hw_gid is added only when a device id exists, so the field may be absent.
        String hwGid = StatisticsAgent.getDeviceId();
        if (!TextUtils.isEmpty(hwGid)) {
            params.put("hw_gid", hwGid);
        }
        Response result;

        try {
            OkHttpClient client = ApiClient.getInstance().getHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            // execute() is synchronous: it blocks the current thread until a response arrives or
            // an exception is thrown.
            result = client.newCall(new Request.Builder()
                    .url(PurchaseUrls.getCollectRecoveryErrUrl())
                    .headers(NetworkHeaderUtils.buildOkHttpHeaders())
                    .post(builder.build())
                    .build()).execute();
            // The outcome only selects a log line; nothing is retried or returned.
            if (result == null || !result.isSuccessful()) {
                TestLog.log(">>>ReportRecoveryError result not ok");
            } else {
                TestLog.log(">>>ReportRecoveryError result ok");
            }
        } catch (Exception e) {
            TestLog.log(e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 保证不传输非法字符
     */
    private static String sanitizeModel(String model) {
        StringBuilder builder = new StringBuilder();
        int modelLength = model.length();
        for (int i = 0; i < modelLength; i++) {
            char c = model.charAt(i);
            // Only chars 32 to 126 are kept, so a tab or an accented letter in the model is
            // dropped.
            if (c > 31 && c < 127) {
                builder.append(c);
            } else {
                builder.append("");
            }
        }
        // When no character survives, or the model was empty, a fixed placeholder is sent rather
        // than an empty field.
        if (builder.length() == 0) {
            builder.append("UNKOWN");
        }
        return builder.toString();
    }
}
