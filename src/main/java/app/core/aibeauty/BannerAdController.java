/*
 * Manages one native banner ad for an Activity. loadAd fetches an ad for the AI beauty banner slot
 * and shows it in the given container, and addAdToContainer places a banner view in that
 * container. onAdDisplayed forwards the first display of each load to AdClickHandler, and
 * destroyAd releases the ad. adView is the outer view whose visibility follows ad availability,
 * and nativeAd holds the one ad owned at a time.
 */
package app.core.aibeauty;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AdClickHandler;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.NativeAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.hwbusinesskit.core.listener.OnAdListener;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import app.prefs.SubscribePrefs;

public class BannerAdController {

    private View adView;

    private Activity activity;

    private NativeAdView adContainer;

    private NativeAd nativeAd;

    private OnAdListener adListener;

    /**
     * Reset on each load so that onAdDisplayed acts once per loaded ad.
     */
    private boolean adShown;

    public BannerAdController(@NonNull Activity activity, @NonNull View adView, @NonNull NativeAdView adContainer, OnAdListener adListener) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.adListener = adListener;
        this.adView = adView;
    }

    public void destroyAd() {
        AnrTracer.onMethodEnter(27345);
        if (nativeAd != null) {
            // The listener is detached before destroy so the released ad sends no more callbacks.
            // Clearing the field lets the next loadAd fetch a new ad even without a refresh.
            nativeAd.setOnAdListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
        adView.setVisibility(View.GONE);
        AnrTracer.onMethodExit(27345);
    }

    public void loadAd(boolean isRefresh) {
        AnrTracer.onMethodEnter(27344);
        // A valid subscription hides the ad area and loads nothing.
        if (SubscribePrefs.isSubscriptionValid()) {
            adView.setVisibility(View.GONE);
            AnrTracer.onMethodExit(27344);
            return;
        }

        // An existing ad is kept unless a refresh is requested.
        if (nativeAd != null && !isRefresh) {
            AnrTracer.onMethodExit(27344);
            return;
        }
        if (nativeAd != null) {
            // The old ad is detached and destroyed before it is replaced.
            nativeAd.setOnAdListener(null);
            nativeAd.destroy();
        }
        nativeAd = HWBusinessSDK.getNativeAd(BaseApplication.getApplication().getString(R.string.ad_slot_banner_ai_beauty));
        // The area is shown only when the SDK already has a cached ad for the slot.
        adView.setVisibility(nativeAd.hasCacheAd() ? View.VISIBLE : View.GONE);
        nativeAd.setOnAdListener(adListener);
        nativeAd.show(activity, adContainer);
        adShown = false;
        AnrTracer.onMethodExit(27344);
    }

    public void onAdDisplayed(AdData adData) {
        AnrTracer.onMethodEnter(27342);
        // Later calls are ignored until loadAd resets the flag.
        if (adShown) {
            AnrTracer.onMethodExit(27342);
            return;
        }
        adShown = true;
        AdClickHandler.handleClick(activity, adData);
        AnrTracer.onMethodExit(27342);
    }

    public void addAdToContainer(AdData adData, View view) {
        AnrTracer.onMethodEnter(27343);
        String type = adData.getAdType();
        // Only banner-type ads are placed. The container must be both a RelativeLayout and a
        // BaseAdView for the casts, and its old children are removed first so that only one banner
        // shows.
        if (type.equals("banner")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((RelativeLayout) adContainer).removeAllViews();
            ((BaseAdView) adContainer).addThirdPartyNativeAdView(view, params);
        }
        AnrTracer.onMethodExit(27343);
    }
}
