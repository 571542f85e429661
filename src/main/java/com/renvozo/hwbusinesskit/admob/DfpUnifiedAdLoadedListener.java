package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.i_2;

/**
 * Passes each unified native ad delivered through d to the manager's first-load handler.
 */
public final class DfpUnifiedAdLoadedListener implements i_2.a {
    public final DFPAdManager manager;

    public DfpUnifiedAdLoadedListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void d(i_2 unifiedNativeAd) {
        manager.reportUnifiedAdLoaded(unifiedNativeAd);
    }
}
