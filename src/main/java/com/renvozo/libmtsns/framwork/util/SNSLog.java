package com.renvozo.libmtsns.framwork.util;

import android.util.Log;

/**
 * Log output of the share library under one tag.
 */
public final class SNSLog {

    private static final String TAG = "MTSNS";

    private SNSLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
