package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.i_2;

/**
 * Passes each native ad delivered through d to the GoogleAdManager held at construction.
 */
public final class GoogleNativeAdLoadedListener implements i_2.a {
    public final GoogleAdManager manager;

    public GoogleNativeAdLoadedListener(GoogleAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void d(i_2 nativeAd) {
        manager.handleUnifiedNativeAd(nativeAd);
    }
}
