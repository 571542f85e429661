/*
 * Mutable holder that pairs an AdMob UnifiedNativeAd with an AdView. Each single-argument
 * constructor fills one slot and leaves the other null. Getters and setters read or replace either
 * slot directly, with no validation.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.AdView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AdMobModelContainer {

    private com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd;
    private AdView adView;

    /**
     * adView stays null until setAdView is called.
     */
    public AdMobModelContainer(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        this(unifiedNativeAd, null);
    }

    public AdMobModelContainer(AdView adView) {
        this(null, adView);
    }

    public AdMobModelContainer(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd, AdView adView) {
        this.unifiedNativeAd = unifiedNativeAd;
        this.adView = adView;
    }

    /**
     * Each accessor wraps its work in AnrTracer.recordExit and recordEnter with its own id, so any
     * new return path must call recordEnter with the same id first.
     */
    public AdView getAdView() {
        AnrTracer.recordExit(61362);
        AdView adView = this.adView;
        AnrTracer.recordEnter(61362);
        return adView;
    }

    public com.google.android.gms.ads.formats.UnifiedNativeAd getUnifiedNativeAd() {
        AnrTracer.recordExit(61364);
        com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd = this.unifiedNativeAd;
        AnrTracer.recordEnter(61364);
        return unifiedNativeAd;
    }

    public void setAdView(AdView adView) {
        AnrTracer.recordExit(61363);
        this.adView = adView;
        AnrTracer.recordEnter(61363);
    }

    public void setUnifiedNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        AnrTracer.recordExit(61365);
        this.unifiedNativeAd = unifiedNativeAd;
        AnrTracer.recordEnter(61365);
    }
}
