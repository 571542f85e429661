/*
 * Hands each unified native ad the SDK reports to DFPAdManager.notifyUnifiedAdLoadedAgain, so ads
 * from requests using this listener arrive at a different manager method than
 * DfpUnifiedAdLoadedListener's.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class DfpUnifiedAdLoadedAgainListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DFPAdManager manager;

    public DfpUnifiedAdLoadedAgainListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.notifyUnifiedAdLoadedAgain(unifiedNativeAd);
    }
}
