/*
 * Answers a page's call by opening the subscription screen through ProActivityLauncher, with "web"
 * as the source.
 */
package com.elrovio.beautyplus.web.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.elrovio.billing.activity.ProActivityLauncher;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.BaseScript;

/**
 * Opens the subscription screen from a web page.
 */
public final class MTGoSubsActScript extends BaseScript {

    public MTGoSubsActScript(Activity activity, CommonWebView webView, Uri protocolUri) {
        super(activity, webView, protocolUri);
    }

    @Override
    public boolean checkAvailable() {
        return false;
    }

    @Override
    public boolean execute() {
        Activity activity = getActivity();
        if (activity != null) {
            ProActivityLauncher.launch(activity, "web");
        }
        // Returns true even when no activity is attached; then nothing opens, and the page gets no
        // reply either way.
        return true;
    }
}
