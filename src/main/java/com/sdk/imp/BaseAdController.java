package com.sdk.imp;

import android.content.Context;
import android.view.View;

import com.sdk.imp.internal.loader.Ad;

/**
 * One ad shown in a common ad view: a controller per kind (native, banner, video) loads the ad
 * that the view fetched, makes its view and tells the listener what happens to it.
 */
public abstract class BaseAdController {

    public interface AdEventListener {
        void onAdLoaded(View view);

        void onAdFailed(int errorCode);

        void onAdImpression();

        void onAdClick();

        void onViewDismissed();

        /** The ad's web view is ready (banners that prepare it first). */
        default void onAdReady() {
        }
    }

    protected final Context context;
    protected final String posId;
    protected final AdEventListener listener;
    /** The kind's own ad object (a NativeAd2, ...). */
    protected Object adObject;
    /** The kind's own ad view, once made. */
    protected View adView;

    public BaseAdController(Context context, String posId, AdEventListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public abstract void loadAd(Ad ad);

    public boolean hasAdView() {
        return adView != null;
    }

    public boolean isReady() {
        return hasAdView();
    }

    public void onDestroy() {
        destroy();
    }

    public void destroy() {
    }

    public abstract void onPause();

    public abstract void onResume();

    public void onVisibilityChanged(boolean visible) {
    }
}
