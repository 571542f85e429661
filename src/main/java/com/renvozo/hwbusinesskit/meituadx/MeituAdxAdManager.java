package com.renvozo.hwbusinesskit.meituadx;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.sdk.api.AdSdkConfig;
import com.sdk.api.NativeAd2;

/**
 * The "meitu_adx" platform of an ad slot (AdManagerFactory creates it by name): asks the app's own
 * ad SDK for a native ad of the slot's ad id (com.sdk's NativeAd2, which tracks its impression and
 * opens its click), starting the SDK with the business config's channel on the first request.
 * Interstitials are not served: the SDK's InterstitialActivity is not in the build.
 */
public class MeituAdxAdManager extends BaseAdManager<NativeAd2> {

    @Override
    protected void doLoadAdvert(Context context) {
        if (AdSdkConfig.getContext() == null) {
            AdSdkConfig.init(context, mConfig != null ? mConfig.getChannel() : null);
        }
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
        onAdLoadFail(1209, "未支持插屏广告");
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
        onAdLoadFail(1209, "未支持插屏广告");
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        return false;
    }
}
