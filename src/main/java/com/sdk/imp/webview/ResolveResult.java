package com.sdk.imp.webview;

/**
 * Where a click url led: errorCode 0 with the store url it reached, else the step that failed.
 */
public class ResolveResult {

    public final int errorCode;
    public final String url;

    public ResolveResult(int errorCode, String url) {
        this.errorCode = errorCode;
        this.url = url;
    }
}
