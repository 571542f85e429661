/*
 * WebView value callback that casts the received value to String and passes it to
 * WebActivity.handleCloseEvent; any non-String value throws ClassCastException, and null passes
 * through unchanged.
 */
package com.elrovio.beautyplus.web;

import android.webkit.ValueCallback;

public final class WebActivityResultCallback implements ValueCallback {
    public final WebActivity activity;

    public WebActivityResultCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        activity.handleCloseEvent((String) obj);
    }
}
