/*
 * Finishes a store click once RedirectLoader has resolved the click url. It hides the loading
 * screen, reports the outcome with the elapsed time, and opens either the resolved Google Play
 * details page or the store page for the ad's package.
 */
package com.sdk.imp.market;

import android.content.Context;
import android.util.Log;

import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.webview.ResolveResult;
import com.sdk.imp.report.AdStatusUpdater;
import com.sdk.utils.internal.RedirectLoader;

import ad.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

final class PlayUrlCallback implements RedirectLoader.ResultCallback {

    final Context context;
    final long startTime;
    final Ad ad;
    /**
     * source holds the position id used in reports; url is the original click url and keys the
     * redirect cache.
     */
    final String source;
    final String url;

    PlayUrlCallback(Context context, long startTime, Ad ad, String source, String url) {
        this.context = context;
        this.startTime = startTime;
        this.ad = ad;
        this.source = source;
        this.url = url;
    }

    @Override
    public void onResult(ResolveResult result) {
        // A null result returns before anything else, so nothing is hidden, reported or opened.
        if (result == null) {
            return;
        }
        Log.d("MarketUtils", "onGetGooglePlayUrl: url = " + result.url);
        Log.d("MarketUtils", "onGetGooglePlayUrl: error = " + result.errorCode);
        String redirectUrl = result.url;
        MarketUtils.tryStartPicksLoading(context);
        String newUrl;
        // Elapsed time since openUrl began loading; starting at 1000 ms and finishing at 1350 ms
        // gives rt 350.
        long duration = System.currentTimeMillis() - startTime;
        if (!CommonUtils.isGooglePlayUrl(redirectUrl)) {
            MarketUtils.reportClickFailed(result.errorCode, redirectUrl, duration, ad, source);
            newUrl = "market://details?id=" + ad.getPkg();
        } else if (!MarketUtils.isDetailsUrl(redirectUrl, ad)) {
            MarketUtils.reportClickFailed(10, redirectUrl, duration, ad, source);
            newUrl = "market://details?id=" + ad.getPkg();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("rt", String.valueOf(duration));
            AdStatusUpdater.report("url_redirected", ad, source, "", map);
            newUrl = redirectUrl;
            MarketUtils.redirectCache.put(url, redirectUrl);
        }
        CommonUtils.openAdUrl(newUrl, context, ad);
    }

}
