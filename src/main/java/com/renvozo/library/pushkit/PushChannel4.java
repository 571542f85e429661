/*
 * Tracks an on/off switch for the Firebase push channel with id 4 and hands the token saved in
 * preferences to the shared push layer. turnOnPush sets the in-memory flag, broadcasts any saved
 * token through PushUtils and records the channel's turn flag; turnOffPush clears both. The token
 * is written by AppFirebaseMessagingService under the same preference file and key, and that
 * service reads isTurnOn to decide whether to broadcast a refreshed token.
 */
package com.renvozo.library.pushkit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.pushkit.PreferenceUtils;
import com.renvozo.pushkit.PushUtils;

/**
 * FCM通道
 */
public class PushChannel4 {
    public static final int CHANNEL_ID = 4;
    public static final String SP_NAME = "SP_PushKit";
    public static final String KEY_TOKEN = "com_renvozo_pushkit_fcm_key_token";

    /**
     * 初始化
     */
    public static void init(Bundle metaData) {
        AnrTracer.enter(52667);
        // Only the "debug" entry is read (false when absent) and logged; no state changes here.
        boolean isDebuggable = metaData.getBoolean("debug");
        PushUtils.getLogger().debug("FCMPush isDebuggable " + isDebuggable);
        AnrTracer.exit(52667);
    }


    /**
     * Volatile because onNewToken, a worker-thread callback, reads it while turnOnPush and
     * turnOffPush may write it from another thread; the field starts false in each new process
     * until turnOnPush runs.
     */
    private volatile static boolean isTurnOn;

    static {
        AnrTracer.enter(52671);
        isTurnOn = false;
        AnrTracer.exit(52671);
    }

    /**
     * 返回开关状态
     */
    public static boolean isTurnOn() {
        AnrTracer.enter(52670);
        boolean turnOn = isTurnOn;
        AnrTracer.exit(52670);
        return turnOn;
    }

    /**
     * 关闭push服务
     */
    public static void turnOffPush(Context context) {
        AnrTracer.enter(52669);
        // Cleared even when context is null, so isTurnOn reports off while the turn flag kept by
        // PushUtils is left unchanged in that case.
        isTurnOn = false;
        if (context == null) {
            PushUtils.getLogger().error("turnOff4 Context is null");
            AnrTracer.exit(52669);
            return;
        }
        // The turn flag is written only when it currently reads enabled.
        if (PushUtils.isTurnEnabled(context, CHANNEL_ID)) {
            PushUtils.setTurnFlag(context, CHANNEL_ID, false);
            PushUtils.getLogger().debug("FCMPush Off");
        }
        AnrTracer.exit(52669);
    }

    /**
     * 开启push服务
     */
    public static void turnOnPush(Context context) {
        AnrTracer.enter(52668);
        if (context == null) {
            PushUtils.getLogger().error("turnOn4 Context is null");
            AnrTracer.exit(52668);
            return;
        }
        PushUtils.getLogger().debug("FCMPush On");
        isTurnOn = true;
        String token = PreferenceUtils.getString(context, SP_NAME, KEY_TOKEN, "");
        // At most the first 9 characters are logged: a 20-character token shows its first 9 plus
        // "...", a 5-character one shows in full plus "...".
        PushUtils.getLogger().debug("FCM turnOnPush token=" + (TextUtils.isEmpty(token) ? "empty!" : (token.substring(0, Math.min(token.length(), 9)) + "...")));
        // 已保存的token不为空时广播token
        if (!TextUtils.isEmpty(token)) {
            PushUtils.sendTokenChannelBroadcast(context, token, CHANNEL_ID);
        }
        PushUtils.setTurnFlag(context, CHANNEL_ID, true);
        AnrTracer.exit(52668);
    }
}
