/*
 * Drives one native ad slot on the album page: load fetches an ad for the album slot, shows it in
 * the supplied NativeAdView and sets the container's visibility, and destroy releases it. The
 * shared state is the current ad, its listener hookup and an impression flag; load resets the flag
 * and onAdShown sets it. load never creates an ad while the subscription is valid. addBannerAd
 * lets a banner-type result replace the view's content.
 */
package com.elrovio.mypage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AdClickHandler;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.SubscribePrefs;

public class AlbumNativeAd {

    private Activity activity;
    private View container;
    private NativeAd nativeAd;
    private NativeAdView adView;
    /**
     * Cleared by each fresh load and set by the first onAdShown after it.
     */
    private boolean impressionReported;
    private OnAdListener adListener;

    public AlbumNativeAd(@NonNull Activity activity, @NonNull View adContainer, @NonNull NativeAdView adView, OnAdListener adListener) {
        this.activity = activity;
        this.adView = adView;
        this.adListener = adListener;
        this.container = adContainer;
    }

    public void load(boolean force) {
        AnrTracer.recordExit(31956);
        // A valid subscription hides the slot and returns before any ad is created or replaced.
        if (SubscribePrefs.isSubscriptionValid()) {
            container.setVisibility(View.GONE);
            AnrTracer.recordEnter(31956);
            return;
        }
        if (nativeAd == null || force) {
            // The listener is detached before destroying, so the discarded ad cannot call back
            // into adListener.
            if (nativeAd != null) {
                nativeAd.setOnAdListener(null);
                nativeAd.destroy();
            }
            nativeAd = HWBusinessSDK.getNativeAd(activity.getString(R.string.ad_slot_album));
            // Visibility reflects only whether a cached ad exists at this moment.
            container.setVisibility(nativeAd.hasCacheAd() ? View.VISIBLE : View.GONE);
            nativeAd.setOnAdListener(adListener);
            nativeAd.show(activity, adView);
            impressionReported = false;
            FirebaseAnalyticsAgent.logEventInternal(activity, "ad_album_page_show", null);
        }
        AnrTracer.recordEnter(31956);
    }

    public boolean isAdReady() {
        AnrTracer.recordExit(31957);
        boolean ready = nativeAd != null && nativeAd.hasCacheAd();
        AnrTracer.recordEnter(31957);
        return ready;
    }

    public void addBannerAd(AdData data, View bannerView) {
        AnrTracer.recordExit(31955);
        // Other ad types leave the view untouched. For banners, adView must be a RelativeLayout;
        // its children are cleared, then the banner is centered at wrap-content size.
        if (data.getAdType().equals("banner")) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((RelativeLayout) adView).removeAllViews();
            adView.addThirdPartyNativeAdView(bannerView, layoutParams);
        }
        AnrTracer.recordEnter(31955);
    }

    public void onAdShown(AdData data) {
        AnrTracer.recordExit(31954);
        if (impressionReported) {
            AnrTracer.recordEnter(31954);
            return;
        }
        impressionReported = true;
        AnrTracer.recordEnter(31954);
    }

    public void destroy() {
        AnrTracer.recordExit(31958);
        if (nativeAd != null) {
            nativeAd.setOnAdListener(null);
            nativeAd.destroy();
            // Nulling the field lets the next load create a fresh ad even without force.
            nativeAd = null;
        }
        container.setVisibility(View.GONE);
        AnrTracer.recordEnter(31958);
    }
}
