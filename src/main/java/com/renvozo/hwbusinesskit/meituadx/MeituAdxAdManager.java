/*
 * Links the BaseAdManager load and show hooks to the com.sdk ad classes. The load hooks start the
 * SDK, create the ad and report back through the base class callbacks; the show hooks fill a view
 * or launch what was loaded. Native and rewarded ads come back as the advert object passed to
 * doShowAdvert, while the interstitial is kept in mInterstitialAd between its load and its show.
 * Every SDK load error is reported as code 1202 with the SDK's code as text, and every show
 * failure as 1013.
 */
package com.renvozo.hwbusinesskit.meituadx;

import android.content.Context;

import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.sdk.api.AdSdkConfig;
import com.sdk.api.CachedAd;
import com.sdk.api.InterstitialAd2;
import com.sdk.api.InterstitialAdListener;
import com.sdk.api.NativeAd2;

/**
 * The "meitu_adx" platform of an ad slot (AdManagerFactory creates it by name): asks the app's own
 * ad SDK for a native ad of the slot's ad id (com.sdk's NativeAd2, which tracks its impression and
 * opens its click), for an interstitial (InterstitialAd2, shown by the SDK's InterstitialActivity),
 * or, on a rewarded_video platform, for a rewarded video (CachedAd, played by the SDK's
 * IncentiveVideoPlayActivity; watched to its end, it earns the reward), starting the SDK with the
 * business config's channel on the first request.
 */
public class MeituAdxAdManager extends BaseAdManager<Object> {

    private void initSdk(Context context) {
        // The SDK is started only while it has no context, so later requests keep the first
        // channel; without a config the channel passed is null.
        if (AdSdkConfig.getContext() == null) {
            AdSdkConfig.init(context, mConfig != null ? mConfig.getChannel() : null);
        }
    }

    @Override
    protected void doLoadAdvert(Context context) {
        initSdk(context);
        // The platform ad type picks the path: rewarded_video loads a CachedAd, and any other type
        // loads a NativeAd2.
        if ("rewarded_video".equals(getPlatformAdType())) {
            loadRewardedVideo(context);
            return;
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

    private void loadRewardedVideo(Context context) {
        CachedAd cachedAd = new CachedAd(context, getAdvertId());
        // Play and close listeners are attached before loading, so they are in place when
        // doShowAdvert later plays the video.
        cachedAd.setPlayListener(new CachedAd.PlayListener() {
            @Override
            public void onImpression() {
            }

            @Override
            public void onComplete() {
                // The reward is granted only from this callback; onImpression reports nothing to
                // the base class.
                onRewardedCompleted();
            }

            @Override
            public void onError(String error) {
                onAdShowFailed(1013, error);
            }
        });
        cachedAd.setCloseListener(new CachedAd.CloseListener() {
            @Override
            public void onClose() {
                onAdClosed();
            }
        });
        cachedAd.load(new CachedAd.LoadListener() {
            @Override
            public void onLoaded(CachedAd ad) {
                // The loaded CachedAd becomes the advert handed to doShowAdvert, which recognises
                // it by its type.
                onRewardedVideoAdLoadSuccess(ad);
            }

            @Override
            public void onFailed(int errorCode) {
                onAdLoadFail(1202, String.valueOf(errorCode));
            }
        });
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        initSdk(context);
        InterstitialAd2 interstitialAd = new InterstitialAd2(context, getAdvertId());
        // Kept before loading so the prepared check and the show can reach it; each interstitial
        // load replaces the earlier instance.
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

            // Display is not reported here; doShowInterstitialAdvert reports success right after
            // calling show.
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
    protected void doShowAdvert(Context context, BaseAdView adView, Object advert) {
        // A rewarded ad is checked first because the advert is typed Object; when show returns
        // false, a show failure is reported instead of success.
        if (advert instanceof CachedAd) {
            if (((CachedAd) advert).show(context, false)) {
                onAdShowSuccess(advert, adView);
            } else {
                onAdShowFailed(1013, "激励广告未准备好");
            }
            return;
        }
        // The cast comes before the null check: a null advert passes the cast, while any other
        // type would throw ClassCastException.
        NativeAd2 ad = (NativeAd2) advert;
        if (adView == null || ad == null) {
            onAdShowFailed(1013, "广告未加载");
            return;
        }
        // Content views are inflated and added first; each text view is then filled only if the ad
        // view's layout provides it.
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
        // The filled view is registered with the ad before success is reported.
        ad.registerView(adView);
        onAdShowSuccess(ad, adView);
    }

    @Override
    protected void doShowInterstitialAdvert() {
        if (isInterstitialAdPrepared()) {
            ((InterstitialAd2) mInterstitialAd).show();
            // Success is reported as soon as show is called, without waiting for the SDK's display
            // callback.
            onAdShowSuccess(mInterstitialAd, null);
        } else {
            onAdShowFailed(1013, "插屏广告未准备好");
        }
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        // False before any interstitial load, and while the SDK reports the ad as not available.
        return mInterstitialAd != null && ((InterstitialAd2) mInterstitialAd).isAvailable();
    }
}
