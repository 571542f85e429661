/*
 * Adapts the SDK's custom-click callback for native custom template ads to one DFPAdManager
 * instance, passing the ad and clicked asset name through unchanged.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class DfpCustomClickListener implements NativeCustomTemplateAd.OnCustomClickListener {
    public final DFPAdManager manager;

    public DfpCustomClickListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCustomClick(NativeCustomTemplateAd ad, String assetName) {
        manager.onCustomClick(ad, assetName);
    }
}
