package com.sdk.imp.report;

import android.text.TextUtils;

import ad.util.HttpClient;
import ad.util.LogUtils;

import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.internal.loader.AdConfigStore;

import java.util.Map;

/**
 * Reports what happened to an ad: a view counts against the ad's impression cap and calls its
 * third-party impression url; a click calls its click tracking url.
 */
public final class AdStatusUpdater {

    private AdStatusUpdater() {
    }

    public static void report(String action, Ad ad, String posId, String extra, Map<String, String> params) {
        if (ad == null) {
            return;
        }
        LogUtils.logDebugWithTag("AdStatusUpdater", action + " " + posId + " " + ad.getTitle()
                + (params == null ? "" : " " + params));
        if ("view".equals(action)) {
            updateAdStatus(posId, ad);
            if (!TextUtils.isEmpty(ad.getThirdImpUrl())) {
                HttpClient.request(ad.getThirdImpUrl());
            }
        } else if ("click".equals(action)) {
            reportClickTracking(ad.getClickTrackingUrl());
        }
    }

    public static void reportClickTracking(String url) {
        if (!TextUtils.isEmpty(url)) {
            HttpClient.request(url);
        }
    }

    /** A loaded ad keeps from the time it was loaded (its pcache window counts from then). */
    public static void recordLoadedAd(String posId, Ad ad) {
        LogUtils.logDebugWithTag("AdStatusUpdater", "loaded " + posId + " " + ad.getTitle());
        if (ad.getCreateTime() == 0) {
            ad.setCreateTime(System.currentTimeMillis());
        }
    }

    /** Marks the ad as shown and counts the showing for its effective day. */
    public static void updateAdStatus(String posId, Ad ad) {
        ad.setShow(ad.getShow() + 1);
        AdConfigStore.incrementAdShown(ad.getAppId(), ad.getEday());
    }
}
