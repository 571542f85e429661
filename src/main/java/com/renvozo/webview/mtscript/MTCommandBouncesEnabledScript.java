/*
 * Implements the script command setWebViewBouncesEnabled. It reads a boolean value from the page's
 * parameters and passes it to the WebBridgeHandler's setBouncesEnabled. It then posts a reply
 * message back to the page.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;

import f.k.webview.callback.WebBridgeHandler;

/**
 * options.setWebViewBouncesEnabled({
 * 'value': true,
 * })
 */
public class MTCommandBouncesEnabledScript extends BaseScript {

    public static final String COMMAND_NAME = "setWebViewBouncesEnabled";

    public MTCommandBouncesEnabledScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        // Always returns false, whatever the parameters.
        AnrTracer.enter(60138);
        boolean isAvailable = false;
        AnrTracer.exit(60138);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60137);
        fetchParams(new ModelCallback<Model>(Model.class) {

            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60427);
                Activity activity = getActivity();
                WebBridgeHandler scriptHandler = MTCommandBouncesEnabledScript.this.scriptHandler;
                if (scriptHandler != null && activity != null) {
                    // This call is skipped when there is no handler or the activity is gone. The
                    // reply below is still posted, so the page gets an answer in either case.
                    scriptHandler.setBouncesEnabled(activity, model.value);
                }
                loadUrl(buildPostMessageScript());
                AnrTracer.exit(60427);
            }
        });
        AnrTracer.exit(60137);
        return true;
    }

    public static class Model implements UnProguard {
        boolean value;
    }
}
