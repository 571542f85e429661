/*
 * Receives Firebase Cloud Messaging callbacks and forwards tokens and data payloads to the shared
 * push layer as broadcasts tagged with PushChannel4.CHANNEL_ID. On creation it fetches the current
 * instance token and broadcasts it if present. On a token refresh it saves the token under
 * PushChannel4's preference file and key, which turnOnPush reads, and broadcasts it only while the
 * channel is on. Incoming data messages are reduced to their "message" entry and passed on as a
 * payload broadcast, while the send and delete callbacks only log or defer to the superclass.
 */
package com.renvozo.library.pushkit.fcm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.pushkit.PushChannel4;
import com.renvozo.pushkit.PreferenceUtils;
import com.renvozo.pushkit.PushUtils;

import java.util.Map;

/**
 * FCM 消息接收服务
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        AnrTracer.enter(52661);
        super.onCreate();
        String token = null;
        // getToken can throw IllegalStateException, which is logged; token then stays null and
        // nothing is broadcast.
        try {
            token = FirebaseInstanceId.getInstance().getToken();
        } catch (java.lang.IllegalStateException e) {
            PushUtils.getLogger().error("fcmMsgService", e);
        }
        Log.d("MLog", "AppFirebaseMessagingService token=" +
                (TextUtils.isEmpty(token) ? "empty!" : (token.substring(0, Math.min(token.length(), 9)) + "...")));
        // token不为空时广播token
        if (!TextUtils.isEmpty(token)) {
            // Unlike onNewToken, this broadcast does not check PushChannel4.isTurnOn.
            PushUtils.sendTokenChannelBroadcast(getApplicationContext(), token, PushChannel4.CHANNEL_ID);
        }
        AnrTracer.exit(52661);
    }

    /**
     * token更新时回调
     */
    @Override
    @WorkerThread
    public void onNewToken(String token) {
        AnrTracer.enter(52663);
        Log.d("MLog", "AppFirebaseMessagingService onTokenRefresh, token=" +
                (TextUtils.isEmpty(token) ? "empty!" : (token.substring(0, Math.min(token.length(), 9)) + "...")));
        // 保存token到SharedPreferences
        PreferenceUtils.putString(getApplicationContext(), PushChannel4.SP_NAME, PushChannel4.KEY_TOKEN, token);
        // The token was saved above even when the channel is off, so a later turnOnPush can still
        // broadcast it.
        if (PushChannel4.isTurnOn()) {
            PushUtils.sendTokenChannelBroadcast(getApplicationContext(), token, PushChannel4.CHANNEL_ID);
        }
        AnrTracer.exit(52663);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AnrTracer.enter(52665);
        super.onMessageReceived(remoteMessage);
        Map<String, String> map = remoteMessage.getData();
        if (map != null) {
            //获取字符串数据
            String message = map.get("message");
            PushUtils.getLogger().debug("firebase onMessageReceived result = " + message);
            //发送广播
            PushUtils.sendPayloadBroadcast(getApplicationContext(), message, PushChannel4.CHANNEL_ID, false, true);
        } else {
            PushUtils.getLogger().debug("firebase onMessageReceived null  Map = " + map);
        }
        AnrTracer.exit(52665);
    }

    @Override
    public void onDeletedMessages() {
        AnrTracer.enter(52664);
        super.onDeletedMessages();
        AnrTracer.exit(52664);
    }

    @Override
    public void onMessageSent(String msgId) {
        AnrTracer.enter(52666);
        super.onMessageSent(msgId);

        // 发送消息成功
        PushUtils.getLogger().debug("firebase onMsgSent=" + msgId);
        AnrTracer.exit(52666);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        AnrTracer.enter(52662);
        super.onSendError(msgId, exception);
        Log.e("MLog", "AppFirebaseMessagingService.onSendError=" + msgId, exception);
        AnrTracer.exit(52662);
    }
}
