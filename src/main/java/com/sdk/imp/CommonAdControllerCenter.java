/*
 * Holds one inflated common layout and, for each ad, picks a controller from the ad's appShowType
 * (1 native, 2 banner, 3 video), loads the ad, and relays that controller's events to the
 * registered listeners on the main thread. A separate path, preloadAds, works through a list one
 * ad at a time, warming video ads and native background images, and reports how many succeeded.
 * setPosId and setViewListener should be called before prepareAd: posId is fixed into each
 * controller when it is built, and events are dropped while no view listener is set.
 */
package com.sdk.imp;

import ad.util.BackgroundExecutor;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sdk.api.AdStatus;
import com.sdk.api.InternalAdError;
import com.sdk.api.SdkResourceIds;
import com.sdk.imp.download.DiskCache;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.report.AdStatusUpdater;

import java.util.List;

public class CommonAdControllerCenter {
    /**
     * Action codes passed to notifyOnMainThread, each selecting one listener callback.
     */
    public final static int ACTION_VIEW_PREPARED = 1;
    public final static int ACTION_VIEW_FAILED = 2;
    public final static int ACTION_SHOW_CALLBACK = 3;
    public final static int ACTION_VIEW_DISMISSED = 4;
    public final static int ACTION_AD_CLICKED = 5;
    /**
     * The controller for the ad that is currently prepared. It is destroyed and replaced by
     * prepareAd, and left null when the type is unsupported.
     */
    private BaseAdController adView;
    private Context context;
    private String posId;
    /**
     * Set by prepareAd and read on the main thread to give video ads a black container background.
     */
    private AdType adType = AdType.Unknown;
    private ViewListener viewListener;
    private ShowListener showListener;
    /**
     * Lives inside inflatedView. The prepared ad view is placed here, but listeners receive
     * inflatedView itself.
     */
    private RelativeLayout container = null;
    private View inflatedView;
    /**
     * Counts successes in the current preload chain and is reset to 0 once the count has been
     * reported.
     */
    private int preloadCount = 0;
    private PreloadListener preloadListener = null;
    /**
     * Copied onto the ad only when prepareAd builds a banner controller.
     */
    private boolean needPrepareWebView = false;

    public CommonAdControllerCenter(Context context) {
        this.context = context;
        // Inflated with a null parent, so the returned view stays detached until the
        // onViewPrepared receiver attaches it.
        inflatedView = LayoutInflater.from(context)
                .inflate(SdkResourceIds.LayoutIds.commonAdLayout, null);
        container = (RelativeLayout) inflatedView
                .findViewById(SdkResourceIds.ViewIds.commonAdContainer);
    }

    private boolean isIabBannerAd(Ad ad){
        if (ad.getAppShowType() == 2) {
            return true;
        }
        return false;
    }

    private boolean isNativeAd(Ad ad){
        if (ad.getAppShowType() == 1) {
            return true;
        }
        return false;
    }

    private boolean isVideoAd(Ad ad){
        if (ad.getAppShowType() == 3) {
            return true;
        }
        return false;
    }

    /**
     * Returns before posting when viewListener is null, which also drops ACTION_SHOW_CALLBACK even
     * though that action goes to showListener. The v argument is used only by ACTION_VIEW_PREPARED
     * and err only by ACTION_VIEW_FAILED.
     */
    private void notifyOnMainThread(final int action, final View v, final int err) {
        if (viewListener == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                switch (action) {
                    case ACTION_VIEW_PREPARED:
                        if (container == null) {
                            return;
                        }
                        if (adType == AdType.Video) {
                            container.setBackgroundColor(context.getResources().
                                    getColor(SdkResourceIds.ColorIds.commonAdBlackBg));
                        }
                        // Clears any earlier ad view so the container holds only the latest one.
                        container.removeAllViews();
                        container.addView(v);
                        // Checked again inside the runnable because destroy may clear the listener
                        // after the post but before this runs.
                        if (viewListener != null) {
                            viewListener.onViewPrepared(inflatedView);
                        }
                        break;
                    case ACTION_VIEW_FAILED:
                        if (viewListener != null) {
                            viewListener.onPrepareFailed(err);
                        }
                        break;
                    case ACTION_SHOW_CALLBACK:
                        if (showListener != null) {
                            showListener.onAdShown();
                        }
                        break;
                    case ACTION_VIEW_DISMISSED:
                        if (viewListener != null) {
                            viewListener.onViewDismissed();
                        }
                        break;
                    case ACTION_AD_CLICKED:
                        if (viewListener != null) {
                            viewListener.onAdClick();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A new instance is handed to each controller that prepareAd creates. onAdLoaded passes the
     * view and onAdFailed passes the error code, while the other events send null and 0.
     */
    private class CommonAdControlCallback implements BaseAdController.AdEventListener {

        @Override
        public void onAdLoaded(View v) {
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter CommonAdControlInterfaceImp onViewPrepared:" + v);
            notifyOnMainThread(ACTION_VIEW_PREPARED, v, 0);
        }

        @Override
        public void onAdFailed(int errCode) {
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter CommonAdControlInterfaceImp onViewPrepareFailed:" + errCode);
            notifyOnMainThread(ACTION_VIEW_FAILED, null, errCode);
        }

        @Override
        public void onAdImpression() {
            notifyOnMainThread(ACTION_SHOW_CALLBACK, null, 0);
        }

        @Override
        public void onViewDismissed() {
            notifyOnMainThread(ACTION_VIEW_DISMISSED, null, 0);
        }

        @Override
        public void onAdClick() {
            notifyOnMainThread(ACTION_AD_CLICKED, null, 0);
        }

    }

    /**
     * Returns false before the first prepareAd and after an unsupported appShowType.
     */
    public boolean isAdReady() {
        if (adView != null && adView.isReady()) {
            return true;
        }
        return false;
    }

    /**
     * Each call destroys the previous controller before replacing adView.
     */
    public void prepareAd(final Ad ad) {
        // Destroying the old controller first keeps only one controller alive for this center.
        if (adView != null) {
            adView.onDestroy();
            adView = null;
        }
        if (isNativeAd(ad)) {
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter commonAdControl isNative");
            adType = AdType.Native;
            // The controller receives posId here, so a later setPosId does not reach it.
            adView = new NativeAdController(context, posId, new CommonAdControlCallback());
        } else if (isIabBannerAd(ad)) {
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter commonAdControl isIabBanner");
            adType = AdType.Banner;
            // The flag has to be on the ad before loadAd runs at the end of this method.
            ad.setNeedPrepareWebView(needPrepareWebView);
            CommonBannerAdController adController = new CommonBannerAdController(context, posId, new CommonAdControlCallback());
            adView = adController;
            adController.setContainer(inflatedView);
        } else if (isVideoAd(ad)) {
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter commonAdControl isVideo");
            adType = AdType.Video;
            adView = new VideoAdController(context, posId, new CommonAdControlCallback());
        } else {
            LogUtils.logDebugWithTag("CommonAdView", "CommonAdControllerCenter commonAdControl not support appshowtype:" + ad.getAppShowType());
            // 108 is the failure code for an unsupported appShowType. On this path adView is
            // null, so the check below loads nothing.
            notifyOnMainThread(ACTION_VIEW_FAILED, null, 108);
            // Marks the ad ABANDON on a background thread, using posId as it stands when the task
            // runs.
            reportAbandon(ad);
        }
        if (adView != null) {
            adView.loadAd(ad);
        }
    }

    private void reportAbandon(final Ad ad) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AdStatusUpdater.updateStatus(posId, ad, AdStatus.ABANDON);
            }
        });
    }

    /**
     * Once viewListener is cleared, later notifications return early, and runnables already posted
     * skip every callback that checks it.
     */
    public void destroy() {
        if (adView != null) {
            adView.onDestroy();
        }
        if (viewListener != null) {
            viewListener = null;
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.onPause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.onResume();
        }
    }

    /**
     * Runs a chain: it takes the first ad, preloads it, and from the completion callback calls
     * itself with the rest of the list. Example: for [video that loads, native with no background,
     * ad of type 2], the count goes to 1, then the next two are skipped without counting, and the
     * empty list reports 1. A null or empty list on the first call reports the current count
     * straight away.
     */
    public void preloadAds(final List<Ad> adList) {
        if (adList == null || adList.isEmpty()) {
            LogUtils.logDebugWithTag("CommonAdView", "CommonAdControllerCenter preLoadAds adlist is empty:" + preloadCount);
            if (preloadListener != null) {
                preloadListener.onPreloadFinished(preloadCount);
            }
            preloadCount = 0;
            return;
        }
        // Removes from the caller's list, so the list is used up and has to be modifiable;
        // otherwise remove throws UnsupportedOperationException.
        final Ad ad = adList.remove(0);
        if (isVideoAd(ad)) {
            LogUtils.logDebugWithTag("CommonAdView", "CommonAdControllerCenter preLoadAds:" + ad.getPkg());
            // This controller is separate from adView, so preloading does not replace or destroy
            // the ad being shown.
            VideoAdController loadadapterView = new VideoAdController(context, posId, new BaseAdController.AdEventListener() {

                @Override
                public void onAdLoaded(View view) {
                    LogUtils.logDebugWithTag("CommonAdView", "CommonAdControllerCenter preLoadAds success:" + ad.getPkg());
                    preloadCount++;
                    preloadAds(adList);
                }

                @Override
                public void onAdFailed(int arg0) {
                    LogUtils.logDebugWithTag("CommonAdView", "CommonAdControllerCenter preLoadAds failed:" + ad.getPkg());
                    preloadAds(adList);
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onViewDismissed() {
                }

                @Override
                public void onAdClick() {

                }
            });
            loadadapterView.loadAd(ad);
        } else if (isNativeAd(ad)) {
            //广告详情大图
            String bgUrl = ad.getBackground();
            // A native ad counts only when it has a background URL and the fetch succeeds; an
            // empty URL moves on without counting.
            if (!TextUtils.isEmpty(bgUrl)) {
                DiskCache.fetch(context, bgUrl, false, new DiskCache.Callback2() {
                    @Override
                    public void onError(String url, InternalAdError err) {
                        preloadAds(adList);
                    }

                    @Override
                    public void onSuccess(String url, String localPath, boolean cache) {
                        preloadCount++;
                        preloadAds(adList);
                    }
                });
            } else {
                preloadAds(adList);
            }
        } else {
            // Ads that are neither video nor native are skipped and not counted.
            LogUtils.logDebugWithTag("CommonAdView",
                    "CommonAdControllerCenter preLoadAds:" + ad.getPkg() + " donnt need preload");
            preloadAds(adList);
        }

    }

    /**
     * Takes effect at the next prepareAd, and only for banner ads.
     */
    public void setNeedPrepareWebView(boolean needPrepareWebView) {
        this.needPrepareWebView = needPrepareWebView;
    }

    public void setAdVisible(boolean visible) {
        if (adView != null) {
            adView.onVisibilityChanged(visible);
        }
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Read when prepareAd and preloadAds build controllers, and when reportAbandon's background
     * task runs.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPreloadListener(PreloadListener preloadListener) {
        this.preloadListener = preloadListener;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    /**
     * Called on the main thread through MainThreadExecutor. onViewPrepared receives the inflated
     * root, not the ad's own view.
     */
    public interface ViewListener {
        void onAdClick();

        void onPrepareFailed(int errCode);

        void onViewDismissed();

        void onViewPrepared(View v);
    }

    public interface PreloadListener {
        /**
         * successNum counts video ads that loaded plus native backgrounds that were fetched in
         * this chain.
         */
        void onPreloadFinished(int successNum);
    }

    public interface ShowListener {
        void onAdShown();
    }

    /**
     * Records which controller kind prepareAd chose; Unknown stays only until the first supported
     * ad.
     */
    enum AdType {
        Unknown,
        Native,
        Banner,
        Video
    }

}
