package com.sdk.imp.webview;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The web view facts that the ad requests send.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** The user agent that the device's web view sends. */
    public static String getDefaultUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
