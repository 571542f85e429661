/*
 * WebView value callback that casts the received value to String and passes it to
 * WebActivity.handleBackEvent; any non-String value throws ClassCastException, and null passes
 * through unchanged.
 */
package com.elrovio.beautyplus.web;

import android.webkit.ValueCallback;

public final class WebActivityValueCallback implements ValueCallback {
    public final WebActivity activity;

    public WebActivityValueCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        activity.handleBackEvent((String) obj);
    }
}
