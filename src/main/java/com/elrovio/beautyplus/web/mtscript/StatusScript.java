/*
 * Sends the stored subscription state to the page as a nested object, for example
 * {handler:3,data:{status:1}}, through a javascript: URL.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

import app.prefs.SubscribePrefs;

public final class StatusScript extends BaseScript {
    public StatusScript(Activity activity, CommonWebView commonWebView, Uri uri) {
        super(activity, commonWebView, uri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        // The raw value from SubscribePrefs is sent unchanged. Unlike the other scripts, the
        // message is loaded without an emptiness check.
        int status = SubscribePrefs.getSubscribeState();
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:MTJs.postMessage(");
        sb.append("{");
        sb.append("handler:" + getHandlerId() + ",");
        sb.append("data:");
        sb.append("{");
        sb.append("status:" + status);
        sb.append("}}");
        sb.append(");");
        loadUrl(sb.toString());
        return true;
    }
}
