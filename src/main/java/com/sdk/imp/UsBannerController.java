/*
 * Loads banner ads for one placement and renders them as HTML or MRAID views. Ads come from an
 * AdLoader fetch, from addCachedAd or from loadAds, and wait in a FIFO queue. Each ad's Base64
 * HTML is decoded and handed to a CustomBannerView on the main thread, and a BannerLoaderListener
 * reports the result back to a BannerEventListener. load sets the loading flag and starts a
 * timeout. The first loaded, failed, error or timeout outcome clears the flag, and later ready,
 * loaded, failed, error and web-view notifications are dropped. With needPrepareWebView the first
 * queued ad is rendered at once; otherwise rendering waits for loadNextCachedAdIfReady.
 */
package com.sdk.imp;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.sdk.api.AdSdkConfig;
import com.sdk.api.AdStatus;
import com.sdk.api.Const;
import com.sdk.imp.base.HtmlBannerWebView;
import com.sdk.imp.base.mraid.MraidBridge;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.market.MarketUtils;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;
import com.sdk.imp.report.AdStatusUpdater;
import com.sdk.imp.loader.EventReporter;

import ad.util.BackgroundExecutor;
import ad.util.DisplayUtils;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UsBannerController {

    /**
     * 10 * 60000 = 600000 ms, so a load times out after ten minutes unless setTimeoutMillis
     * changes it.
     */
    private final static int DEFAULT_TIMEOUT_MS = 10 * 60000;
    /**
     * Number of ads each AdLoader fetch asks for.
     */
    private final static int DEFAULT_LOAD_COUNT = 10;

    private final static String VALUE_ONE = "1";
    private final static String VALUE_TWO = "2";

    /**
     * Passed to AdLoader before every fetch; setLoadMode only accepts 1, 2 or 3.
     */
    private int loadMode = 1;
    private AdLoader loader;
    /**
     * FIFO queue of ads waiting to render. Fetch results, addCachedAd and loadAds append to it,
     * and loadNextCachedAd removes from the front.
     */
    private List<Ad> adQueue = new ArrayList<>();
    /**
     * Listener for the most recently prepared ad; applyAdSize reads that ad's width and height
     * through it.
     */
    private BannerLoaderListener adHandler;
    private Context context;
    private BannerEventListener callback;
    private String posId;
    /**
     * Set only once a banner has been sized and reported as loaded; no method here resets it.
     */
    private boolean bannerShown = false;
    /**
     * True from load or loadAds until a loaded, failed or error outcome. It blocks re-entry and
     * gates the callbacks posted to the main thread.
     */
    private boolean loading = false;
    private int timeoutMillis = DEFAULT_TIMEOUT_MS;
    /**
     * A TimerTask runs on the timer's own thread, so startTimeout and stopTimeout are synchronized
     * around this field.
     */
    private Timer timeoutTimer;
    private int refreshInterval = 1;
    private boolean needPrepareWebView = false;
    /**
     * Created once in the constructor and given to the AdLoader when it is first built.
     */
    private AdLoader.AdLoadListener loaderListener;

    public UsBannerController(Context context) {
        this.context = context;
        initLoaderListener();
    }

    private void initLoaderListener() {
        loaderListener = new AdLoader.AdLoadListener() {

            @Override
            public void onSuccess(AdResponse response) {
                if (response != null) {
                    LogUtils.logDebugWithTag("UsBannerView", "banner ad response load success:" + needPrepareWebView);
                    // New ads are appended after any ads already queued, so older cached ads
                    // render first.
                    adQueue.addAll(response.getAds());
                    //处理缓存的广告
                    if (adQueue.size() > 0) {
                        notifyReadyIfQueued();
                    } else if (!needPrepareWebView) {
                        notifyError(124);
                    }

                    // In prepare mode the first queued ad is rendered straight away; otherwise it
                    // waits for loadNextCachedAdIfReady.
                    if (needPrepareWebView) {
                        loadNextCachedAd();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("need_prepare_webview", needPrepareWebView ? "1" : "0");
                    map.put("ad_count", "" + response.getAds().size());
                    EventReporter.report(Const.Event.BannerViewController_onAdLoaded, null, posId, 0, 0, map);
                } else {
                    // Reached only when the response is null, so onError falls back to code 124.
                    onError(response);
                }
            }

            @Override
            public void onError(AdResponse response) {
                int errorCode;
                if (response != null) {
                    // The server's error code is used when there is a response; without one, 124
                    // is reported.
                    errorCode = response.getErrorCode();
                    LogUtils.logErrorWithTag("UsBannerView", "banner ad response load error :" + errorCode);
                } else {
                    errorCode = 124;
                }
                notifyError(errorCode);
                HashMap<String, String> map = new HashMap<>();
                map.put("need_prepare_webview", needPrepareWebView ? "1" : "0");
                EventReporter.report(Const.Event.BannerViewController_onFailed, null, posId, 0, 0, map);
            }

        };
    }

    private void notifyReady() {
        // Without web-view preparation, being ready stops the timeout. In prepare mode the timer
        // keeps running until the rendered ad loads or fails.
        if (!needPrepareWebView) {
            stopTimeout();
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                // loading is checked when the runnable runs, not when it is posted, because an
                // outcome may have ended the load in between.
                if (loading && callback != null) {
                    callback.onAdReady();
                }
            }
        });
    }

    private void notifyFailed(final int errorCode) {
        // Reaches the callback's onFailed, while notifyError reaches onError. Both clear loading
        // on the main thread, so only the first of them takes effect.
        stopTimeout();
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    loading = false;
                    if (callback != null) {
                        callback.onFailed(errorCode);
                    }
                }
            }
        });
    }

    private void notifyLoaded(int showType, View view, int pcache, Ad ad) {
        LogUtils.logDebugWithTag("UsBannerView", "banner controller notifyLoaded:" + loading);
        // Unlike the other notify methods, this one runs directly on the calling thread. loading
        // is cleared even when no callback is set.
        stopTimeout();
        if (loading) {
            loading = false;
            boolean result = false;
            if (callback != null) {

                // A view that cannot be sized is reported as failure 125 instead of a loaded
                // banner.
                result = applyAdSize(showType, view);
                if (result) {
                    bannerShown = true;
                    callback.onAdLoaded(view, pcache, ad);
                } else {
                    callback.onFailed(125);
                }
            }
        }
    }

    private void notifyError(final int errorCode) {
        stopTimeout();
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    loading = false;
                    if (callback != null) {
                        callback.onError(errorCode);
                    }
                }
            }
        });
    }

    /**
     * Rendered web views are kept only so that destroy can release them.
     */
    private HtmlBannerWebView htmlWebView;
    private MraidBridge.MraidWebView mraidWebView;

    private void notifyWebViewError(final String msg) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                // Web-view messages are delivered only during a load and, unlike the other
                // notifications, do not end it.
                if (loading) {
                    if (callback != null) {
                        callback.onWebViewErrorMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * HTML and cache flag of the ad being prepared, read by the main-thread runnable that builds
     * the CustomBannerView.
     */
    private String htmlContent = "";
    private boolean htmlFromCache = false;

    /**
     * Returns false when the ad or context is null, the HTML is empty, Base64 decoding throws, or
     * decoding gives no bytes. It returns true once rendering is scheduled, not when it has
     * finished.
     */
    private boolean prepareHtmlAd(Ad ad) {
        HashMap<String, String> map = new HashMap<>();
        map.put("need_prepare_webview", needPrepareWebView ? "1" : "0");
        map.put("html", ad.getHtml());
        EventReporter.report(Const.Event.BannerViewController_parseHtmlData, null, posId, 0, 0, map);

        if (ad == null || context == null) {
            return false;
        }
        String mHtml = ad.getHtml();
        if (TextUtils.isEmpty(mHtml)) {
            return false;
        }
        byte[] mHtmlData;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // turns that into a false result.
            mHtmlData = Base64.decode(mHtml, Base64.DEFAULT);
        } catch (Exception e) {
            LogUtils.logDebugWithTag("UsBannerView", "banner Base64 decode html error");
            return false;
        }
        if (mHtmlData == null || mHtmlData.length == 0) {
            LogUtils.logDebugWithTag("UsBannerView", "banner parse html is empty");
            return false;
        }
        // In test mode the decoded bytes are only checked for emptiness; the HTML rendered is
        // AdSdkConfig.testHtml, flagged as cached.
        if (AdSdkConfig.isTestMode()) {
            mHtml = AdSdkConfig.testHtml;
            htmlFromCache = true;
        } else {
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            mHtml = new String(mHtmlData);
            htmlFromCache = ad.getFw() == 5;
            // When overriding is enabled, a non-empty HtmlOverride.html replaces the ad's own
            // markup.
            if (AdSdkConfig.isOverrideHtmlEnabled() && !TextUtils.isEmpty(HtmlOverride.html)) {
                mHtml = HtmlOverride.html;
            }
        }
        htmlContent = mHtml;
        // A new handler per ad replaces the previous one, so later callbacks and applyAdSize refer
        // to this ad.
        adHandler = new BannerLoaderListener(ad);

        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                CustomBannerView customBannerView = new CustomBannerView(context, adHandler, htmlContent, htmlFromCache, posId);
                customBannerView.loadBanner();
            }
        });

        return true;
    }

    /**
     * Receives CustomBannerView callbacks for one ad and passes them to the enclosing controller's
     * notify methods and callback.
     */
    public class BannerLoaderListener implements CustomBannerView.BannerListener {

        private Ad ad;

        public BannerLoaderListener(Ad ad) {
            this.ad = ad;
        }

        @Override
        public void onLoaded(View view) {
            LogUtils.logDebugWithTag("UsBannerView", "banner controller onBannerLoaded:" + view);
            if (view != null) {
                // A plain HTML banner arrives as the web view itself. An MRAID banner arrives as a
                // FrameLayout whose MraidWebView children are kept and get a click handler; if
                // there are several, the field holds the last one.
                if (view instanceof HtmlBannerWebView) {
                    htmlWebView = (HtmlBannerWebView) view;
                } else {
                    if (view instanceof FrameLayout) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        for (int i = 0; i < frameLayout.getChildCount(); i++) {
                            View childView = frameLayout.getChildAt(i);
                            if (childView != null && childView instanceof MraidBridge.MraidWebView) {
                                mraidWebView = (MraidBridge.MraidWebView) childView;
                                if (ad != null) {
                                    bindClickListener(mraidWebView);
                                }
                            }
                        }
                    }
                }
                // Passes the ad's show type and pcache on, so sizing and the callback use this
                // ad's values.
                notifyLoaded(ad.getAppShowType(), view, ad.getPcache(), ad);
            }
        }

        private void bindClickListener(final MraidBridge.MraidWebView webView) {
            // A click on the MRAID view opens the ad's pkg url through the web view; with no ad or
            // an empty url, the click does nothing.
            webView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ad == null) {
                        return;
                    }
                    String url = ad.getPkgUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    LogUtils.logDebugWithTag("UsBannerView", "banner mraid register perform click");
                    webView.handleClickUrl(url);
                }
            });
        }

        @Override
        public void onWebViewErrorMsg(String msg) {
            notifyWebViewError(msg);
        }

        @Override
        public void onClicked2() {
            // Click tracking is reported only when a callback is set, together with onClicked.
            if (callback != null) {
                callback.onClicked();

                if (ad != null) {
                    LogUtils.logDebugWithTag("UsBannerView", "banner report clicktrackingurl");
                    AdStatusUpdater.reportClickTracking(ad.getClickTrackingUrl());
                }
            }
        }

        @Override
        public void onDeepLink(Uri referrer) {

            // Builds a new Ad from the pkg, pkg_url and link query parameters, sets mt type 4 and
            // launches it through MarketUtils. This local ad shadows the listener's own ad field.
            // Any exception becomes failure 126, which has effect only while loading.
            if (referrer != null) {

                LogUtils.logDebugWithTag("UsBannerView", "banner handle deeplink");
                try {
                    String posidinfo = referrer.getQueryParameter("pkg");
                    String pkgurl = referrer.getQueryParameter("pkg_url");
                    String link = referrer.getQueryParameter("link");
                    // 构造广告数据对象
                    Ad ad = Ad.createAd(posidinfo);
                    ad.setMtType(4);
                    ad.setPkgUrl(pkgurl);
                    ad.setDeepLink(link);
                    MarketUtils.launchAd(context, ad.getPosid(), ad, null);
                } catch (Exception e) {
                    UsBannerController.this.notifyFailed(126);
                }
            }
        }

        @Override
        public void onLoadFailed(int errcode) {
            // Render failures reach the callback as onFailed with the renderer's own code.
            UsBannerController.this.notifyFailed(errcode);
        }

        public boolean isAdAvailable() {
            // False when the listener has no ad; otherwise the ad's own availability decides.
            if (ad != null) {
                return ad.isAvailAble();
            }
            return false;
        }

        public Ad getAd() {
            return ad;
        }

        public void reportEvent(Const.Event event, int errorCode, long costTimeMillis, Map<String, String> extras) {
            // Attaches this listener's ad and the controller's posId to each reported event.
            EventReporter.report(event, ad, posId, errorCode, costTimeMillis, extras);
        }

        public void reportAdStatus() {
            if (ad != null) {
                LogUtils.logDebugWithTag("UsBannerView", "banner ad to update AdStatus :" + ad.getTitle());
                AdStatusUpdater.updateAdStatus(ad.getPosid(), ad);
            }
        }
    }


    /**
     * Non-banner ads are reported with their extension and show type and then rejected. Banner ads
     * go on to HTML preparation, whose result is returned.
     */
    public boolean loadBannerAd(Ad ad) {

        if (ad == null) {
            return false;
        }

        if (!isBannerAd(ad)) {
            LogUtils.logErrorWithTag("UsBannerView", ad.getTitle() + " is not banner ad,ad extension :" + ad.getExtension() + ",showtype:" + ad.getAppShowType());
            HashMap<String, String> map = new HashMap<>();
            map.put("need_prepare_webview", needPrepareWebView ? "1" : "0");
            map.put("ad_extension", ad.getExtension());
            map.put("showType", ad.getAppShowType() + "");
            EventReporter.report(Const.Event.BannerViewController_loadBannerFromAd, null, posId, 0, 0, map);
            return false;
        }

        return prepareHtmlAd(ad);
    }

    public boolean isBannerAd(Ad ad) {
        if (ad == null) {
            return false;
        }
        // Example: an ad with show type 2 and non-empty HTML is a banner, while show type 2 with
        // "" or any other show type is not.
        if (AdConstants.TYPE_TWO == ad.getAppShowType() && !ad.getHtml().isEmpty()) {
            return true;
        }
        return false;

    }

    public boolean isBannerShown() {
        return bannerShown;
    }

    public void loadNextCachedAdIfReady() {
        // Only acts without web-view preparation, because in prepare mode the queue is already
        // consumed as soon as ads arrive.
        if (!needPrepareWebView) {
            loadNextCachedAd();
        }
    }

    /**
     * Walks the queue from the front. An ad that cannot be prepared is marked ABANDON, and the
     * method recurses to the next one. It stops at the first ad whose rendering is scheduled, or
     * reports 124 when the queue runs out. Example: with [A non-banner, B banner], A is abandoned
     * and B rendered.
     */
    private void loadNextCachedAd() {

        if (adQueue == null || adQueue.isEmpty()) {
            notifyError(124);
        } else {
            Ad cachedAd = adQueue.remove(0);
            if (cachedAd != null) {
                if (!loadBannerAd(cachedAd)) {
                    LogUtils.logDebugWithTag("UsBannerView", "banner has cache ad data");
                    AdStatusUpdater.updateAdStatusWithState(posId, cachedAd, AdStatus.ABANDON);
                    loadNextCachedAd();
                }
            }
        }
    }

    private void updateAdStatusInBackground(final Ad ad) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AdStatusUpdater.updateAdStatus(posId, ad);
            }
        });
    }

    public void updateAdStatus(Ad ad) {
        if (ad != null) {
            LogUtils.logDebugWithTag("UsBannerView", "banner ad to update AdStatus :" + ad.getTitle());
            // Uses the ad's own posid rather than the controller's posId.
            AdStatusUpdater.updateAdStatus(ad.getPosid(), ad);
        }
    }

    /**
     * onError carries fetch, timeout, missing-posId and empty-queue codes. onFailed carries
     * render, sizing and deep-link failures, and onAdReady means ads are queued and waiting.
     */
    public interface BannerEventListener {
        void onAdLoaded(View view, int pcache, Ad ad);

        void onClicked();

        void onError(int code);

        void onAdReady();

        void onFailed(int code);

        void onWebViewErrorMsg(String msg);
    }

    public void setCallback(BannerEventListener callback) {
        this.callback = callback;
    }

    public void addCachedAd(Ad ad) {
        // Null ads are ignored; queued ads let the next load skip the fetch.
        if (ad != null) {
            adQueue.add(ad);
        }
    }

    public void setRefreshInterval(int refreshIntervalBySeconds) {
        refreshInterval = refreshIntervalBySeconds;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        // Non-positive values are ignored; a new value applies from the next startTimeout.
        if (timeoutMillis > 0) {
            this.timeoutMillis = timeoutMillis;
        }
    }

    public BannerLoaderListener getAdHandler() {
        // Null before the first ad is prepared and after destroy.
        return adHandler;

    }

    private synchronized void startTimeout() {
        // Cancels any running timer first, so only one timeout is ever pending.
        stopTimeout();
        Log.d("UsBannerView", "startTimeoutTask: ");
        // A fresh Timer is needed each time, because a cancelled java.util.Timer rejects new tasks
        // with IllegalStateException.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopTimeout();
                // On expiry the load ends with error 128, delivered only if it is still loading.
                notifyError(128);
            }
        }, timeoutMillis);
    }

    private synchronized void stopTimeout() {
        Log.d("UsBannerView", "stopTimeoutTask: ");
        // Safe to call with no timer running; clearing the field lets startTimeout create a new
        // one.
        if (timeoutTimer != null) {
            timeoutTimer.purge();
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private void notifyReadyIfQueued() {

        if (adQueue != null && !adQueue.isEmpty()) {
            notifyReady();
        }
    }


    public void setNeedPrepareWebView(boolean needPrepareWebView) {
        this.needPrepareWebView = needPrepareWebView;
    }

    public boolean isNeedPrepareWebView() {
        return needPrepareWebView;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void load() {

        // A second load during a running one is ignored rather than queued.
        if (loading) {
            return;
        }

        loading = true;
        // The timer starts before the posId check, and the 129 error path stops it again through
        // notifyError.
        startTimeout();

        if (TextUtils.isEmpty(posId)) {
            // 如果接入方没有设置posId
            notifyError(129);
            return;
        }


        // Queued ads are announced as ready without a network fetch, and in prepare mode the first
        // one is rendered at once.
        if (!adQueue.isEmpty()) {
            LogUtils.logDebugWithTag("UsBannerView", "banner has cache ad data");
            notifyReady();
            if (needPrepareWebView) {
                loadNextCachedAd();
            }
            return;
        }

        // The loader is built once and reused, so its posId is the one set before the first load;
        // a later setPosId does not change it.
        if (loader == null) {
            loader = new AdLoader(posId);
            loader.setLoadCount(DEFAULT_LOAD_COUNT);
            loader.setListener(loaderListener);

        }

        HashMap<String, String> map = new HashMap<>();
        loader.setLoadMode(loadMode);
        loader.load();

        EventReporter.report(Const.Event.BannerViewController_loadAd, null, posId, 0, 0, map);
    }

    public void setLoadMode(int mode) {
        // Other modes are ignored and the current mode is kept.
        if (mode == 1
                || mode == 3
                || mode == 2) {
            loadMode = mode;
        }
    }

    /**
     * Ignored while a load runs or when the list is null or empty. Unlike load, this starts no
     * timeout and renders the first ad whatever needPrepareWebView is.
     */
    public void loadAds(List<Ad> ads) {
        if (loading || ads == null || ads.isEmpty()) {
            return;
        }
        loading = true;
        adQueue.addAll(ads);
        loadNextCachedAd();
    }

    public void destroy() {
        LogUtils.logDebugWithTag("UsBannerView", "banner controller destroy");
        stopTimeout();
        // Releases the rendered web views and drops all listeners, so callbacks posted earlier
        // reach no callback. loading and the queue are left as they are.
        if (htmlWebView != null) {
            htmlWebView.destroy();
        }
        if (mraidWebView != null) {
            mraidWebView.destroy();
        }
        loaderListener = null;
        adHandler = null;
        callback = null;
    }

    /**
     * Returns false for show type 0, a null view or any exception. Otherwise it returns true, even
     * when a non-positive width or height leaves the view's layout params unset.
     */
    private boolean applyAdSize(int showtype, View view) {

        boolean result = true;
        try {
            if (showtype != 0 && view != null) {
                FrameLayout.LayoutParams lp = null;

                // Size comes from the ad held by the current adHandler, scaled with
                // DisplayUtils.dpScale.
                int width = DisplayUtils.dpScale(adHandler.ad.getWidth(), context);
                int height = DisplayUtils.dpScale(adHandler.ad.getHeight(), context);

                if (width > 0 && height > 0) {
                    lp = new FrameLayout.LayoutParams(width, height);
                }

                // 适配，按照比例缩放到屏幕内显示
                if (lp != null) {
                    int screenWidth = DisplayUtils.getScreenWidth(context);
                    int screenHeight = DisplayUtils.getScreenHeight(context);
                    if (screenWidth < lp.width || screenHeight < lp.height) {
                        // Compares aspect ratios by cross-multiplying and fits the limiting side
                        // to the screen, keeping the ratio. Example: 1200x300 on a 1080x1920
                        // screen gives 1200*1920 > 300*1080, so the scale is 0.9 and the result is
                        // 1080x270.
                        if (lp.width * screenHeight > lp.height * screenWidth) {
                            // 屏幕宽了
                            float scale = (float) screenWidth / (float) lp.width;
                            lp.width = screenWidth;
                            lp.height = (int) ((float) height * scale);
                        } else {
                            // 屏幕高了
                            float scale = (float) screenHeight / (float) lp.height;
                            lp.height = screenHeight;
                            lp.width = (int) ((float) width * scale);
                        }
                    }
                }

                if (lp != null) {
                    view.setLayoutParams(lp);
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            result = false;
            // Any exception during sizing is logged and turned into a false result, which
            // notifyLoaded reports as failure 125.
            Log.e("stacktrace_tag", "stackerror:", e);
        }
        return result;
    }


}
