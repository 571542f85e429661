/*
 * Handles page loading for a CommonWebView. It records which URLs have started so the JavaScript
 * bridge and init scripts are injected once per page when it finishes. It sends URLs with
 * non-standard schemes through a chain of handlers, and turns main-frame load errors into listener
 * callbacks. Listener and command-handler lookups go through the attached CommonWebView, and
 * injection calls it directly, so setCommonWebView must run before pages load. The error flag set
 * in handleReceivedError stays set until the next network, file or content page start, and
 * meanwhile blocks the listener's onPageFinished.
 */
package com.renvozo.webview.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.mtscript.CommandScript;
import com.renvozo.webview.mtscript.ExternalLinkHelper;
import com.renvozo.webview.mtscript.MTCommandDispatcher;
import com.renvozo.webview.mtscript.MTJavaScriptFactory;
import com.renvozo.webview.utils.WebH5ModuleUtils;
import com.renvozo.webview.utils.WebViewUtils;

import f.k.webview.callback.WebBridgeHandler;
import f.k.webview.callback.WebViewListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class CommonWebViewClient extends WebViewClient {
    private static final String TAG = "CommonWebViewClient";
    /**
     * Set when a main-frame error reaches handleReceivedError without being claimed. Only a
     * network, file or content page start clears it.
     */
    private boolean mReceiveError = false;
    private CommonWebView mCommonWebView;
    /**
     * Holds fragment-stripped URLs whose start was seen but whose finish has not yet triggered
     * injection. onPageFinished removes an entry when it uses it, so a second finish without a new
     * start injects nothing.
     */
    private HashSet<String> mLoadingUrlSet = new HashSet();

    public CommonWebViewClient() {
    }

    public boolean isReceiveError() {
        AnrTracer.enter(60435);
        boolean receiveError = this.mReceiveError;
        AnrTracer.exit(60435);
        return receiveError;
    }

    /**
     * A subclass that returns true switches onPageFinished from once-per-started-URL injection to
     * a check on every finish, which injects whenever the check script returns the string true.
     */
    protected boolean allowInitJsMoreThanOnce() {
        AnrTracer.enter(60442);
        AnrTracer.exit(60442);
        return false;
    }

    public CommonWebView getCommonWebView() {
        AnrTracer.enter(60434);
        CommonWebView webView = this.mCommonWebView;
        AnrTracer.exit(60434);
        return webView;
    }

    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        AnrTracer.enter(60436);
        WebViewUtils.logError("CommonWebViewClient", "onPageStarted:" + url);
        // The URL is recorded before the scheme check, so pages with other schemes are still
        // marked for injection on finish.
        this.mLoadingUrlSet.add(this.getSimpleUrl(url));
        // Pages with other schemes leave the error flag alone and are not reported to the
        // listener.
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isFileUrl(url) && !URLUtil.isContentUrl(url)) {
            AnrTracer.exit(60436);
            return;
        }
        this.mReceiveError = false;
        if (this.getWebViewListener() != null) {
            this.getWebViewListener().onPageStarted(view, url, favicon);
        }
        AnrTracer.exit(60436);
    }

    public void onPageFinished(WebView view, String url) {
        AnrTracer.enter(60437);
        WebViewUtils.logError("CommonWebViewClient", "onPageFinished:" + url);
        // With the default false, the else branch below runs.
        if (this.allowInitJsMoreThanOnce()) {
            if (this.getWebViewListener() == null || !this.getWebViewListener().shouldInterceptBack(this.mCommonWebView)) {
                this.mCommonWebView.executeJavascriptWithCallback(MTJavaScriptFactory.getBridgeMissingCheckScript(), new JsResultCallback() {
                    public void onReceiveValue(String value) {
                        AnrTracer.enter(60228);
                        WebViewUtils.logError("CommonWebViewClient", "onPageFinished: This page already inject MTJs : " + value);
                        // Only the exact string true triggers injection; any other value,
                        // including null, leaves the page alone.
                        if ("true".equals(value)) {
                            CommonWebViewClient.this.doInitJsWebPage();
                        }
                        AnrTracer.exit(60228);
                    }
                });
            }
        } else {
            String simpleUrl = this.getSimpleUrl(url);
            if (this.mLoadingUrlSet.contains(simpleUrl)) {
                this.mLoadingUrlSet.remove(simpleUrl);
                // When the listener's shouldInterceptBack returns true, injection is skipped, but
                // the URL has already been removed, so a later finish does not retry it.
                if (this.getWebViewListener() == null || !this.getWebViewListener().shouldInterceptBack(this.mCommonWebView)) {
                    this.doInitJsWebPage();
                }
            } else {
                WebViewUtils.logVerbose("CommonWebViewClient", "This page already init js:" + url);
            }
        }

        // After an error, the listener hears about the failure through onReceivedError instead of
        // a finish.
        if (!this.mReceiveError && this.getWebViewListener() != null) {
            this.getWebViewListener().onPageFinished(view, url);
        }
        AnrTracer.exit(60437);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AnrTracer.enter(60438);
        WebViewUtils.logWarning("CommonWebViewClient", "shouldOverrideUrlLoading:" + url);
        // Only URLs that URLUtil rejects as invalid, such as custom schemes, go to progressJS.
        // Valid URLs, and any URL that progressJS declines, reach super, which by default returns
        // false and lets the WebView load it.
        if (!URLUtil.isValidUrl(url) && this.progressJS(view, url)) {
            AnrTracer.exit(60438);
            return true;
        }
        boolean shouldOverride = super.shouldOverrideUrlLoading(view, url);
        AnrTracer.exit(60438);
        return shouldOverride;
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        AnrTracer.enter(60440);
        WebViewUtils.logError("CommonWebViewClient", "onReceivedError 6.0+");
        int errorCode = -1;
        String description = "";
        // Sub-resource errors skip the handling and go straight to super. errorCode and
        // description stay -1 and empty unless running on M or later.
        if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
            if (error != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorCode = error.getErrorCode();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    description = String.valueOf(error.getDescription());
                }
            }

            // If the request has no URL, the view's current URL stands in as the failing one.
            String failingUrl = request.getUrl() != null ? request.getUrl().toString() : this.mCommonWebView.getUrl();
            if (this.handleReceivedError(view, errorCode, description, failingUrl)) {
                AnrTracer.exit(60440);
                return;
            }
        }

        // On M and later, the default implementation passes main-frame errors to the older
        // overload below, which on those versions only calls super, so handleReceivedError runs
        // once per error.
        super.onReceivedError(view, request, error);
        AnrTracer.exit(60440);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AnrTracer.enter(60439);
        WebViewUtils.logError("CommonWebViewClient", "onReceivedError 6.0-");
        // Below M this is the only error callback, so it does the handling and calls super only
        // when the error was not claimed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || !this.handleReceivedError(view, errorCode, description, failingUrl)) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
        AnrTracer.exit(60439);
    }

    protected boolean handleReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AnrTracer.enter(60445);
        WebViewUtils.logInfo("CommonWebViewClient", "onReceivedError[code:" + errorCode + "]:" + failingUrl);
        // Code -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME. Such a URL gets a second chance
        // through progressJS, and success returns true without setting the error flag or notifying
        // the listener.
        if (errorCode == -10) {
            if (this.progressJS(view, failingUrl)) {
                WebViewUtils.logError("CommonWebViewClient", "progressJS success");
                AnrTracer.exit(60445);
                return true;
            }
        }

        this.mReceiveError = true;
        if (this.getWebViewListener() != null) {
            this.getWebViewListener().onReceivedError(view, errorCode, description, failingUrl);
        }

        AnrTracer.exit(60445);
        // Returning false tells both onReceivedError overloads to pass the error on to super.
        return false;
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AnrTracer.enter(60441);
        // The default implementation cancels the load, and nothing here calls proceed, so pages
        // with certificate errors stop loading.
        super.onReceivedSslError(view, handler, error);
        Log.e("CommonWebViewClient", "call WebViewClient#onReceivedSslError; Current WebPage SSL has error. Don't ignore the problem by handler.proceed()");
        AnrTracer.exit(60441);
    }

    public void setCommonWebView(CommonWebView webView) {
        AnrTracer.enter(60433);
        this.mCommonWebView = webView;
        AnrTracer.exit(60433);
    }

    private String getSimpleUrl(String url) {
        AnrTracer.enter(60443);
        String simpleUrl;
        try {
            String[] urlArray = url.split("#");
            simpleUrl = urlArray[0];
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.exit(60443);
            return url;
        }
        AnrTracer.exit(60443);
        return simpleUrl;
    }

    private WebViewListener getWebViewListener() {
        AnrTracer.enter(60449);
        WebViewListener listener = this.mCommonWebView != null ? this.mCommonWebView.getCommonWebViewListener() : null;
        AnrTracer.exit(60449);
        return listener;
    }

    private WebBridgeHandler getMtCommandScriptListener() {
        AnrTracer.enter(60450);
        WebBridgeHandler handler = this.mCommonWebView != null ? this.mCommonWebView.getMTCommandScriptListener() : null;
        AnrTracer.exit(60450);
        return handler;
    }

    private boolean onWebViewInterceptScheme(CommonWebView view, Uri uri) {
        AnrTracer.enter(60447);
        boolean intercepted = this.getWebViewListener() != null && this.getWebViewListener().handleUriLoad(view, uri);
        AnrTracer.exit(60447);
        return intercepted;
    }

    private boolean onWebViewUnKnownScheme(CommonWebView view, Uri uri) {
        AnrTracer.enter(60448);
        boolean handled = this.getWebViewListener() != null && this.getWebViewListener().shouldOverrideLoad(view, uri);
        AnrTracer.exit(60448);
        return handled;
    }

    private boolean progressJS(WebView view, String url) {
        AnrTracer.enter(60446);
        // Only a CommonWebView hosted in an Activity is handled; any other view gets false, and
        // callers fall back to default behaviour.
        if (view instanceof CommonWebView && view.getContext() instanceof Activity) {
            // The handlers are tried in order: external link opener, listener handleUriLoad,
            // command dispatcher, then registered scripts. The first one that claims the URL ends
            // the search.
            if (ExternalLinkHelper.openUrl(view.getContext(), url)) {
                AnrTracer.exit(60446);
                return true;
            } else {
                Uri uri = Uri.parse(url);
                CommonWebView commonWebView = (CommonWebView) view;
                if (this.onWebViewInterceptScheme(commonWebView, uri)) {
                    AnrTracer.exit(60446);
                    return true;
                } else {
                    if (MTCommandDispatcher.isCommandUrl(url) && MTCommandDispatcher.executeCommand((Activity) view.getContext(), commonWebView, uri, this.getMtCommandScriptListener())) {
                        AnrTracer.exit(60446);
                        return true;
                    } else {
                        // iterate over a copy so scripts may change the registry while handling
                        Iterator scriptIterator = ((ArrayList) CommandScript.getScripts().clone()).iterator();

                        while (scriptIterator.hasNext()) {
                            CommandScript script = (CommandScript) scriptIterator.next();
                            if (script.canHandle(commonWebView, uri) && script.handle((Activity) view.getContext(), commonWebView, uri)) {
                                AnrTracer.exit(60446);
                                return true;
                            }
                        }

                        // If nothing claimed it, a view activity is started for the URL, unless
                        // the listener's shouldOverrideLoad takes it or it is a command URL the
                        // dispatcher declined.
                        if (!this.onWebViewUnKnownScheme(commonWebView, uri) && !MTCommandDispatcher.isCommandUrl(url)) {
                            ExternalLinkHelper.startViewActivity(view.getContext(), url);
                        }

                        // Returns true even when nothing opened the URL, so the WebView never
                        // tries to load it itself.
                        AnrTracer.exit(60446);
                        return true;
                    }
                }
            }
        } else {
            AnrTracer.exit(60446);
            return false;
        }
    }

    private void doInitJsWebPage() {
        AnrTracer.enter(60444);
        WebViewUtils.logWarning("CommonWebViewClient", "doInitJsWebPage");
        // The bridge script is always loaded first as a javascript: URL. The init script follows
        // only when WebH5ModuleUtils allows the page's URL.
        this.mCommonWebView.loadUrl(MTJavaScriptFactory.getBridgeScript());
        if (WebH5ModuleUtils.isUrlAllowed(this.mCommonWebView.getUrl())) {
            this.mCommonWebView.loadUrl(MTJavaScriptFactory.getInitScript(this.mCommonWebView));
        }
        AnrTracer.exit(60444);
    }
}
