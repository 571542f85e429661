/*
 * Loads one Ad into a fresh BannerView and forwards its callbacks to the AdEventListener held by
 * BaseAdController. loadAd replaces any earlier banner. It wires two listeners that translate
 * banner events (click, failure, load, prepare) and web-view preparation events into onAdClick,
 * onAdFailed, onAdLoaded and onAdReady. An optional container view is shown or hidden as those
 * events arrive. The context, posId, listener and adView fields used here are inherited from
 * BaseAdController.
 */
package com.sdk.imp;

import android.content.Context;
import android.view.View;

import ad.util.LogUtils;

import com.sdk.api.BannerView;
import com.sdk.imp.internal.loader.Ad;

public class CommonBannerAdController extends BaseAdController {

    /**
     * The same object as the inherited adView, kept with its concrete type; null before the first
     * loadAd and after destroy.
     */
    private BannerView bannerView;
    /**
     * Optional view whose visibility follows the banner: it is hidden on load or on failed
     * preparation, and shown on successful preparation.
     */
    private View container = null;

    public CommonBannerAdController(Context context, String posId, AdEventListener listener) {
        super(context, posId, listener);
    }

    @Override
    public void loadAd(Ad ad) {
        // Destroys the previous banner before building a new one, so this controller keeps at most
        // one live BannerView.
        if (bannerView != null) {
            bannerView.destroy();
        }
        adView = new BannerView(context);
        bannerView = (BannerView) adView;
        bannerView.setPosId(posId);
        // Whether the BannerView must prepare a web view before it is usable comes from the ad
        // itself.
        bannerView.setNeedPrepareView(ad.isNeedPrepareWebView());
        bannerView.setCommonRawAd(ad);
        bannerView.setBannerAdListener(new BannerViewListener());
        bannerView.setPrepareWebviewListener(new PrepareWebViewListener());
        // Loading starts only after both listeners are attached, so no early event is lost.
        bannerView.load();
    }

    @Override
    public boolean hasAdView() {
        // True from loadAd until destroy nulls the banner.
        return bannerView != null;
    }

    @Override
    public void destroy() {
        LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onDestroy");
        if (bannerView!= null) {
            bannerView.destroy();
            // Clearing the reference makes hasAdView return false and lets the next loadAd skip a
            // second destroy.
            bannerView = null;
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    public void setContainer(View container) {
        this.container = container;
    }

    private class BannerViewListener implements BannerView.BannerViewEvents {


        @Override
        public void onBannerClicked(BannerView bannerView) {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onBannerClicked");
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onBannerFailed(BannerView bannerView, int errorCode) {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onBannerFailed");
            if (listener != null) {
                listener.onAdFailed(errorCode);
            }
        }

        @Override
        public void onBannerLoaded(BannerView bannerView, int pcache) {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onBannerLoaded and pcache=" + pcache);
            // The container is hidden on load; it becomes visible only once web-view preparation
            // succeeds.
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onAdLoaded(bannerView);
            }
        }

        @Override
        public void onBannerPrepared(BannerView bannerView) {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onBannerPrepared");
            // A prepared banner is reported through the same onAdLoaded as a loaded one, so the
            // listener gets no separate prepared signal.
            if (listener != null) {
                listener.onAdLoaded(bannerView);
            }
        }

        @Override
        public void onWebViewErrorMsg(String msg) {
            // Web-view messages are only logged and never reach the listener.
            LogUtils.logDebugWithTag("CommonAdView",msg);
        }
    }

    private class PrepareWebViewListener implements BannerView.PrepareWebViewEvents {

        @Override
        public void onWebViewPreparedFailed(int errorCode) {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onWebViewPreparedFailed");
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onAdFailed(errorCode);
            }
        }

        @Override
        public void onWebViewPreparedSuccess() {
            LogUtils.logDebugWithTag("CommonAdView","CommonBannerAdController onWebViewPreparedSuccess");
            // Successful preparation is the only path that makes the container visible and reports
            // onAdReady.
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }
}
