/*
 * Applies a title supplied by the page. The parsed Model's content goes to the WebView's own
 * WebChromeClient.onReceivedTitle, as if the WebView had received that title itself. A postMessage
 * reply is then loaded into the page.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

/**
 * 将当前页面的Title设置本地的Title
 */
public class MTCommandSetTitleScript extends BaseScript {
    public static final String ACTION_SET_TITLE = "setTitle";

    public MTCommandSetTitleScript(Activity activity, CommonWebView view, Uri uri) {
        super(activity, view, uri);
    }

    @Override
    public boolean execute() {
        fetchParams(new ModelCallback(Model.class){

            @Override
            public void onParsed(UnProguard params) {
                applyTitle((Model)params);
            }

            public void applyTitle(Model model) {
                WebView webView = getView();
                if (webView != null) {
                    WebChromeClient webChromeClient = null;
                    // getWebChromeClient is available only from API 26 (O). On older devices no
                    // title is applied, but the reply is still sent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        webChromeClient = webView.getWebChromeClient();
                    }
                    if (webChromeClient != null) {
                        // A null content becomes an empty title.
                        webChromeClient.onReceivedTitle(webView, model.content == null ? "" : model.content);
                    }
                }
                loadUrl(buildPostMessageScript());
            }
        });

        return true;
    }

    public static class Model implements UnProguard {
        public String content;
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }
}
