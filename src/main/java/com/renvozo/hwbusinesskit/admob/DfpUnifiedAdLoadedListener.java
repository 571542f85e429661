/*
 * Adapts the SDK's unified-native-ad-loaded callback to one DFPAdManager instance, handing each
 * loaded ad to notifyUnifiedAdLoaded; its twin listener targets notifyUnifiedAdLoadedAgain
 * instead.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class DfpUnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DFPAdManager manager;

    public DfpUnifiedAdLoadedListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.notifyUnifiedAdLoaded(unifiedNativeAd);
    }
}
