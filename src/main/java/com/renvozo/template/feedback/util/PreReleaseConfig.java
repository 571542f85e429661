/*
 * Keeps pre-release settings in a single, lazily created PreferenceCache subclass instance: a
 * formal-environment switch, an IAP test switch, a verification flag and its expiry in seconds.
 * From these it derives whether pre-release and IAP testing may be used. verifyPreReleasePassword
 * posts a phrase to a verification endpoint on a background task and, on a success reply, writes
 * the flag and expiry that the check methods read. Every stored value is read and written through
 * getPrefs with the context from AppContextHolder.
 */
package com.renvozo.template.feedback.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppContextHolder;

import com.elrovio.beautyplus.R;
import com.elrovio.util.AppTools;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.PreferenceCache;
import com.elrovio.util.task.NamedTask;
import com.renvozo.hwbusinesskit.core.utils.SingleInstanceUtil;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * description:预发布配置类
 **/

public class PreReleaseConfig extends PreferenceCache {
    private static final String PREF_NAME = "PreReleaseConfig ";
    /**
     * 正式环境开关
     */
    private static final String KEY_FORMAL_ENV_SWITCH = "KEY_FORMAL_EVIRONMENT_SWITCH";
    /**
     * iap测试环境开关
     */
    private static final String KEY_IAP_SWITCH = "KEY_IAP_SWITCH";
    /**
     * 预发布验证状态
     */
    private static final String KEY_VERIFY_STATUS = "KEY_VERIFY_STATUS";
    /**
     * 预发布验证过期时间戳
     */
    private static final String KEY_VERIFY_EXPIRE_AT = "KEY_VERIFY_EXPIRE_AT";
    public static final int STATUS_VERIFIED = 1;

    public PreReleaseConfig(Context context, String name) {
        super(context, name);
    }

    public static boolean isFormalEnvSwitchOn() {
        AnrTracer.recordExit(42361);
        boolean fESOn = getPrefs(AppContextHolder.getContext()).getBoolean3(KEY_FORMAL_ENV_SWITCH, false);
        AnrTracer.recordEnter(42361);
        return fESOn;
    }

    public static boolean isIapSwitchOn() {
        AnrTracer.recordExit(42363);
        boolean fESOn = getPrefs(AppContextHolder.getContext()).getBoolean3(KEY_IAP_SWITCH, false);
        AnrTracer.recordEnter(42363);
        return fESOn;
    }

    public static boolean canUsePreRelease() {
        AnrTracer.recordExit(42365);
        // 只要正式环境开关没有打开，只有在验证通过且没有过期状态下且可用
        boolean b = !isFormalEnvSwitchOn() && isVerified() && isVerifyNotExpired();
        AnrTracer.recordEnter(42365);
        return b;
    }

    /**
     * 是否验证通过并且验证没有过期，与正式环境开关无关
     */
    public static boolean isVerifiedAndValid() {
        AnrTracer.recordExit(42367);
        boolean b = isVerified() && isVerifyNotExpired();
        AnrTracer.recordEnter(42367);
        return b;
    }

    private static PreReleaseConfig instance;

    /**
     * Creates the single instance under a class lock, so concurrent first calls share one object;
     * only the first caller's context is used.
     */
    private static PreferenceCache getPrefs(Context context) {
        AnrTracer.recordExit(42355);
        synchronized (PreReleaseConfig.class) {
            if (instance == null) {
                instance = new PreReleaseConfig(context, PREF_NAME);
            }
        }
        PreReleaseConfig preReleaseConfig = instance;
        AnrTracer.recordEnter(42355);
        return preReleaseConfig;
    }

    public static long getVerifyExpireAt() {
        AnrTracer.recordExit(42358);
        // Defaults to 0 when never set, which makes isVerifyNotExpired false for any current
        // clock.
        long expireAt = getPrefs(AppContextHolder.getContext()).getLong3(KEY_VERIFY_EXPIRE_AT, 0);
        AnrTracer.recordEnter(42358);
        return expireAt;
    }

    public static boolean isVerified() {
        AnrTracer.recordExit(42356);
        boolean pvs = getPrefs(AppContextHolder.getContext()).getBoolean3(KEY_VERIFY_STATUS, false);
        AnrTracer.recordEnter(42356);
        return pvs;
    }

    /**
     * 能否使用iap测试
     */
    public static boolean canUseIap() {
        AnrTracer.recordExit(42366);
        // && binds tighter than ||, so this means: IAP switch on, and either pre-release usable or
        // AppTools.isOptionalFixDisabled() true. With the switch on, verification absent and that
        // flag true, the result is true; with the switch off, it is always false.
        boolean b = canUsePreRelease() && isIapSwitchOn() || (AppTools.isOptionalFixDisabled() && isIapSwitchOn());
        AnrTracer.recordEnter(42366);
        return b;
    }

    public static void setFormalEnvSwitch(boolean on) {
        AnrTracer.recordExit(42362);
        getPrefs(AppContextHolder.getContext()).putBoolean2(KEY_FORMAL_ENV_SWITCH, on);
        AnrTracer.recordEnter(42362);
    }

    public static void setIapSwitch(boolean on) {
        AnrTracer.recordExit(42364);
        getPrefs(AppContextHolder.getContext()).putBoolean2(KEY_IAP_SWITCH, on);
        AnrTracer.recordEnter(42364);
    }

    public static void setVerifyExpireAt(long expireAt) {
        AnrTracer.recordExit(42360);
        getPrefs(AppContextHolder.getContext()).putLong2(KEY_VERIFY_EXPIRE_AT, expireAt);
        AnrTracer.recordEnter(42360);
    }

    public static void setVerifyStatus(boolean pvs) {
        AnrTracer.recordExit(42357);
        getPrefs(AppContextHolder.getContext()).putBoolean2(KEY_VERIFY_STATUS, pvs);
        AnrTracer.recordEnter(42357);
    }

    /**
     * 获取服务端返回的部署数据验证是否超过了有效期
     */
    public static boolean isVerifyNotExpired() {
        AnrTracer.recordExit(42359);
        //服务端返回的expireAt为秒数
        boolean b = (System.currentTimeMillis() / 1000) <= getVerifyExpireAt();
        AnrTracer.recordEnter(42359);
        return b;
    }

    /**
     * 校验是否输入了预发布密码
     */
    public static void verifyPreReleasePassword(final Context context, final String phrase, final VerifyCallback callback) {
        AnrTracer.recordExit(42368);
        TaskExecutor.executeFixed(new NamedTask("VerifyPreReleasePWTask") {
            @Override
            public void execute() {
                AnrTracer.recordExit(26516);
                try {
                    // An empty phrase sends nothing but still reaches the finally block.
                    if (!TextUtils.isEmpty(phrase)) {
                        FormBody.Builder builder = new FormBody.Builder();
                        builder.add("phrase_word", phrase);
                        FormBody formBody = builder.build();
                        OkHttpClient client = new OkHttpClient();
                        // Starts from the debug URL resource, and switches to the API base URL
                        // plus the pre_verify path when isOptionalFixDisabled is false.
                        String uRL = context.getString(R.string.pre_verify_debug);
                        if (!AppTools.isOptionalFixDisabled()) {
                            uRL = AppTools.getApiBaseUrl(context) + context.getString(R.string.pre_verify);
                        }
                        Debug.d("Domain: " + uRL);
                        Request request = new Request.Builder().url(uRL).post(formBody).build();
                        // Blocking call, which runs on the executor thread, not the caller's.
                        Response response = client.newCall(request).execute();
                        // A failed or bodiless response is closed and abandoned, leaving the
                        // stored verification values unchanged.
                        if (response == null || !response.isSuccessful() || response.body() == null) {
                            if (response != null) {
                                response.close();
                            }
                            return;
                        }
                        String response_str = response.body().string();
                        // The JSON is parsed only when the status is HTTP 200 and the raw text
                        // contains the word success.
                        if (response.code() == 200 && response_str.contains("success")) {
                            JSONObject jsonObject = new JSONObject(response_str);
                            // The data field holds the result as a JSON string. A missing field
                            // gives an empty string; its parse then fails in the lines below and
                            // ends in the catch.
                            String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                            PreVerifyResult preVerifyResult = SingleInstanceUtil.getGson().fromJson(data, PreVerifyResult.class);
                            // Status 1 sets the verified flag and any other value clears it. The
                            // expiry is stored as sent, in seconds.
                            setVerifyStatus(preVerifyResult.status == STATUS_VERIFIED);
                            setVerifyExpireAt(preVerifyResult.expire_at);
                        }
                    }
                } catch (Exception e) {
                    Log.d("verify_dev log", e.getMessage());
                } finally {
                    // The callback runs on the background thread whether verification passed,
                    // failed or threw, so callers must read isVerified to learn the outcome.
                    if (callback != null) {
                        callback.onFinish();
                    }
                    AnrTracer.recordEnter(26516);
                }
            }
        });
        AnrTracer.recordEnter(42368);
    }

    /**
     * Notified once per verify attempt, from the background thread.
     */
    public interface VerifyCallback {
        void onFinish();
    }
}
