/*
 * Adapts the SDK's unified-native-ad-loaded callback to one GoogleAdManager instance, handing each
 * loaded native ad to its handleUnifiedNativeAd method for processing.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class GoogleNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final GoogleAdManager manager;

    public GoogleNativeAdLoadedListener(GoogleAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        manager.handleUnifiedNativeAd(nativeAd);
    }
}
