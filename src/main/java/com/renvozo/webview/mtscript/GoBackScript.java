/*
 * Handles the goBack bridge action: navigates the WebView back when it has history, otherwise
 * finishes the Activity. checkAvailable returns false, and execute returns true in every case.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;

/**
 * MTScript: WebView 后退.
 */
public class GoBackScript extends BaseScript {

    public static final String GO_BACK_ACTION = "goBack";

    public GoBackScript(Activity activity, CommonWebView callerView, Uri uri) {
        super(activity, callerView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.recordEnter(60288);
        AnrTracer.recordExit(60288);
        return false;
    }

    @Override
    public boolean execute() {
        AnrTracer.recordEnter(60287);
        final WebView webView = getView();
        // A null WebView, or one with no back history, falls through to closing the Activity; e.g.
        // pressing back on the first page closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        AnrTracer.recordExit(60287);
        return true;
    }
}
