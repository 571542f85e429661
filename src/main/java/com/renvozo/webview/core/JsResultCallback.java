/*
 * Receives a script's string result, which JavascriptExecutor delivers on the main thread.
 */
package com.renvozo.webview.core;

public interface JsResultCallback {
    void onReceiveValue(String result);
}
