package com.renvozo.hwbusinesskit.meituadx;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.sdk.api.AdSdkConfig;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;

/**
 * The "meitu_adx" platform of an ad slot (AdManagerFactory creates it by name): asks the app's own
 * ad SDK (com.sdk's AdLoader) for the slot's ad id, starting the SDK with the business config's
 * channel on the first request. Interstitials are not served: the SDK's InterstitialActivity is
 * not in the build.
 */
public class MeituAdxAdManager extends BaseAdManager<Ad> {

    @Override
    protected void doLoadAdvert(Context context) {
        if (AdSdkConfig.getContext() == null) {
            AdSdkConfig.init(context, mConfig != null ? mConfig.getChannel() : null);
        }
        AdLoader loader = new AdLoader(getAdvertId());
        loader.setLoadListener(new AdLoader.AdLoadListener() {
            @Override
            public void onLoadFailed(AdResponse response) {
                onAdLoadFail(1202, String.valueOf(response.getErrorCode()));
            }

            @Override
            public void onLoadSucceeded(AdResponse response) {
                onAdLoadSuccess(response.getAds().get(0));
            }
        });
        loader.load();
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        onAdLoadFail(1209, "未支持插屏广告");
    }

    @Override
    protected void doShowAdvert(Context context, BaseAdView adView, Ad ad) {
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
            adView.getTvButton().setText(ad.getButtonTxt());
        }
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
