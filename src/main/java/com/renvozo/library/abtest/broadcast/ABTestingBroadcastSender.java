/*
 * Builds intents and posts them through LocalBroadcastManager, so they reach only receivers
 * registered in the same process. sendCurrentABTestingCode reads the code string from the manager
 * and hands it to sendABTestingCode, which puts it under DATA_KEY in an ABTESTING_INFO_ACTION
 * intent. sendNewJoiningABTesting may first post a NEW_JOINING_ACTION intent, then always posts an
 * EVENT_POST_ACTION intent whose extras hold an event id, type, source and a string parameter map.
 * Every send passes through sendLocalBroadcast.
 */
package com.renvozo.library.abtest.broadcast;

import com.renvozo.library.abtesting.ABTestingManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.util.DeviceLogUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;

/**
 * ABTestingBroadcastSender
 */
public class ABTestingBroadcastSender {

    private static final String TAG = "ABTestingBroadcast";

    /**
     * Keys of the extras bundle on the event intent built by sendNewEnterStatistics.
     */
    private static final String LOG_EVENT_ID_KEY = "KEY_LOG_EVENT_ID";
    private static final String LOG_EVENT_TYPE_KEY = "KEY_LOG_EVENT_TYPE";
    private static final String LOG_EVENT_SOURCE_KEY = "KEY_LOG_EVENT_SOURCE";
    private static final String LOG_EVENT_PARAMS_KEY = "KEY_LOG_EVENT_PARAMS";

    private static final int LOG_EVENT_TYPE_VALUE = 3;
    private static final int LOG_EVENT_SOURCE_VALUE = 3;

    public static final String DATA_KEY = "data";
    /**
     * Same text as CURRENT_ABCODE_PARAM_KEY, but this one keys an int intent extra while the other
     * keys a string entry in the event parameter map.
     */
    public static final String CURRENT_ABCODE_KEY = "current_abcode";

    /**
     * Which of these two ids is sent depends only on the firstEnter flag.
     */
    private static final String ENTER_TEST_EVENT_ID = "abcode_enter_test";
    private static final String ENTER_TEST_2_EVENT_ID = "abcode_enter_test_2";
    public static final String CURRENT_ABCODE_PARAM_KEY = "current_abcode";
    public static final String FIRST_ENTER_KEY = "first_enter";
    private static final String VERSION_KEY = "version";

    public static void sendCurrentABTestingCode(Context context) {
        AnrTracer.enter(50471);
        sendABTestingCode(context, ABTestingManager.getABTestingCodes(context, false));
        AnrTracer.exit(50471);
    }


    public static void sendABTestingCode(Context context, String abCodes) {
        AnrTracer.enter(50472);
        Log2.logDebug(TAG, "sendABTestingCode: " + abCodes);
        // ----------------------- 发广播 ----------------------------
        Intent broadcastIntent = new Intent(BroadcastActions.ABTESTING_INFO_ACTION);
        broadcastIntent.putExtra(DATA_KEY, abCodes);
        sendLocalBroadcast(context, broadcastIntent);
        DeviceLogUtil.logWithDeviceInfo("sendABTestingCode, abCodes: " + abCodes);
        AnrTracer.exit(50472);
    }

    /**
     * Posts one event intent; for abcode 7 and firstEnter true the extras hold id
     * abcode_enter_test, type 3, source 3 and params {current_abcode: "7", version: "1.2.0"}.
     */
    private static void sendNewEnterStatistics(Context context, int abcode, boolean firstEnter) {
        AnrTracer.enter(50474);

        Log2.logDebug(TAG, "sendABTestingNewEnterStatistics: " + abcode);
        DeviceLogUtil.logWithDeviceInfo("sendABTestingNewEnterStatistics, " + CURRENT_ABCODE_KEY + ": " + abcode + ","
                + FIRST_ENTER_KEY + ": " + firstEnter);

        Intent eventIntent = new Intent(BroadcastActions.EVENT_POST_ACTION);
        // event map
        HashMap<String, String> map = new HashMap<>();
        // The map holds only strings, so the int code is stored as its decimal text.
        map.put(CURRENT_ABCODE_PARAM_KEY, String.valueOf(abcode));
        map.put(VERSION_KEY, "1.2.0");

        String eventId;
        // event info
        Bundle bundle = new Bundle();
        if (firstEnter) {
            eventId = ENTER_TEST_EVENT_ID;
        } else {
            eventId = ENTER_TEST_2_EVENT_ID;
        }

        bundle.putString(LOG_EVENT_ID_KEY, eventId);
        bundle.putInt(LOG_EVENT_TYPE_KEY, LOG_EVENT_TYPE_VALUE);
        bundle.putInt(LOG_EVENT_SOURCE_KEY, LOG_EVENT_SOURCE_VALUE);
        // HashMap is Serializable, which lets the whole parameter map travel as one bundle value.
        bundle.putSerializable(LOG_EVENT_PARAMS_KEY, map);
        eventIntent.putExtras(bundle);

        sendLocalBroadcast(context, eventIntent);
        AnrTracer.exit(50474);
    }

    private static void sendLocalBroadcast(Context context, Intent broadcastIntent) {
        AnrTracer.enter(50475);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
        AnrTracer.exit(50475);
    }

    /**
     * isNewJoining gates only the NEW_JOINING_ACTION broadcast; the statistics event below is sent
     * either way, so a call with isNewJoining false still posts exactly one EVENT_POST_ACTION
     * intent.
     */
    public static void sendNewJoiningABTesting(Context context, String abCodes, int abcode, boolean firstEnter, boolean isNewJoining) {
        AnrTracer.enter(50473);
        if (isNewJoining) {
            DeviceLogUtil.logWithDeviceInfo("sendNewJoiningABTesting, "
                    + CURRENT_ABCODE_KEY + ": " + abcode + "," + FIRST_ENTER_KEY + ": " + firstEnter);
            Log2.logDebug(TAG, "sendNewJoiningABTesting: " + abcode);
            // ----------------------- 发广播 ----------------------------
            Intent broadcastIntent = new Intent(BroadcastActions.NEW_JOINING_ACTION);
            broadcastIntent.putExtra(DATA_KEY, abCodes);
            // Carries the single code as an int alongside the full code string under DATA_KEY.
            broadcastIntent.putExtra(CURRENT_ABCODE_KEY, abcode);
            sendLocalBroadcast(context, broadcastIntent);
        }
        //统计新进
        sendNewEnterStatistics(context, abcode, firstEnter);
        AnrTracer.exit(50473);
    }

}
