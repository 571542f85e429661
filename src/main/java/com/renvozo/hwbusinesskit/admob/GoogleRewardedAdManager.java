/*
 * Loads and shows rewarded video ads through the Google Mobile Ads RewardedVideoAd API,
 * translating its listener callbacks into BaseAdManager hooks for load success or failure, click,
 * close and reward. A load must finish before a show succeeds, since showing checks isLoaded. The
 * interstitial methods only report failure or not-prepared. Each method wraps its body in an
 * AnrTracer enter/exit pair with its own id.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewardedvideo.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.rewardedvideo.RewardedVideoAdListener;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;

public class GoogleRewardedAdManager extends BaseAdManager<Object> {
    /**
     * Initializes the SDK, then, if an advert id is set, attaches the listener and starts an
     * asynchronous load whose outcome arrives through the callbacks below.
     */
    @Override
    protected void doLoadAdvert(Context context) {
        AnrTracer.enter(61405);
        GoogleAdInitializer.init(context);
        String advertId = getAdvertId();
        // With no advert id nothing is requested and this method reports neither success nor
        // failure.
        if (TextUtils.isEmpty(advertId)) {
            // Exiting before the return keeps the enter/exit pair balanced; any new early return
            // needs the same.
            AnrTracer.exit(61405);
            return;
        }
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        // The listener is attached before loadAd so the load result cannot arrive before it is in
        // place.
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AnrTracer.enter(61394);
                // The captured instance is handed to the base class as the loaded advert.
                onRewardedVideoAdLoadSuccess(rewardedVideoAd);
                AnrTracer.exit(61394);
            }

            // Opened, started and completed events are only traced, not forwarded to the base
            // class.
            @Override
            public void onRewardedVideoAdOpened() {
                AnrTracer.enter(61395);
                AnrTracer.exit(61395);
            }

            @Override
            public void onRewardedVideoStarted() {
                AnrTracer.enter(61396);
                AnrTracer.exit(61396);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AnrTracer.enter(61397);
                onAdClosed();
                AnrTracer.exit(61397);
            }

            @Override
            public void onRewarded(RewardItem reward) {
                AnrTracer.enter(61398);
                TestLog.log("Admob 下发奖励");
                onRewardedCompleted();
                AnrTracer.exit(61398);
            }

            // This listener has no click callback, so leaving the application is reported as the
            // click.
            @Override
            public void onRewardedVideoAdLeftApplication() {
                AnrTracer.enter(61399);
                onAdClick();
                AnrTracer.exit(61399);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                AnrTracer.enter(61400);
                // The SDK code is carried only in the message, e.g. errorCode 3 gives "errorCode =
                // 3" under code 1202.
                onAdLoadFail(1202, "errorCode = " + errorCode);
                AnrTracer.exit(61400);
            }

            @Override
            public void onRewardedVideoCompleted() {
                AnrTracer.enter(61401);
                AnrTracer.exit(61401);
            }
        });
        boolean ccpaAllowed = MTHWBusinessConfig.isCCPAAllowed();
        // The default request is replaced when CCPA is not allowed, so exactly one request reaches
        // loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        if (!ccpaAllowed) {
            // Restricted data processing when the user has not accepted CCPA
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        TestLog.log("CCPA admob reward video是否同意CCPA：" + (ccpaAllowed ? "同意" : "不同意"));

        rewardedVideoAd.loadAd(advertId, adRequest);
        AnrTracer.exit(61405);
    }

    @Override
    public void destroyInterstitialAd() {
        AnrTracer.enter(61410);
        AnrTracer.exit(61410);
    }

    /**
     * The cast picks the RewardedVideoAd overload instead of recursing; a non-null advert of
     * another type throws ClassCastException, while null passes through.
     */
    @Override
    protected void doShowAdvert(Context context, BaseAdView adView, Object advert) {
        AnrTracer.enter(61411);
        doShowAdvert(context, adView, (RewardedVideoAd) advert);
        AnrTracer.exit(61411);
    }

    protected void doShowAdvert(Context context, BaseAdView adView, RewardedVideoAd rewardedVideoAd) {
        AnrTracer.enter(61406);
        // A null or not-yet-loaded ad falls through to a show failure rather than throwing.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
            // Success is reported right after show() returns, without waiting for the opened
            // callback.
            onAdShowSuccess(rewardedVideoAd, adView);
        } else {
            onAdShowFailed(1013, "激励广告未准备好");
        }
        AnrTracer.exit(61406);
    }

    @Override
    protected void doLoadInterstitialAdvert(Context context) {
        AnrTracer.enter(61407);
        onAdLoadFail(1209, "未支持插屏广告");
        AnrTracer.exit(61407);
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        AnrTracer.enter(61409);
        AnrTracer.exit(61409);
        return false;
    }

    @Override
    protected void doShowInterstitialAdvert() {
        // Reports a load failure, not a show failure, with the same code as the interstitial load
        // path.
        AnrTracer.enter(61408);
        onAdLoadFail(1209, "未支持插屏广告");
        AnrTracer.exit(61408);
    }

    @Override
    public void destroyNativeAd() {
        AnrTracer.enter(61411);
        if (mNativeAd != null) {
            TestLog.log(this + ":广告对象置空：" + mNativeAd);
            ((RewardedVideoAd) mNativeAd).destroy(BaseApplication.getApplication());
            mNativeAd = null;
        }
        super.destroyNativeAd();
        AnrTracer.exit(61411);
    }
}
