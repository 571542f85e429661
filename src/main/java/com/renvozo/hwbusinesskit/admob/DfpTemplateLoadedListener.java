/*
 * Adapts the SDK's custom-template-loaded callback to one DFPAdManager instance, handing each
 * loaded native custom template ad to its onCustomLoaded method.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class DfpTemplateLoadedListener implements NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
    public final DFPAdManager manager;

    public DfpTemplateLoadedListener(DFPAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {
        manager.onCustomLoaded(ad);
    }
}
