/*
 * Runs JavaScript in a CommonWebView and routes each result back to its callback by key. execute
 * stores the callback under a new numeric key and loads a javascript: URL that calls prompt, with
 * the marker "MTJs:commonJsExecute#key" as the message and the script's value as the default text.
 * handleJsResult takes that marker and value, removes the matching callback, and delivers the
 * decoded value on the main thread. isJsExecuteUrl tests a marker before it is handed over.
 */
package com.renvozo.webview.core;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.MainThreadUtils;
import com.renvozo.webview.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

public class JavascriptExecutor {
    public static final String JS_EXECUTE_PREFIX = "MTJs:commonJsExecute";
    private static final String LOG_TAG = "CommonWebView[JavascriptExecutor]";
    /**
     * Keyed by the decimal counter value; an entry lives until its result arrives or clear runs.
     */
    private Map<String, JsResultCallback> callbacks = new HashMap();
    private long callbackCounter = 0L;

    public JavascriptExecutor() {
    }

    public void execute(final CommonWebView webView, String script, final JsResultCallback callback) {
        AnrTracer.enter(60461);
        // Keys start at 1 and increase with each call, also across clear(), so no two callbacks
        // ever share a key.
        ++this.callbackCounter;
        String key = String.valueOf(this.callbackCounter);
        this.callbacks.put(key, callback);
        WebViewUtils.logError("CommonWebView[JavascriptExecutor]", "put key:" + key + " [" + this.hashCode() + "]");
        // The script is inserted unquoted as prompt's second argument, so it must be a JavaScript
        // expression. For key 3 and script document.title the loaded URL is
        // javascript:prompt('MTJs:commonJsExecute#3',document.title).
        webView.loadUrl("javascript:prompt('MTJs:commonJsExecute#" + key + "'," + script + ")");
        AnrTracer.exit(60461);
    }

    public static boolean isJsExecuteUrl(String url) {
        AnrTracer.enter(60460);
        boolean isJsExecute = !TextUtils.isEmpty(url) && url.startsWith("MTJs:commonJsExecute");
        AnrTracer.exit(60460);
        return isJsExecute;
    }

    public boolean handleJsResult(String url, String message) {
        AnrTracer.enter(60463);
        if (!TextUtils.isEmpty(url) && url.startsWith("MTJs:commonJsExecute")) {
            String[] urlSegment = url.split("#");
            // The marker must contain exactly one '#' with text after it. "MTJs:commonJsExecute#7"
            // gives key 7, while a marker with nothing after the '#' or with a second '#' is
            // rejected.
            if (urlSegment.length != 2) {
                AnrTracer.exit(60463);
                return false;
            } else {
                final String key = urlSegment[1];
                final String result = WebViewUtils.decodeUnicodeEscapes(message);
                WebViewUtils.logWarning("CommonWebView[JavascriptExecutor]", "[" + key + "]onReceiveValue:" + result);
                WebViewUtils.logError("CommonWebView[JavascriptExecutor]", "remove key:" + key + " [" + this.hashCode() + "]");
                // Removing the entry makes each result one-shot. A duplicate or post-clear result
                // finds no callback but still returns true as handled.
                final JsResultCallback callback = this.callbacks.remove(key);
                if (callback != null) {
                    MainThreadUtils.runOnMainThread(new Runnable() {
                        public void run() {
                            AnrTracer.enter(60414);
                            callback.onReceiveValue(result);
                            AnrTracer.exit(60414);
                        }
                    });
                } else {
                    WebViewUtils.logVerbose("CommonWebView[JavascriptExecutor]", "callback is null");
                }

                AnrTracer.exit(60463);
                return true;
            }
        } else {
            AnrTracer.exit(60463);
            return false;
        }
    }

    /**
     * Drops all pending callbacks, so results still in flight are discarded. Key numbering goes on,
     * so a late result cannot reach a callback added after the clear.
     */
    public void clear() {
        AnrTracer.enter(60462);
        WebViewUtils.logError("CommonWebView[JavascriptExecutor]", "clear");
        this.callbacks.clear();
        AnrTracer.exit(60462);
    }
}
