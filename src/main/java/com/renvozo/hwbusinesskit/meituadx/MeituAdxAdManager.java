package com.renvozo.hwbusinesskit.meituadx;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.sdk.api.AdSdkConfig;
import com.sdk.api.InterstitialAd2;
import com.sdk.api.InterstitialAdListener;
import com.sdk.api.NativeAd2;

/**
 * The "meitu_adx" platform of an ad slot (AdManagerFactory creates it by name): asks the app's own
 * ad SDK for a native ad of the slot's ad id (com.sdk's NativeAd2, which tracks its impression and
 * opens its click), or for an interstitial (InterstitialAd2, shown by the SDK's InterstitialActivity),
 * starting the SDK with the business config's channel on the first request.
 */
public class MeituAdxAdManager extends BaseAdManager<NativeAd2> {

    private void initSdk(Context context) {
        if (AdSdkConfig.getContext() == null) {
            AdSdkConfig.init(context, mConfig != null ? mConfig.getChannel() : null);
        }
    }

    @Override
    protected void doLoadAdvert(Context context) {
        initSdk(context);
        NativeAd2 nativeAd = new NativeAd2(getAdvertId());
        nativeAd.setLoadListener(new NativeAd2.NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd2 ad) {
                onAdLoadSuccess(ad);
            }

            @Override
            public void onFailed(int errorCode) {
                onAdLoadFail(1202, String.valueOf(errorCode));
            }
        });
        nativeAd.load();
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        initSdk(context);
        InterstitialAd2 interstitialAd = new InterstitialAd2(context, getAdvertId());
        mInterstitialAd = interstitialAd;
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                onInterstitialAdLoadSuccess();
            }

            @Override
            public void onAdLoadFailed(int errorCode) {
                onAdLoadFail(1202, String.valueOf(errorCode));
            }

            @Override
            public void onAdClicked() {
                onAdClick();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdDismissed() {
                onAdClosed();
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    protected void doShowAdvert(Context context, BaseAdView adView, NativeAd2 ad) {
        if (adView == null || ad == null) {
            onAdShowFailed(1013, "广告未加载");
            return;
        }
        adView.inflateContentView();
        adView.addContentView();
        if (adView.getTvTitle() != null) {
            adView.getTvTitle().setText(ad.getTitle());
        }
        if (adView.getTvContent() != null) {
            adView.getTvContent().setText(ad.getDesc());
        }
        if (adView.getTvButton() != null) {
            adView.getTvButton().setText(ad.getButtonText());
        }
        ad.registerView(adView);
        onAdShowSuccess(ad, adView);
    }

    @Override
    protected void doShowInterstitialAdvert() {
        if (isInterstitialAdPrepared()) {
            ((InterstitialAd2) mInterstitialAd).show();
            onAdShowSuccess(mInterstitialAd, null);
        } else {
            onAdShowFailed(1013, "插屏广告未准备好");
        }
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        return mInterstitialAd != null && ((InterstitialAd2) mInterstitialAd).isAvailable();
    }
}
