/*
 * Handles the SDK's internal broadcasts. It first makes sure PushController is initialised from
 * the application context and ignores everything until a channel array has been stored. It then
 * dispatches on the action: a light-push click opens the target activity and reports the click; an
 * offline-to-online connectivity change calls onTokenReady; a locale change flags a token
 * re-upload; and actions built at runtime trigger the token-timeout and wake checks.
 */
package com.renvozo.pushkit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvozo.pushkit.sdk.MeituPush;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

/**
 * Description:
 * 用于接收轻推送点击、网络变化、语言变化、唤醒检查以及Token超时广播。
 */
public class InnerReceiver extends BroadcastReceiver {
    /**
     * Kept static so the last known connectivity survives across receiver instances for the life
     * of the process. It stays null until the first connectivity broadcast arrives.
     */
    private static Boolean lastConnected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Context appContext = context.getApplicationContext();
        if (intent == null) {
            PushUtils.getLogger().error("InnerReceiver intent is null");
            return;
        }
        // 确保初始化
        if (PushConfig.APP_CONTEXT == null && appContext instanceof Application) {
            // Initialisation is attempted only when the application context is an Application
            // instance.
            PushController.init(appContext);
        }
        // Covers both a failed init and a context that is not an Application.
        if (PushConfig.APP_CONTEXT == null) {
            PushUtils.getLogger().error("InnerReceiver return, initContext failed.");
            return;
        }

        // 检查是否曾经初始化过
        if (TextUtils.isEmpty(PushConfigStore.getInstance().getChannelArray())) {
            // An empty stored channel array means setup never finished, so every action is
            // dropped.
            PushUtils.getLogger().error("client_channels is null.Did't init yet. return.");
            return;
        }

        // 判断各种消息
        String action = intent.getAction();
        PushUtils.getLogger().debug("InnerReceiver action : " + action + " " + Long.toHexString(this.hashCode()));
        if (action == null) {
            return;
        }
        switch (action) {
            case "action.receive.light.push":
                /**轻推送点击，启动指定的Activity**/
                String pkg = intent.getStringExtra("pkg");
                String activityName = intent.getStringExtra("activity");
                Intent startIntent = new Intent(Intent.ACTION_VIEW);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package and activity come straight from the extras, so a failed launch is
                // caught and logged, and the click is still reported.
                startIntent.setClassName(pkg, activityName);
                startIntent.setData(intent.getData());
                try {
                    appContext.startActivity(startIntent);
                } catch (Throwable e) {
                    PushUtils.getLogger().error("start lightPush activity crash", e);
                }
                // When no serialized PushInfo is attached, the info is parsed from the "payload"
                // string extra.
                PushInfo pushInfo = (PushInfo) intent.getSerializableExtra("pushInfo");
                if (pushInfo == null) {
                    String payload = intent.getStringExtra("payload");
                    pushInfo = PushServerClient.parsePushInfo(payload);
                }
                // A missing channelId extra defaults to 0 before it is mapped to a PushChannel.
                int channelId = intent.getIntExtra("channelId", 0);
                MeituPush.requestMsgClick(pushInfo, PushChannel.getPushChannel(channelId));
                break;
            case "android.net.conn.CONNECTIVITY_CHANGE":
                boolean current = PushUtils.checkNetConnection(appContext);
                // The first broadcast only records a baseline, so no callback fires even if the
                // device is already online.
                if (lastConnected == null) { // 第一次，获取初始状态
                    lastConnected = current;
                    return;
                }
                PushUtils.getLogger().debug("CONNECTIVITY_ACTION now=" + current + " last=" + lastConnected + " context=" + Long.toHexString(appContext.hashCode()));
                // onTokenReady runs only on a false-to-true transition; repeated online broadcasts
                // do nothing.
                if (current && !lastConnected && appContext != null) {
                    PushController.getInstance().onTokenReady();
                }
                lastConnected = current;
                break;
            case "android.intent.action.LOCALE_CHANGED":
            case "test.android.intent.action.LOCALE_CHANGED":
                // Without a ready token there is nothing to re-upload, so the flag is left unset.
                if (!PushConfigStore.getInstance().isTokenReady()) {
                    PushUtils.getLogger().error("locale changed. return. isTokenReady false.");
                    return;
                }
                PushConfigStore.getInstance().setReuploadFlag(true);
                // 上报
                PushController.getInstance().notifyUploadTokenAll(null);
                break;
            default:
                // These actions are built at runtime, so they cannot be switch cases. The
                // token-timeout action ends with the PUSH_KIT_APP_ID meta-data value, and any
                // unmatched action is ignored.
                String appId = PushUtils.getMetaString(appContext, "PUSH_KIT_APP_ID");
                String token_timeout = "action.token.timeout." + appId;
                String wake_check = WakeManager.getCheckWakeAction();
                String wake_is = WakeManager.getCheckIsWakeAction();
                if (token_timeout.equals(action)) {
                    PushController.getInstance().checkTokenTimeout();
                } else if (wake_check.equals(action)) {
                    // 应用唤醒组件
                    PushController.getInstance().getWakeHelper().requestWakeStatus();
                } else if (wake_is.equals(action)) {
                    // 唤醒检查
                    PushController.getInstance().getWakeHelper().requestWakeCheck();
                }
                break;
        }

    }

}
