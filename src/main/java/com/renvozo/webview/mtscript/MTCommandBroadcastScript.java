/*
 * Implements the script command broadcast, which lets a page send an Android broadcast with an
 * action and optional string data. execute replaces the callback's parsing so that action and data
 * are read directly from the JSON with optString. handleBroadcast then sends the broadcast only
 * for an action that starts with a fixed package-name prefix. It attaches the WebView's current
 * URL as an extra and replies to the page after the broadcast has been sent.
 */
package com.renvozo.webview.mtscript;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.utils.UnProguard;
import com.renvozo.webview.utils.WebViewUtils;

import org.json.JSONObject;

/**
 * options.broadcast({
 * 'action': 'com.renvozo.webview.TEST',
 * 'data': 'this is test data'
 * })
 */
public class MTCommandBroadcastScript extends BaseScript {

    public static final String COMMAND_NAME = "broadcast";
    public static final String SOURCE_URL_EXTRA = "source_url";

    public MTCommandBroadcastScript(Activity activity, CommonWebView webView, Uri uri) {
        super(activity, webView, uri);
    }

    @Override
    public boolean checkAvailable() {
        AnrTracer.enter(60307);
        boolean isAvailable = false;
        AnrTracer.exit(60307);
        return isAvailable;
    }

    @Override
    public boolean execute() {
        AnrTracer.enter(60306);
        fetchParams(new ModelCallback<Model>(Model.class) {
            @Override
            public void onParsed(Model model) {
                AnrTracer.enter(60465);
                handleBroadcast(model);
                AnrTracer.exit(60465);
            }

            @Override
            protected void parseAndDispatch(String postParams) {
                AnrTracer.enter(60464);
                // Null parameters return without calling onParsed, so no broadcast is sent and the
                // page gets no reply.
                if (null == postParams) {
                    AnrTracer.exit(60464);
                    return;
                }
                Model model = new Model();
                try {
                    JSONObject paramsJson = new JSONObject(postParams);
                    // optString gives an empty string for a missing key. With valid JSON, data is
                    // therefore never null and the data extra is always added. Only a parse
                    // failure leaves both fields null, and a null action sends nothing.
                    model.action = paramsJson.optString("action");
                    model.data = paramsJson.optString("data");
                } catch (Exception ex) {

                }
                onParsed(model);
                AnrTracer.exit(60464);
            }
        });
        AnrTracer.exit(60306);
        return true;
    }

    /**
     * Send Broadcast
     *
     * @param model
     */
    protected boolean handleBroadcast(Model model) {
        AnrTracer.enter(60308);
        // An action that is empty or lacks the prefix, such as android.intent.action.VIEW, is
        // dropped silently. No broadcast is sent and no reply goes to the page, yet the method
        // still returns true.
        if (!TextUtils.isEmpty(model.action) && model.action.startsWith("com.renvozo")) {
            try {
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = new Intent(model.action);
                    if (model.data != null) {
                        intent.putExtra("data", model.data);
                    }
                    WebView view = (WebView) getView();
                    // The extra holds the sending WebView's current URL, or null when the view is
                    // gone.
                    intent.putExtra(SOURCE_URL_EXTRA, view != null ? view.getUrl() : null);
                    activity.sendBroadcast(intent);
                    WebViewUtils.logError("MTScript", "send broadcast - action:" + model.action + " data:" + model.data + " url: " + intent.getStringExtra(SOURCE_URL_EXTRA));
                    // The reply is posted only after sendBroadcast returns normally. If an
                    // exception is thrown, it is printed and the page gets no reply.
                    loadUrl(buildPostMessageScript());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            AnrTracer.exit(60308);
            return true;
        }
        AnrTracer.exit(60308);
        return true;
    }

    public static class Model implements UnProguard {
        public String action;
        public String data;
    }
}
