package app.network;

import android.util.Log;

/**
 * The network layer's log. ApiClient hands it its builder when it is set, and until then
 * nothing is logged below a warning.
 */
public class Logger2 {
    private static final String TAG = "XHttp";
    private static ApiClient.ClientBuilder builder;

    public static void init(ApiClient.ClientBuilder clientBuilder) {
        builder = clientBuilder;
    }

    public static void log(Object message) {
        debug(String.valueOf(message));
    }

    public static void debug(String message) {
        if (builder != null) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
