/*
 * Publishes A/B testing results as intents through LocalBroadcastManager. sendCode wraps a JSON
 * string in ACTION_ABTESTING_INFO, and sendCodeInBackground reads the codes from ABTestingManager
 * on a background thread before sending them. sendNewJoining optionally announces a new joining
 * and always posts an analytics event intent whose extras carry an event id, type, source and a
 * parameter map.
 */
package com.renvozo.library.abtesting.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.abtesting.util.ThreadUtils;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ABTestingBroadcastSender {
    private static final String LOG_TAG = "ABTestingBroadcast";

    // for analytics event upload
    private static final String ACTION_EVENT_POST = "com.renvozo.library.analytics.ACTION_EVENT_POST";
    private static final String EXTRA_LOG_EVENT_ID = "KEY_LOG_EVENT_ID";
    private static final String EXTRA_LOG_EVENT_TYPE = "KEY_LOG_EVENT_TYPE";
    private static final String EXTRA_LOG_EVENT_SOURCE = "KEY_LOG_EVENT_SOURCE";
    private static final String EXTRA_LOG_EVENT_PARAMS = "KEY_LOG_EVENT_PARAMS";
    private static final int EVENT_TYPE_VALUE = 3;
    private static final int EVENT_SOURCE_VALUE = 3;
    //**********************************************************************************************
    //***********************    Actions, Extra keys for received broadcast     ******************
    //When you receive the broadcast ACTION_ABTESTING_INFO, the data is your ABTesting code
    //**********************************************************************************************
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CURRENT_ABCODE = "current_abcode";
    private static final String EVENT_ID_ENTER_TEST = "abcode_enter_test";
    private static final String EVENT_ID_ENTER_TEST_2 = "abcode_enter_test_2";
    public static final String MAP_CURRENT_ABCODE = "current_abcode";
    public static final String EXTRA_FIRST_ENTER = "first_enter";
    private static final String EXTRA_VERSION = "version";

    /**
     * Sends data and to broadcast
     */
    static void sendCurrentCode(Context context) {
        // Called from the background runnable in sendCodeInBackground; the string read here is
        // sent unchanged as the data extra.
        AnrTracer.start(51656);
        String abTestingJson = ABTestingManager.getABTestingCodes(context, false);
        sendCode(context, abTestingJson);
        AnrTracer.end(51656);
    }

    public static void sendCode(Context context, String json) {
        AnrTracer.start(51658);
        AnalyticsLog.debug(LOG_TAG, "sendABTestingCode: " + json);
        Intent intent = new Intent(ABTestingActions.ACTION_ABTESTING_INFO);
        intent.putExtra(EXTRA_DATA, json);
        sendBroadcastIntent(context, intent);
        AnrTracer.end(51658);
    }

    /**
     * getData in the background and to broadcast
     */
    public static void sendCodeInBackground(final Context context) {
        AnrTracer.start(51657);
        // The runnable keeps the context it captured, so the caller's context is still used after
        // this method has returned.
        ThreadUtils.runOnBackground(new Runnable() {
            @Override
            public void run() {
                AnrTracer.start(51882);
                sendCurrentCode(context);
                AnrTracer.end(51882);
            }
        });
        AnrTracer.end(51657);
    }

    /**
     * Builds the analytics intent: isFirst picks between the two enter-test event ids, and the
     * params map holds the current code as a string plus a fixed version string.
     */
    private static void sendNewEnterStatistics(Context context, int currentCode, boolean isFirst) {
        AnrTracer.start(51660);
        AnalyticsLog.debug(LOG_TAG, "sendABTestingNewEnterStatistics: " + currentCode);
        Intent intent = new Intent(ACTION_EVENT_POST);
        Map<String, String> params = new HashMap<>();
        params.put(MAP_CURRENT_ABCODE, String.valueOf(currentCode));
        params.put(EXTRA_VERSION, "5.3.0-beta-1");
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_LOG_EVENT_ID, isFirst ? EVENT_ID_ENTER_TEST : EVENT_ID_ENTER_TEST_2);
        bundle.putInt(EXTRA_LOG_EVENT_TYPE, EVENT_TYPE_VALUE);
        bundle.putInt(EXTRA_LOG_EVENT_SOURCE, EVENT_SOURCE_VALUE);
        // HashMap implements Serializable, so the cast only satisfies the Bundle API; the map
        // travels as a serialized object under the params key.
        bundle.putSerializable(EXTRA_LOG_EVENT_PARAMS, (Serializable) params);
        intent.putExtras(bundle);
        sendBroadcastIntent(context, intent);
        AnrTracer.end(51660);
    }

    private static void sendBroadcastIntent(Context context, Intent intent) {
        AnrTracer.start(51661);
        // LocalBroadcastManager delivers only to receivers registered with it in this process; a
        // receiver declared elsewhere for these actions does not see these intents.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        AnrTracer.end(51661);
    }

    /**
     * When a new joining appears, sends ACTION_ABTESTING_NEW_JOINING; always posts the enter statistics event
     */
    public static void sendNewJoining(Context context, String json, int currentCode, boolean isFirstEnter, boolean isNewJoining) {
        AnrTracer.start(51659);
        // The joining intent carries both the JSON and the current code as an int extra, while the
        // statistics event carries the code as a string.
        if (isNewJoining) {
            AnalyticsLog.debug(LOG_TAG, "sendNewJoiningABTesting: " + currentCode);
            Intent intent = new Intent(ABTestingActions.ACTION_ABTESTING_NEW_JOINING);
            intent.putExtra(EXTRA_DATA, json);
            intent.putExtra(EXTRA_CURRENT_ABCODE, currentCode);
            sendBroadcastIntent(context, intent);
        }

        sendNewEnterStatistics(context, currentCode, isFirstEnter);
        AnrTracer.end(51659);
    }
}
