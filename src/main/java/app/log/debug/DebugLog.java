package app.log.debug;

import android.util.Log;

/**
 * Debug log of the camera screens: plain text and JSON lines under one tag.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void logText(String text) {
        Log.d(TAG, text);
    }

    public static void logJson(String json) {
        Log.d(TAG, "json: " + json);
    }
}
