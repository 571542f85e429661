/*
 * Loads an HTML banner by taking the markup and position id from the parameter map and building an
 * HtmlBannerWebView wired to the listener. It reports a load event and then renders the markup,
 * and release destroys that view.
 */
package com.sdk.imp.base;

import android.content.Context;

import com.sdk.api.Const;
import com.sdk.imp.report.EventReporter;

import java.util.HashMap;
import java.util.Map;

public class HtmlBannerLoader extends BannerLoader {
    private HtmlBannerWebView webView;

    public HtmlBannerLoader() {
    }

    @Override
    public void load(Context context, LoaderListener listener, Map<String, String> parameters) {
        // parameters must be non-null; an absent key just yields null for the body or position id.
        String body = parameters.get("Html-Response-Body");
        String posId = parameters.get("posid");
        this.webView = new HtmlBannerWebView(context);
        this.webView.setEventListener(listener);
        Map<String, String> params = new HashMap<>();
        EventReporter.report(Const.Event.HtmlBanner_loadBanner, null, posId, 0, 0L, params);
        // Comes after setEventListener, so the web view client is installed before page events
        // start.
        this.webView.loadHtml(body);
    }

    @Override
    protected void release() {
        // webView stays null until load runs, so release before load does nothing.
        if (this.webView != null) {
            this.webView.destroy();
        }

    }
}
