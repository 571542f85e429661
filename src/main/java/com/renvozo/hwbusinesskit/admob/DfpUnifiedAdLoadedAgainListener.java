package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.i_2;

/**
 * Passes each unified native ad delivered through d to the manager's load-again handler, not the
 * first-load one.
 */
public final class DfpUnifiedAdLoadedAgainListener implements i_2.a {
    public final DFPAdManager manager;

    public DfpUnifiedAdLoadedAgainListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void d(i_2 unifiedNativeAd) {
        manager.reportUnifiedAdLoadedAgain(unifiedNativeAd);
    }
}
