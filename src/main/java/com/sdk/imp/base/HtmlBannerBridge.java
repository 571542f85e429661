/*
 * Pushes banner state into the page's JavaScript by evaluating htmlbridge calls through the owning
 * HtmlBannerWebView, which calls setViewable on attach and setState on focus changes.
 */
package com.sdk.imp.base;

import android.util.Log;

import androidx.annotation.NonNull;

public class HtmlBannerBridge {
    private HtmlBannerWebView webView;

    public HtmlBannerBridge(HtmlBannerWebView webView) {
        this.webView = webView;
    }

    /**
     * With no web view the script is only logged. Otherwise it runs through a javascript: URL, and
     * any exception from loadUrl is caught and dropped, so callers never see a failed injection.
     */
    void injectJs(@NonNull String js) {
        if (this.webView == null) {
            Log.e("HtmlBannerBridge", "Attempted to inject Javascript into H5 WebView while was not attached:\n\t" + js);
        } else {
            try {
                Log.e("HtmlBannerBridge", "Injecting Javascript into H5 WebView:" + js);
                this.webView.loadUrl("javascript:" + js);
            } catch (Exception e) {

            }
        }
    }

    void setState(boolean state) {
        // The boolean concatenates as its literal, so setState(false) evaluates
        // htmlbridge.setState(false) in the page.
        this.injectJs("htmlbridge.setState(" + state + ")");
    }

    void setViewable(boolean viewable) {
        this.injectJs("htmlbridge.setIsViewable(" + viewable + ")");
    }
}
