package com.sdk.api;

import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;

import ad.util.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a pool of preloaded ads for one placement. It waits an hour after an empty result before
 * asking again.
 */
public class NativeAdPreloader {
    /**
     * Marker item that fillNativeAds replaces with an ad.
     */
    public static class AdPlaceholder {}

    public interface PreloadListener {
        /**
         * Called when an ad was successfully loaded.
         */
        void onAdLoaded();

        /**
         * Called when there was an error in loading ad data.
         *
         * @param errorCode error code of the failed request
         */
        void onFailed(int errorCode);
    }

    private static final String FAILED_TIME_KEY_PREFIX = "last_failed_time_";
    private static final int POOL_SIZE = 10;

    private String placementId;
    private List<Ad> ads;
    private AdLoader nativeLoader;
    private PreloadListener listener;

    private boolean requested = false;
    private boolean loadingInProgress;
    private boolean downloadOnly = false;
    private Object lock = new Object();
    boolean hasCachedAds = false;
    private int retryCount = 0;

    public NativeAdPreloader(String placementId) {
        this.placementId = placementId;
    }

    private void removeUnavailableAds() {
        if (ads == null || ads.isEmpty()) {
            return;
        }

        Iterator<Ad> iter = ads.iterator();
        while (iter.hasNext()) {
            Ad ad = iter.next();
            if (!ad.isAvailAble() || ad.isShowed()) {
                iter.remove();
            }
        }
    }

    private void removeNonDownloadAds() {
        if (ads == null || ads.isEmpty()) {
            return;
        }

        Iterator<Ad> iter = ads.iterator();
        while (iter.hasNext()) {
            Ad ad = iter.next();
            if (!ad.isDownloadType()) {
                iter.remove();
            }
        }
    }

    private Ad pollAd() {
        synchronized (lock) {
            removeUnavailableAds();
            if (this.downloadOnly) {
                removeNonDownloadAds();
            }
            // Stale, shown or unwanted ads are dropped before polling, so only usable ads are
            // handed out.
            return (ads != null && ads.size() > 0) ? ads.remove(0) : null;
        }
    }

    private AdLoader getLoader() {
        if (nativeLoader == null) {
            nativeLoader = new AdLoader(placementId);
            nativeLoader.setLoadListener(new AdLoader.AdLoadListener() {
                @Override
                public void onLoadFailed(AdResponse response) {
                    // Code 113 counts as a real empty result and starts the one-hour wait. Other
                    // errors keep hasCachedAds true, so the next request is not delayed.
                    if (response.getErrorCode() == 113) {
                        hasCachedAds = false;
                        recordFailureTime();
                    } else {
                        hasCachedAds = true;
                    }
                    loadingInProgress = false;
                    notifyFailed(response.getErrorCode());
                }

                @Override
                public void onLoadSucceeded(AdResponse response) {
                    ads = new ArrayList<>(response.getAds());
                    // An empty response also starts the one-hour wait.
                    hasCachedAds = ads.size() > 0;
                    if (!hasCachedAds) {
                        recordFailureTime();
                    }

                    if (cleanAndCheckAds()) {
                        notifyAdLoaded(null);
                    } else {
                        // ensure always trigger onFailed if no ads
                        notifyFailed(114);
                    }
                    loadingInProgress = false;
                }
            });
        }
        return nativeLoader;
    }

    private NativeAd2 pollNativeAd() {
        Ad ad = pollAd();
        if (ad != null) {
            NativeAd2 nativeAd = new NativeAd2(placementId);
            nativeAd.setAd(ad);
            return nativeAd;
        } else {
            return null;
        }
    }

    private boolean isRetryAllowed() {
        // allowed once an hour has passed since the last failure
        long lastRequestTime = System.currentTimeMillis();
        // With no stored failure the default is 0, so the first request is always allowed.
        long reqTime = com.sdk.imp.internal.loader.AdConfigStore.getLongPref(FAILED_TIME_KEY_PREFIX + placementId, 0L);
        // One hour in milliseconds is 3,600,000. Retry is allowed only after more time than that
        // has passed.
        return (lastRequestTime - reqTime) > 1000 * 60 * 60;
    }

    private boolean cleanAndCheckAds() {
        if (ads != null && ads.size() > 0) {
            removeUnavailableAds();
            if (this.downloadOnly) {
                removeNonDownloadAds();
            }
            return !ads.isEmpty();
        } else {
            return false;
        }
    }

    private void notifyAdLoaded(final Ad ad) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    private void notifyFailed(final int errorCode) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailed(errorCode);
                }
            }
        });
    }

    private void recordFailureTime() {
        com.sdk.imp.internal.loader.AdConfigStore.putLongPref(FAILED_TIME_KEY_PREFIX + placementId, System.currentTimeMillis());
    }

    public List<NativeAd2> drainNativeAds() {
        List<NativeAd2> nnAds = null;
        // Returns null, not an empty list, when nothing is cached. This call does not filter out
        // unusable ads.
        if(ads == null || ads.isEmpty()) return nnAds;
        else {
            nnAds = new ArrayList<>();
            for(int i = 0; i < ads.size(); i++){
                NativeAd2 rawAd = new NativeAd2(this.placementId);
                rawAd.setAd(ads.get(i));
                nnAds.add(rawAd);
            }

            ads.clear();
        }
        return nnAds;
    }

    /**
     * 开始拉取。
     * <p>
     * 请在 onAdLoaded | onFailed 返回后再次调用 load 方法，调用前 (onAdLoaded | onFailed 方法返回前) 会直接返回并不会真正的发起请求。
     */
    public void requestLoad() {
        // Calls made while a request is running are ignored, with no callback.
        if (loadingInProgress) {
            // the same loading is in progress, just return
            return;
        }

        if (requested) {
            // already requested, check cached ads first
            if (cleanAndCheckAds()) {
                notifyAdLoaded(null);
            } else {
                // A fresh request happens when the last failure did not empty the pool, or the
                // hour has passed. Otherwise error 118 is reported.
                if (hasCachedAds || isRetryAllowed()) {
                    // no cached ads, request if retry is allowed
                    // if no ad previously, request will only retry after sometime
                    getLoader().load();
                    loadingInProgress = true;
                } else {
                    // ensure always trigger onFailed if no ads
                    notifyFailed(118);
                }
            }
        } else {
            if (isRetryAllowed()) {
                getLoader().load();
                loadingInProgress = true;
            } else {
                notifyFailed(118);
            }
        }

        this.requested = true;
    }

    /**
     * fill the placeholder placed in @items with  available native ads and return the filled list.
     * And start to preload next if needed.
     *
     * <li>site with placeholder will be filled</li>
     * <li>site with data always be kept in order, meanwhile when counting site should put placeholder in the @Items.</li>
     * <li>site with placeholder will be removed if no available ad.</li>
     *
     * @param items raw data set with placeholder, can be null.
     * @return filled data set if not null. null if @items is null.
     */
    public ArrayList<Object> fillNativeAds(ArrayList<Object> items) {
        if (items == null) {
            return null;
        }

        ArrayList<Object> newItems = new ArrayList<>();
        for (Object o : items) {
            // An empty placeholder is removed from the output, and a preload is started for each
            // one.
            if (o instanceof AdPlaceholder) {
                NativeAd2 ad = pollNativeAd();
                if (ad != null) {
                    newItems.add(ad);
                } else {
                    // trigger preload if no ad is available
                    this.requestLoad();
                }
            } else {
                newItems.add(o);
            }
        }
        return newItems;
    }

    /**
     * take next NativeAd can be used
     *
     * @return NativeAd object if has available ads, null otherwise
     */
    public NativeAd2 nextNativeAd() {
        NativeAd2 ad = pollNativeAd();
        if (ad != null) {
            return ad;
        } else {
            this.requestLoad();
            return null;
        }
    }

    /**
     * preload next native ad if needed, can be called before scroll.
     */
    public void ensureAds() {
        if (!cleanAndCheckAds()) {
            this.requestLoad();
        }
    }

    /**
     * set PreloadListener
     *
     * @param listener PreloadListener object
     */
    public void setListener(PreloadListener listener) {
        this.listener = listener;
    }

    /**
     * only peek download type ads if @downloadOnly set to true
     *
     * @param downloadOnly true if only download type is allowed, false for all ads
     */
    public void setDownloadOnly(boolean downloadOnly) {
        this.downloadOnly = downloadOnly;
    }
}
