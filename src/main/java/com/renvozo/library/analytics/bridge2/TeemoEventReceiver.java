/*
 * Receives analytics events posted by local broadcast and forwards them to
 * AnalyticsFacade.trackEvent. register defers creating the single receiver to AnalyticsExecutor,
 * and the constructor registers it for the event-post action on the application context. onReceive
 * reads the id, type, source, duration, flags and an optional parameter map from the extras, and
 * drops the event if the id is empty or a number is out of range. It then converts the map into
 * IntentRule.IntentExtra entries. A map with any non-String key, or any value that is neither
 * String nor String[], loses all its parameters, but the event itself is still tracked.
 */
package com.renvozo.library.analytics.bridge2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.common.observer.intent.IntentRule;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;

import java.io.Serializable;
import java.util.Map;

final class TeemoEventReceiver extends BroadcastReceiver {

    /**
     * The action string and key names match the public constants in TeemoExtend, which senders use
     * to build the intent.
     */
    static final String ACTION_EVENT_POST = "com.renvozo.library.analytics.ACTION_EVENT_POST";

    static final String EXTRA_EVENT_ID = "KEY_LOG_EVENT_ID";                   // 必需
    static final String EXTRA_EVENT_TYPE = "KEY_LOG_EVENT_TYPE";               // 非必填，默认 1
    static final String EXTRA_EVENT_SOURCE = "KEY_LOG_EVENT_SOURCE";           // 非必填，默认 3
    static final String EXTRA_EVENT_PARAMS = "KEY_LOG_EVENT_PARAMS";           // 非必填，Map<String, String> 或 Map<String, String[]>
    static final String EXTRA_EVENT_DURATION = "KEY_LOG_EVENT_DURATION";       // 非必填，默认 0，持续时间
    static final String EXTRA_EVENT_FLAGS = "KEY_EVENT_FLAGS";                 // 非必填，默认 0，标志位

    private static final String TAG = "TeemoBroadcastReceiver";

    private static TeemoEventReceiver instance;

    private TeemoEventReceiver(Context context) {
        //监听广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_EVENT_POST);

        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        AnalyticsLog.d(TAG, "Initialization completed!");
    }

    /**
     * 初始化接收器
     * 反复调用都会被限制只初始化一次
     *
     * @param context 传入App Context
     */
    public static void register(Context context) {
        // This is only a quick check, because instance is set later on the executor; a call made
        // before that task runs posts another task.
        if (instance != null) {
            return;
        }

        // Using the application context keeps the registration from holding on to an Activity.
        final Context appContext = context.getApplicationContext();
        AnalyticsExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Checking again inside the task stops a second queued task from replacing a
                // receiver that is already registered.
                if (getInstance() == null) {
                    setInstance(new TeemoEventReceiver(appContext));
                }
            }
        });
    }

    static TeemoEventReceiver getInstance() {
        return instance;
    }

    static TeemoEventReceiver setInstance(TeemoEventReceiver receiver) {
        return instance = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_EVENT_POST.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            String eventId = extras.getString(EXTRA_EVENT_ID, null);
            // A missing or empty id ends processing, and nothing is tracked.
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            int eventType = extras.getInt(EXTRA_EVENT_TYPE, 1);
            // The type must be positive, so an explicit 0 is rejected even though a missing key
            // defaults to 1.
            if (eventType <= 0) {
                return;
            }
            int eventSource = extras.getInt(EXTRA_EVENT_SOURCE, 3);
            // Source 0 is accepted and only negative values are rejected; a missing key defaults
            // to 3.
            if (eventSource < 0) {
                return;
            }

            long duration = extras.getLong(EXTRA_EVENT_DURATION, 0);
            if (duration < 0) {
                return;
            }

            // Flags are passed through without any range check.
            int flags = extras.getInt(EXTRA_EVENT_FLAGS, 0);

            Map params = null;
            Serializable serializable = extras.getSerializable(EXTRA_EVENT_PARAMS);
            // A Serializable that is not a Map is ignored, and the event is sent with no
            // parameters.
            if (serializable != null && serializable instanceof Map<?, ?>) {
                try {
                    params = (Map) serializable;
                    for (Object o : params.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // 只接受 String 键，值必须为 String 或 String[]，否则丢弃全部参数
                        if (!String.class.isInstance(key)
                                || !(String.class.isInstance(value) || String[].class.isInstance(value))) {
                            params = null;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    params = null;
                }
            }

            IntentRule.IntentExtra[] eventParams = null;
            if (params != null) {
                // After validation every entry matches one of the two branches, so every slot is
                // filled. For example, {"a":"1","b":["x","y"]} yields two extras, one string and
                // one string array.
                eventParams = new IntentRule.IntentExtra[params.size()];
                int index = 0;
                for (Object o : params.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    Object value = entry.getValue();
                    if (String.class.isInstance(value)) {
                        eventParams[index++] = new IntentRule.IntentExtra((String) entry.getKey(), (String) value);
                    } else if (String[].class.isInstance(value)) {
                        eventParams[index++] = new IntentRule.IntentExtra((String) entry.getKey(), (String[]) value);
                    }
                }
            }

            // eventParams is null when no valid map was supplied.
            AnalyticsFacade.trackEvent(eventType, eventSource, eventId, duration, flags, eventParams);
            // The log prints the raw map, or null when the parameters were rejected.
            AnalyticsLog.debugFormat(TAG, "Receive event:%s T[%s] S[%s] D[%s] F[%s] P:%s",
                    eventId, eventType, eventSource, duration, flags, params);
        }
    }
}
