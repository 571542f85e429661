package com.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.sdk.imp.ImpressionTracker;
import com.sdk.imp.internal.loader.Ad;
import com.sdk.imp.market.MarketUtils;
import com.sdk.imp.request.AdLoader;
import com.sdk.imp.request.AdResponse;
import com.sdk.imp.report.AdStatusUpdater;
import com.sdk.imp.request.CommonRawAdReceiver;
import com.sdk.imp.request.EventReporter;

import ad.util.BackgroundExecutor;
import ad.util.LogUtils;
import ad.util.MainThreadExecutor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One native ad per instance. load may be called only once, and later calls report error 119.
 */
public class NativeAd2 implements View.OnClickListener, CommonRawAdReceiver {
    public  static final String NATIVE_TAG = "NativeAd";
    /**
     * Interface definition for a callback to be invoked when a native ad has been loaded.
     */
    public interface NativeAdLoadListener {
        /**
         * Called when an ad was successfully loaded.
         *
         * @param nativeAd The NativeAd that was loaded.
         */
        void onAdLoaded(NativeAd2 nativeAd);

        /**
         * Called when there was an error in loading ad data.
         *
         * @param errorCode error code of the failed request
         */
        void onFailed(int errorCode);
    }


    public interface ImpressionListener {
        void onImpression();
    }

    public interface AdInteractionListener{
        /**
         * Called when the native ad was displayed to the user.
         */
        void onAdImpression();

        /**
         * Called when the native ad was clicked by the user.
         */
        void onAdClick();
    }

    /**
     * Event codes used by notifyEvent to choose the listener method. They must stay distinct.
     */
    private int impressionAction = 1;
    private int clickAction = 2;
    /**
     * Guards removal from the response list in takeFirstAd.
     */
    protected Object lock = new Object();
    protected String placementId;
    protected Ad ad;

    private AdLoader loader;
    private NativeAdLoadListener loadListener;
    private long loadStartTime;
    private boolean loadRequested = false;
    private ImpressionListener impressionCallback;
    private AdInteractionListener clickListener;

    private boolean impressionReported;
    private boolean useExtendedView;
    private ClickChecker clickChecker;
    private boolean clickToListener;
    private Set<View> adViews;
    private HashMap<String, String> extras = new HashMap<>();
    private HashMap<String, String> bindParams = new HashMap<>();

    /**
     * Constructor of NativeAd2
     * @param placementId placement id.
     */
    public NativeAd2(String placementId) {
        this.adViews = new HashSet<>();
        this.impressionReported = false;
        this.useExtendedView = false;
        this.clickToListener = false;

        this.placementId = placementId;
    }

    /**
     * check whether the app can be clicked. Default is allow click.
     */
    public interface ClickChecker {
        /**
         * Called when the native ad was clicked by the user.  This method is invoked every time
         * user click any registered view.
         *
         * @return true if allow click, false otherwise.
         */
        boolean canClick();
    }

    /**
     * Set a callback to check click action.
     * @param checker native ad click checker
     */
    public void setClickChecker(ClickChecker checker) {
        clickChecker = checker;
    }

    public void setUseExtendedView(boolean isExtended) {
        this.useExtendedView = isExtended;
    }

    /**
     * Set a callback to listen on click/impression action.
     *
     * @param listener native ad click listener
     * @note Must call this method before ad render to get all native events.
     */
    public void setClickListener(AdInteractionListener listener) {
        this.clickListener = listener;
    }

    /**
     * Set a callback to listen on ad request result.
     *
     * @param listener native ad request listener
     */
    public void setLoadListener(NativeAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setBindApp(String pkg) {
        if (pkg != null && !pkg.isEmpty() && this.bindParams != null) {
            this.bindParams.put("bindapp", pkg);
            // The bind app package is passed on as an extra request parameter. Null or empty names
            // are ignored.
            getLoader().setExtraParams(this.bindParams);
        }
    }

    public void setAd(Ad rawAd) {
        // Marks the ad as taken, so a later load fails with 119 and does not replace this ad.
        this.loadRequested = true;
        this.ad = rawAd;
    }

    public void setLoaderMode(int mode) {
        getLoader().setRequestMode(mode);
    }

    /**
     * The loader is built lazily and only once. The load start time and start event are taken
     * here, so load durations are measured from the first getLoader call.
     */
    protected AdLoader getLoader() {
        if (this.loader == null) {
            this.loader = new AdLoader(placementId);
            loadStartTime = System.currentTimeMillis();

            EventReporter.report(Const.Event.LOAD_PICKS_AD_START, null, this.placementId, 0, 0);
            loader.setLoadListener(new AdLoader.AdLoadListener() {
                @Override
                public void onLoadFailed(AdResponse response) {
                    LogUtils.logDebugWithTag("NativeAd", "native ad load failed :"+response.getErrorCode());
                    notifyLoadResult(response.getErrorCode());
                }

                @Override
                public void onLoadSucceeded(AdResponse response) {
                    LogUtils.logDebugWithTag("NativeAd", "native ad loaded");
                    ad = takeFirstAd(response.getAds());

                    // A successful response with no ads is reported as code 114.
                    notifyLoadResult(ad == null ? 114 : 0);
                }
            });
        }
        return this.loader;
    }

    /**
     * Get the ad mpa.
     *
     * @return String of ad mpa if exist, null otherwise.
     */
    public String getMpa() {
        return ad == null ? null : ad.getMpa();
    }

    /**
     * Get the mt type of the ad.
     *
     * @return int mt type of the ad, 0 if ad is not loaded.
     */
    public int getMtType() {
        return ad == null ? 0 : ad.getMtType();
    }

    /**
     * get package name of the current native ad
     *
     * @return package name if exist, empty string otherwise
     */
    public String getPkg() {
        return ad == null ? "" : ad.getPkg();
    }

    /**
     * get download url of the current native ad
     *
     * @return package url if exist, empty string otherwise.
     */
    public String getPkgUrl() {
        return ad == null ? "" : ad.getPkgUrl();
    }

    /**
     * get Placement id(object id) of the current native ad
     *
     * @return placement id of the current native ad, null if  not loaded.
     */
    public String getPosId() {
        return ad == null ? null : ad.getPosid();
    }

    /**
     * get the price of current ad's package, if the ad is packageType.
     *
     * @return app price if exist, 0.0 otherwise.
     *
     * @note Must call after ad is loaded.
     */
    public float getPrice() {
        return ad == null ? 0.0F : ad.getPrice();
    }

    /**
     * get the rating of current ad's package, if the ad is packageType.
     *
     * @return app rating if exist, 0.0 otherwise.
     *
     * @note Must call after ad is loaded.
     */
    public double getRating() {
        return ad == null ? 0.0 : ad.getRating();
    }

    /**
     * Get current raw ad, be careful to use it.
     * @return ad
     */
    public Ad getAd() {
        return this.ad;
    }

    /**
     * Get current ad's title
     *
     * @return ad title if exist, empty string otherwise
     */
    public String getTitle() {
        return ad == null ? "" : ad.getTitle();
    }

    /**
     * open the ad's landing page
     *
     * This function does not check #canClick.
     */
    public void openLanding() {
        MarketUtils.handleClickWithCallback(AdSdkConfig.getContext(), placementId, ad, "", this.extras, "", new MarketUtils.ActionCallback() {
            @Override
            public void onDone() {
                notifyEvent(clickAction);
            }
        });
    }

    /**
     * Report an impression of the current ad.
     */
    public void reportImpression() {
        // The impression callback fires on every call, but the "view" status is sent only once per
        // instance.
        notifyEvent(impressionAction);

        if (null != this.ad && !impressionReported) {
            impressionReported = true;
            LogUtils.logDebugWithTag("UsAppLockerAd", "to report imp pkg:"+this.ad.getPkg());
            AdStatusUpdater.report("view", this.ad, this.placementId, "", this.extras);
        }
    }

    public boolean isAvailable() {
        return ad == null ? false : ad.isAvailAble();
    }

    /**
     * Check whether the native ad type is  video.
     *
     * @return true if native ad type is video.
     *
     * @note Must check after the ad is loaded.
     */
    public boolean isVideo() {
        // Throws if no ad is loaded, unlike most of the getters.
        return ad.getMtType() == 1;
    }

    /**
     * @return true if the current ad is  showed, otherwise false.
     */
    public boolean isShowed() {
        return ad == null ? false : ad.isShowed();
    }


    /**
     * Begins to load an ad.
     *
     * Must be called after {@link #setLoadListener(NativeAdLoadListener)}
     * and client should create new UsNativeAd for each real request.
     */
    public void load() {
        LogUtils.logDebugWithTag(NATIVE_TAG, "native ad to load");

        // Only the first load starts a request. The LOAD event is still reported on every call.
        if (!this.loadRequested) {
            loadInBackground();
        } else {
            LogUtils.logDebugWithTag(NATIVE_TAG, "please new UsNativeAd(posid) every time");
            notifyLoadResult(119);
        }

        EventReporter.report(Const.Event.LOAD, null, placementId, 0, 0);
        loadRequested = true;
    }

    public void resume() {
        if (null != presenter) {
            presenter.resume();
        }
    }

    public void pause() {
        if (null != presenter) {
            presenter.pause();
        }
    }

    /**
     * Registers a view that represents a native ad for the purpose of impression tracking and click handling.
     *
     * @param view The native ad's view
     */
    public void registerView(View view) {
        // Earlier views and the tracker are released first, so only the newest view tree stays
        // registered.
        clearRegisteredViews();

        collectViews(adViews, view);
        registerView(view, adViews);
    }

    /**
     * Register a view with a group map which provide extra value in ad events like click/impression.
     *
     * @param view The native ad's view
     * @param extras map for ads actions extra.
     */
    public void registerViewWithExtras(View view, Map<String, String> extras) {
        if (extras != null && !extras.isEmpty()) {
            // Extras add to and overwrite earlier keys and are never removed. They go with later
            // impression and landing reports.
            this.extras.putAll(extras);
        }

        registerView(view);
    }

    protected void loadInBackground() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The request runs off the main thread. Results come back to the listener through
                // MainThreadExecutor.
                getLoader().load();
            }
        });
    }

    /**
     * Set view clickable and trigger click actions in onAdClick.
     *
     * @note when this is true, only client click listener will be trigger.
     */
    public void setClickToListener(boolean clickToListener) {
        this.clickToListener = clickToListener;
    }

    private void notifyEvent(final int event) {
        // Listener callbacks are always posted to the main thread, whichever thread raised the
        // event.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (clickListener != null) {
                    if (event == impressionAction) {
                        clickListener.onAdImpression();
                    } else if (event == clickAction) {
                        clickListener.onAdClick();
                    }
                }
            }
        });
    }

    /**
     * clear all registered views,
     * can use with #registerView() together to switch native ad type.
     *
     * .e.g.:
     * <pre>
     *     native.clearRegisteredViews();
     *     native.setUseExtendedView(true);
     *     native.registerView(extendedView);
     * </pre>
     */
    public void clearRegisteredViews() {
        if (null != this.presenter) {
            this.presenter.stop("unregisterView");
        }

        for (View v : adViews) {
            v.setOnClickListener(null);
        }
        this.adViews.clear();
        impressionCallback = null;
    }

    protected void notifyLoadResult(final int code) {
        LogUtils.logDebugWithTag(NATIVE_TAG,
                "native ad callback:" + (ad == null ? "code:" + code : ad.getTitle()));
        if (ad != null) {
            // A loaded ad is recorded before the callback is posted, so it is recorded even with
            // no listener.
            AdStatusUpdater.recordLoadedAd(placementId, ad);
        }

        if (this.loadListener != null) {
            MainThreadExecutor.post(new Runnable() {
                @Override
                public void run() {
                    // The result depends on whether ad is set when the runnable runs, not only on
                    // code.
                    if (ad != null) {
                        loadListener.onAdLoaded(NativeAd2.this);
                        EventReporter.report(Const.Event.LOADED, null, placementId,
                                0, System.currentTimeMillis() - loadStartTime);
                    } else {
                        loadListener.onFailed(code);
                        EventReporter.report(Const.Event.LOADFAIL, null, placementId,
                                0, System.currentTimeMillis() - loadStartTime);
                    }
                }
            });
        }
    }

    /**
     * Destroy the NativeAd and unregister its views.
     */
    public void destroy() {
        LogUtils.logDebugWithTag(NATIVE_TAG, "native ad destroy");

        clearRegisteredViews();

        // Clears the set clearRegisteredViews already emptied, so this line adds nothing.
        adViews.clear();
    }

    protected Ad takeFirstAd(List<Ad> ads) {
        synchronized (lock) {
            if (ads != null && ads.size() > 0) {
                // Removes the ad from the response list, so each response ad is used at most once.
                return ads.remove(0);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With no checker, every click is allowed.
        boolean allowed = clickChecker == null || clickChecker.canClick();
        if (allowed) {
            // In this mode the landing page is not opened, and the client listener handles the
            // click.
            if (clickToListener) {
                if (clickListener != null) {
                    clickListener.onAdClick();
                }
                // getAd() must not be null here, or this line throws.
                AdStatusUpdater.report("click", this.getAd(), this.getAd().getPosid(), null, null);
            } else {
                openLanding();
                AdStatusUpdater.report("click", this.getAd(), this.getAd().getPosid(), null, null);
            }
        }
    }

    /**
     * get Description of current ad
     *
     * @return Description of current ad if exist, empty string otherwise.
     */
    public String getDesc() {
       return ad == null ? "" : ad.getDesc();
    }


    /**
     * get app id of the current ad.
     *
     * @return app id.
     *
     * @note Must call after ad is loaded.
     */
    public int getAppId() {
        // Throws if no ad is loaded.
        return ad.getAppId();
    }

    /**
     * get ads style
     *
     * @return style if exist，default zero value otherwise.
     */
    public int getAppShowType() {
        return ad == null ? 0 : ad.getAppShowType();
    }

    @Override
    public void onRawAdReady() {
        // Called when a raw ad was set through setCommonRawAd. A null ad is reported as 114.
        notifyLoadResult(ad == null ? 114 : 0);
    }

    @Override
    public void setCommonRawAd(Ad ad) {
        setAd(ad);
    }

    /**
     * get the button text
     *
     * @return Button Text if exits.
     */
    public String getButtonText() {
        return ad == null ? "" : ad.getButtonTxt();
    }

    /**
     * get the tracking url for click
     *
     * @return tracking url if exist, null otherwise.
     */
    public String getClickTrackingUrl() {
        return ad == null ? null : ad.getClickTrackingUrl();
    }

    /**
     * get background of the current ad
     *
     * @return background if exist, empty string otherwise.
     */
    public String getBackground() {
        return ad == null ? "" : ad.getBackground();
    }

    /**
     * get create ad time.
     * @return ad create time if exist, zero otherwise.
     */
    public long getCreateTime() {
        return ad == null ? 0 : ad.getCreateTime();
    }

    /**
     * get deeplink
     *
     * @return deeplink if exist,null otherwise.
     */
    public String getDeepLink() {
        return ad == null ? null : ad.getDeepLink();
    }

    /**
     * get html content
     *
     * @return html content if exist, null otherwise.
     */
    public String getHtml() {
        return ad == null ? null : ad.getHtml();
    }

    /**
     * get picture url
     *
     * @return picture url if exist, empty string otherwise.
     */
    public String getPicUrl() {
        return ad == null ? "" : ad.getPicUrl();
    }

    private void setupPresenter() {
        impressionCallback = new ImpressionListener() {
            @Override
            public void onImpression() {
                notifyEvent(impressionAction);

                // Shares the impressionReported flag with reportImpression, so "view" is sent at
                // most once in total.
                if (null != ad && !impressionReported) {
                    impressionReported = true;
                    LogUtils.logDebugWithTag("UsAppLockerAd", "to report imp pkg:"+ad.getPkg());
                    AdStatusUpdater.report("view", ad, placementId, "", extras);
                }
            }
        };
        // Extended tracking is used when requested or when the ad's resource type is 56. Needs a
        // loaded ad, or ad.getResType() throws.
        this.presenter = new ImpressionTracker(AdSdkConfig.getContext(), interactionView, impressionCallback,
            useExtendedView || ad.getResType() == 56);
        this.presenter.start();
    }

    /**
     * Throws on a null view. Every view in the set gets this object as its click listener.
     */
    private void registerView(View view, Set<View> clickableViews) {
        if (view == null) {
            throw new IllegalArgumentException("registerViewForInteraction: must provide a view");
        }

        if (clickableViews != null && clickableViews.size() > 0) {
            for (View v : clickableViews) {
                v.setOnClickListener(this);
            }
        }

        this.interactionView = view;
        setupPresenter();
    }

    private void unregisterAndRegister(View container, Set<View> clickesViews) {
        clearRegisteredViews();
        registerView(container, clickesViews);
    }

    private void collectViews(Set<View> views, View v) {
        // Adds the root and all its descendants, so a click anywhere inside the ad counts as an ad
        // click.
        views.add(v);

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                collectViews(views, vg.getChildAt(i));
            }
        }
    }

    private ImpressionTracker presenter;
    private View interactionView;
}
