/*
 * Contract exposing a WebView and a View, plus calls that take an Activity and WebView, a script
 * and URL, or a WebView, URL and Bitmap.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

public interface pj2 {
    WebView getWebView();
    View getView();
    void b(Activity activity, WebView webView);
    void c(String script, String url);
    void a(WebView webView, String url, Bitmap favicon);
}
