package com.sdk.imp.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.util.CommonUtils;

/**
 * Runs a tracking page that a click url answered with (its scripts and meta refreshes) in a web
 * view that is never shown, until it navigates to a store url: result 0 with that url; 2 when the
 * page fails, 3 when it stops elsewhere or takes too long.
 */
public class WebPageLoader {

    public interface ResultListener {
        void onResult(ResolveResult result);
    }

    private static final long TIMEOUT_MILLIS = 10000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ResultListener resultListener;
    private WebView webView;
    private String lastUrl;
    private boolean done;

    public WebPageLoader(Context context) {
        this.context = context;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    /** Loads the page's html under baseUrl (empty: none), with the mime type and encoding given. */
    public void loadHtml(String html, String baseUrl, String mimeType, String encoding) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                lastUrl = url;
                if (CommonUtils.isGooglePlayUrl(url)) {
                    finish(0, url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                finish(2, failingUrl);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(3, lastUrl);
            }
        }, TIMEOUT_MILLIS);
        webView.loadDataWithBaseURL(baseUrl.isEmpty() ? null : baseUrl, html,
                mimeType.isEmpty() ? "text/html" : mimeType, encoding.isEmpty() ? "utf-8" : encoding, null);
    }

    private void finish(int errorCode, String url) {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        if (resultListener != null) {
            resultListener.onResult(new ResolveResult(errorCode, url));
        }
    }
}
