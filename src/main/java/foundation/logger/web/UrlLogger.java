package foundation.logger.web;

import com.renvozo.library.util.Debug.Debug;

/**
 * Logs each url a web page is about to load.
 */
public final class UrlLogger {

    private static final String TAG = "UrlLogger";

    private UrlLogger() {
    }

    public static void record(String url) {
        Debug.info(TAG, url);
    }
}
