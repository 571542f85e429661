/*
 * Runs one ad slot through the controller center. The setters store the position, ad count,
 * request mode and Wi-Fi rule. load() then installs the center's view and show listeners and
 * starts an AdLoader, whose result is either reported as a failure or split into one ad to prepare
 * and the rest to preload. The outer CommonAdLoadListener hears of clicks, prepared views,
 * impressions and failures through these bridges, while pause, resume and destroy pass straight to
 * the center. Call the setters before load(), since load reads them when it builds the request.
 */
package com.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.sdk.imp.CommonAdControllerCenter;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;

import ad.util.NetworkUtils;

import java.util.HashMap;
import java.util.List;

/**
 * An ad of any kind for one position (an interstitial shows it): load() asks the ad server for the
 * position's ads, hands the first to the controller center, which makes its view by its kind
 * (native, banner, video), and preloads the rest; the view goes into this one once it is prepared.
 */
public class CommonAdView extends RelativeLayout {

    public interface CommonAdLoadListener {
        void onAdLoaded(CommonAdView view);

        void onAdLoadFailed(CommonAdView view, int errorCode);

        void onAdImpression();

        void onAdClicked();
    }

    /** A video ad that may play on Wi-Fi only, and the device is not on Wi-Fi. */
    private static final int ERROR_VIDEO_ONLY_WIFI = 120;

    private final CommonAdControllerCenter center;
    private String posId;
    /**
     * Sent as the "adn" request parameter, so with the default of 1 the request carries adn=1.
     */
    private int adNum = 1;
    private int requestMode;
    private boolean videoOnlyWifi;
    private boolean defaultMute = true;
    private Ad ad;
    private CommonAdLoadListener listener;

    public CommonAdView(Context context) {
        super(context);
        center = new CommonAdControllerCenter(context);
    }

    public void setPosId(String posId) {
        this.posId = posId;
        center.setPosId(posId);
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void setVideoOnlyWifi(boolean videoOnlyWifi) {
        this.videoOnlyWifi = videoOnlyWifi;
    }

    public void setBannerNeedPrepareView(boolean needPrepareView) {
        center.setNeedPrepareWebView(needPrepareView);
    }

    public void setCommonAdLoadListener(CommonAdLoadListener listener) {
        this.listener = listener;
    }

    /** Whether the ad's sound starts muted (a video's). */
    public void setDefaultMute(boolean mute) {
        this.defaultMute = mute;
    }

    public void load() {
        // Each call to load installs fresh bridges on the center and replaces any that an earlier
        // load set. The bridges read the listener field when an event arrives, so a listener set
        // after load still hears that load's events.
        center.setViewListener(new CommonAdControllerCenter.ViewListener() {
            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onPrepareFailed(int errCode) {
                notifyFailed(errCode);
            }

            @Override
            public void onViewDismissed() {
            }

            @Override
            public void onViewPrepared(View v) {
                // Clears any earlier ad's view first, so this layout holds only the newly prepared
                // one.
                removeAllViews();
                addView(v);
                if (listener != null) {
                    listener.onAdLoaded(CommonAdView.this);
                }
            }
        });
        center.setShowListener(new CommonAdControllerCenter.ShowListener() {
            @Override
            public void onAdShown() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
        AdLoader loader = new AdLoader(posId);
        loader.setRequestMode(requestMode);
        HashMap<String, String> params = new HashMap<>();
        params.put("adn", String.valueOf(adNum));
        loader.setExtraParams(params);
        loader.setLoadListener(new AdLoader.AdLoadListener() {
            @Override
            public void onLoadFailed(AdResponse response) {
                notifyFailed(response.getErrorCode());
            }

            @Override
            public void onLoadSucceeded(AdResponse response) {
                List<Ad> ads = response.getAds();
                // Takes the first ad out of the list, so the list left behind holds only the
                // others, which preloadAds receives. For example, three ads give one prepared and
                // two preloaded. The list must be non-empty and modifiable, or remove throws.
                ad = ads.remove(0);
                // With the Wi-Fi-only flag set, an ad of show type 3 on a device off Wi-Fi fails
                // with code 120 before the center gets it, so nothing is prepared or preloaded.
                // The ad field still holds it, though.
                if (videoOnlyWifi && ad.getAppShowType() == 3 && !NetworkUtils.isWifiConnected(getContext())) {
                    notifyFailed(ERROR_VIDEO_ONLY_WIFI);
                    return;
                }
                center.prepareAd(ad);
                center.preloadAds(ads);
            }
        });
        loader.load();
    }

    private void notifyFailed(int errorCode) {
        if (listener != null) {
            listener.onAdLoadFailed(this, errorCode);
        }
    }

    public boolean isReady() {
        return center.isAdReady();
    }

    public String getPkg() {
        // Before any successful load, ad is null, so the package is "" and the price is 0. After a
        // Wi-Fi rejection, both describe the rejected ad.
        return ad == null ? "" : ad.getPkg();
    }

    public float getPrice() {
        return ad == null ? 0f : ad.getPrice();
    }

    public void pause() {
        center.onPause();
    }

    public void resume() {
        center.onResume();
    }

    public void destroy() {
        center.destroy();
    }
}
