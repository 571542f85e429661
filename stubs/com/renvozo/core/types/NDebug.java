// Stand-in for the native image core's log front end (com.renvozo.core SDK, not served).
package com.renvozo.core.types;

import android.util.Log;

public class NDebug {
    public static final String TAG = "mtimage";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
