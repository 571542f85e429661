/*
 * Mutable holder for up to three DFP ad forms: a NativeCustomTemplateAd, a UnifiedNativeAd and an
 * AdView. Each single-argument constructor fills one slot and sets the other two to null through
 * the three-argument constructor. Nothing records which form was loaded; the only way to tell is
 * which getters return non-null. Setters replace one slot without clearing the others, so several
 * can be set at once.
 */
package com.renvozo.hwbusinesskit.admob;

import com.google.android.gms.ads.AdView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class DFPModelContainer {

    private com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd;
    private com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd;
    private AdView adView;

    public DFPModelContainer(com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd) {
        this(nativeCustomTemplateAd, null, null);
    }

    public DFPModelContainer(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        this(null, unifiedNativeAd, null);
    }

    public DFPModelContainer(AdView adView) {
        this(null, null, adView);
    }

    /**
     * Accepts any mix of nulls; nothing enforces that exactly one slot is filled.
     */
    public DFPModelContainer(com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd,
                             com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd,
                             AdView adView) {
        this.nativeCustomTemplateAd = nativeCustomTemplateAd;
        this.unifiedNativeAd = unifiedNativeAd;
        this.adView = adView;
    }

    /**
     * Accessors share one AnrTracer pattern: recordExit with a per-method id on entry and
     * recordEnter with that id just before returning. Keep each pair matched when editing.
     */
    public AdView getAdView() {
        AnrTracer.recordExit(61489);
        AdView adView = this.adView;
        AnrTracer.recordEnter(61489);
        return adView;
    }

    public com.google.android.gms.ads.formats.NativeCustomTemplateAd getNativeCustomTemplateAd() {
        AnrTracer.recordExit(61491);
        com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd = this.nativeCustomTemplateAd;
        AnrTracer.recordEnter(61491);
        return nativeCustomTemplateAd;
    }

    public com.google.android.gms.ads.formats.UnifiedNativeAd getUnifiedNativeAd() {
        AnrTracer.recordExit(61493);
        com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd = this.unifiedNativeAd;
        AnrTracer.recordEnter(61493);
        return unifiedNativeAd;
    }

    public void setAdView(AdView adView) {
        AnrTracer.recordExit(61490);
        this.adView = adView;
        AnrTracer.recordEnter(61490);
    }

    /**
     * Leaves unifiedNativeAd and adView untouched, so a container built from another form keeps it
     * after this call.
     */
    public void setNativeCustomTemplateAd(com.google.android.gms.ads.formats.NativeCustomTemplateAd nativeCustomTemplateAd) {
        AnrTracer.recordExit(61492);
        this.nativeCustomTemplateAd = nativeCustomTemplateAd;
        AnrTracer.recordEnter(61492);
    }

    public void setUnifiedNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        AnrTracer.recordExit(61494);
        this.unifiedNativeAd = unifiedNativeAd;
        AnrTracer.recordEnter(61494);
    }
}
