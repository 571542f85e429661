/*
 * Static debug logger that writes to Logcat under the fixed tag MtUploadSDK, with the caller's
 * name in brackets before the message. Every method is silent until setEnabled(true) flips the
 * shared flag.
 */
package com.renvozo.mtuploader.util;

import android.util.Log;

/**
 * MtUploadSDK debug log class
 */
public class Logger2 {

    /**
     * Default log state
     */
    private static boolean enabled = false;

    public static void debug(String clientName, String msg) {
        if (enabled) {
            Log.d("MtUploadSDK", "[" + clientName + "] " + msg);
        }
    }

    public static void warn(String clientName, String msg) {
        if (enabled) {
            Log.w("MtUploadSDK", "[" + clientName + "] " + msg);
        }
    }

    public static void error(String clientName, String msg) {
        if (enabled) {
            Log.e("MtUploadSDK", "[" + clientName + "] " + msg);
        }
    }

    public static void errorWithThrowable(String clientName, String msg, Throwable tr) {
        if (enabled) {
            // A null message becomes "noMsg", which is what logThrowable always produces since it
            // passes null.
            msg = msg == null ? "noMsg" : msg;

            // Without a Throwable the line is logged like error(), with no stack trace.
            if (tr == null) {
                Log.e("MtUploadSDK", "[" + clientName + "] " + msg);
            } else {
                Log.e("MtUploadSDK", "[" + clientName + "] " + msg, tr);
            }
        }
    }

    public static void logThrowable(String clientName, Throwable tr) {
        errorWithThrowable(clientName, null, tr);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger2.enabled = enabled;
    }

}
