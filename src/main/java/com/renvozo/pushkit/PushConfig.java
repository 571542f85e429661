/*
 * Gathers the push SDK's shared constants (status codes, intent action strings, preference and
 * payload keys, channel modes and server hosts) together with two pieces of process-wide state:
 * the application Context and a background HandlerThread created on first use. The host getters
 * choose a production or test endpoint from one boolean, and getHttpsPushHost rewrites the scheme
 * of whatever getPushHost returns. APP_CONTEXT is never assigned in this class, so it has to be
 * set before ClientConfig or DeviceInfo read it.
 */
package com.renvozo.pushkit;

import android.content.Context;
import android.os.HandlerThread;

public class PushConfig {
    public static final String HISTORY_FILE_PATH = "/sdcard/.push/.thor_history";

    /**
     * 30 * 1000L is 30000 ms; the L suffix makes the multiplication use long arithmetic.
     */
    public static final long DEFAULT_TIMEOUT_MS = 30 * 1000L;

    public static final int STATUS_10000 = 10000;
    public static final int STATUS_10001 = 10001;
    public static final int STATUS_10002 = 10002;
    public static final int STATUS_10003 = 10003;
    public static final int STATUS_10100 = 10100;
    public static final int STATUS_10101 = 10101;
    public static final int STATUS_10200 = 10200;
    public static final int STATUS_10300 = 10300;

    /**
     * A class name held as a string; referring to this constant does not load that class.
     */
    public static final String PUSH_CHANNEL_CLASS_NAME = "com.renvozo.library.pushkit.PushChannel";

    public static final String ACTION_PREFIX = "com.renvozo.pushkit.action";
    /**
     * ACTION_TOKEN_TIMEOUT, ACTION_CHECK_WAKE and ACTION_CHECK_IS_WAKE end with a dot and the two
     * light-push actions do not, so text appended to the first three starts a new dot-separated
     * segment.
     */
    public static final String ACTION_TOKEN_TIMEOUT = "action.token.timeout.";
    public static final String ACTION_CHECK_WAKE = "action.check.wake.";
    public static final String ACTION_CHECK_IS_WAKE = "action.check.is.wake.";
    public static final String ACTION_SEND_LIGHT_PUSH = "action.send.light.push";
    public static final String ACTION_RECEIVE_LIGHT_PUSH = "action.receive.light.push";

    /**
     * getPushHost chooses between these two; the staging host uses http, which getHttpsPushHost
     * rewrites to https.
     */
    public static final String PUSH_HOST = "https://gateway.vendor.example/";
    public static final String PRE_PUSH_HOST = "http://staging-gateway.vendor.example/";
    /**
     * getMtPushHost chooses between these two, and no scheme rewrite is applied to them.
     */
    public static final String MT_PUSH_HOST = "https://relay.vendor.example/";
    public static final String TEST_MT_PUSH_HOST = "http://test-relay.vendor.example/";

    public static final int RETRY_LIMIT = 15;
    public static final String KEY_INSTALL = "key_install";
    public static final String KEY_USE_HTTP_SIG = "key_use_httpSig";
    public static final String KEY_USE_JPUSH = "key_use_jpush";
    public static final String KEY_LIGHT_PUSH = "key_light_push";

    /**
     * Values compared with PushConfigStore.getCombine in ClientConfig: MODE_NONE means not
     * registered, MODE_SINGLE reports one channel token, and MODE_MULTI reports the MT token plus
     * a manufacturer token.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    public static final String SDK_TAG = "mtpushsdk";
    public static final String APP_ID_META_KEY = "MT_APPID";

    public static final String INNER_CONFIG_NAME = "InnerConfig";

    public static final String KEY_ACTION = "key_action";
    public static final String KEY_PAYLOAD = "key_payload";
    public static final String KEY_PUSH_INFO = "key_push_info";

    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_TOKEN_MANU = "key_token_manu";
    public static final String KEY_CHANNEL_MANU = "key_channel_manu";
    public static final String KEY_CHANNEL = "key_channel";

    public static final String KEY_CLICKED = "key_clicked";
    public static final String KEY_ARRIVAL_STATISTIC = "key_arrivalStatistic";

    public static final String KEY_UID = "key_uid";
    public static final String KEY_GID = "key_gid";
    public static final String KEY_IMEI = "key_imei";

    public static final String KEY_RESULT = "key_result";
    public static final String KEY_MSG = "key_msg";

    public static final String KEY_APP_LANG = "key_app_lang";
    public static final String KEY_COUNTRY = "key_country";
    public static final String KEY_SHOW_LOG = "key_show_log";
    public static final String KEY_NO_WAKE = "key_NO_wake";
    public static final String KEY_MONITOR = "key_monitor";

    /**
     * volatile so that a Context written on one thread is seen by readers on other threads;
     * readers in the payload classes pass it on as is, including null.
     */
    public static volatile Context APP_CONTEXT;

    /**
     * Written only inside getWorkThread's synchronized block; volatile is what lets the
     * unsynchronized first check there see a fully published reference.
     */
    private static volatile HandlerThread WORK_THREAD;

    /**
     * true selects the staging host and false the production host.
     */
    public static String getPushHost(boolean isTest) {
        return isTest ? PRE_PUSH_HOST : PUSH_HOST;
    }

    /**
     * The push gateway of getPushHost under the https scheme.
     */
    public static String getHttpsPushHost(boolean isTest) {
        // For isTest true, the staging host's http scheme becomes https; for false the production
        // host already starts with https, replace finds nothing, and the string is returned
        // unchanged.
        return getPushHost(isTest).replace("http://", "https://");
    }

    public static String getMtPushHost(boolean isTest) {
        return isTest ? TEST_MT_PUSH_HOST : MT_PUSH_HOST;
    }

    /**
     * Double-checked lazy creation: the first caller creates and starts the thread and every later
     * caller gets the same one. This class never quits the thread, so it stays running once
     * created.
     */
    public static HandlerThread getWorkThread() {
        if (WORK_THREAD == null) {
            synchronized (PushConfig.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating and starting a thread.
                if (WORK_THREAD == null) {
                    // publish the thread only after it has been started
                    HandlerThread thread = new HandlerThread("pushkit_work");
                    thread.start();
                    WORK_THREAD = thread;
                }
            }
        }
        return WORK_THREAD;
    }
}
