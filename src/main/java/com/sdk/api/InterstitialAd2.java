/*
 * Wraps one interstitial placement. loadAd builds a CommonAdView from the settings stored in this
 * object, and its load callback keeps the loaded view and reports success or failure to the
 * InterstitialAdListener. show hands the kept view, the listener, the display duration and the
 * background color to InterstitialActivity, then drops its own reference, so each loaded view is
 * shown at most once through this object. Setters only affect the next loadAd call, because their
 * values are copied into the new view at request time.
 */
package com.sdk.api;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.sdk.imp.InterstitialActivity;

import ad.util.LogUtils;
import ad.util.MainThreadExecutor;

public class InterstitialAd2 {
    private static final String TAG = "InterstitialAd";

    private Context context;
    private CommonAdView commonAdView;
    private String posId;
    private InterstitialAdListener listener;
    /**
     * Passed unchanged to InterstitialActivity.show; defaults to 5 when setDisplayDuration is
     * never called.
     */
    private int displayDuration = 5;
    private int requestMode = 1;
    boolean videoOnlyWifi;
    private boolean bannerNeedPrepareView = false;

    public InterstitialAd2(Context context, String posId) {
        videoOnlyWifi = false;
        this.context = context;
        this.posId = posId;
    }

    public String getPackageName() {
        return commonAdView != null ? commonAdView.getPkg() : "";
    }

    public float getPrice() {
        return commonAdView == null ? 0.0F : commonAdView.getPrice();
    }

    public boolean isAvailable() {
        return commonAdView != null && commonAdView.isReady();
    }

    public void loadAd() {
        LogUtils.logInfoWithTag(TAG, this.posId + " loadAd");
        // A ready cached view skips the request and only re-notifies the listener; a view that is
        // not ready is replaced by a fresh request.
        if (this.commonAdView != null && this.commonAdView.isReady()) {
            // already loaded
            notifyLoaded();
            return;
        }

        CommonAdView adView = new CommonAdView(context);
        adView.setPosId(this.posId);
        adView.setAdNum(10);
        adView.setRequestMode(this.requestMode);
        adView.setVideoOnlyWifi(this.videoOnlyWifi);
        adView.setBannerNeedPrepareView(this.bannerNeedPrepareView);
        adView.setCommonAdLoadListener(new CommonAdView.CommonAdLoadListener() {
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded(CommonAdView view) {
                // Assigned before the null check, so a null result clears any earlier view before
                // the failure path runs.
                commonAdView = view;
                if (view != null) {
                    MainThreadExecutor.init();

                    notifyLoaded();
                } else {
                    // A null loaded view goes through the same failure path, reported with code
                    // -1.
                    onAdLoadFailed(null, -1);
                }
            }

            @Override
            public void onAdLoadFailed(CommonAdView view, int errorCode) {
                notifyLoadFailed(errorCode);
            }

            @Override
            public void onAdClicked() {

            }
        });

        adView.load();
    }

    public void setBannerNeedPrepareView(boolean bannerNeedPrepareView){
        this.bannerNeedPrepareView = bannerNeedPrepareView;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void setDisplayDuration(int duration) {
        this.displayDuration = duration;
    }

    /**
     * Set network status, whether or not the video ad is downloaded only under the wi-fi.
     * This setting is set when the request ad is made, and the default is false if  you don't set it.
     * @param videoOnlyWifi if true, only download video ad under wifi
     */
    public void setVideoOnlyWifi(boolean videoOnlyWifi) {
        this.videoOnlyWifi = videoOnlyWifi;
    }

    public void show() {
        // Uses 0 as the background color argument.
        show(0);
    }

    public void show(@ColorInt int bgColor) {
        if (commonAdView != null) {
            InterstitialActivity.show(context, commonAdView, listener, displayDuration, bgColor);
            // After this, isAvailable returns false and getPrice returns 0 until another loadAd
            // succeeds.
            commonAdView = null; // clear reference
        }
    }

    private void notifyLoadFailed(int errorCode) {
        // Clearing the view keeps isAvailable, getPrice and getPackageName consistent with having
        // no loaded ad.
        this.commonAdView = null;
        if (this.listener != null) {
            this.listener.onAdLoadFailed(errorCode);
        }
    }

    private void notifyLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }
}
