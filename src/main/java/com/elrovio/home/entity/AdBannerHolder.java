package com.elrovio.home.entity;

import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import org.jetbrains.annotations.Nullable;

public final class AdBannerHolder {
    @Nullable
    private String adIdForBanner;
    @Nullable
    private String adIdForSmallBanner;
    @Nullable
    private AdData adData;
    private boolean isInterested = true;
    private boolean isNeedRefresh = true;
    private MixAd mBannerMixAd;
    private MixAd mBannerForSmall;

    public final void destroy() {
        AnrTracer.enter(41615);
        this.adData = null;
        MixAd mixAd = this.mBannerForSmall;
        if (mixAd != null) {
            mixAd.destroy();
        }
        mixAd = this.mBannerMixAd;
        if (mixAd != null) {
            mixAd.destroy();
        }
        AnrTracer.exit(41615);
    }

    @Nullable
    public final String getAdIdForBanner() {
        AnrTracer.enter(41602);
        String str = this.adIdForBanner;
        AnrTracer.exit(41602);
        return str;
    }

    @Nullable
    public final String getAdIdForSmallBanner() {
        AnrTracer.enter(41604);
        String str = this.adIdForSmallBanner;
        AnrTracer.exit(41604);
        return str;
    }

    /** Prefers the banner ad id and falls back to the small banner ad id. */
    @Nullable
    public final String getAdId() {
        AnrTracer.enter(41614);
        String str = this.adIdForBanner;
        if (str != null) {
            AnrTracer.exit(41614);
            return str;
        }
        str = this.adIdForSmallBanner;
        if (str != null) {
            AnrTracer.exit(41614);
            return str;
        }
        AnrTracer.exit(41614);
        return null;
    }

    @Nullable
    public final MixAd getBannerMixAd() {
        AnrTracer.enter(41612);
        MixAd mixAd = this.mBannerMixAd;
        if (mixAd != null) {
            AnrTracer.exit(41612);
            return mixAd;
        }
        mixAd = HWBusinessSDK.getMixAd(this.adIdForBanner);
        this.mBannerMixAd = mixAd;
        AnrTracer.exit(41612);
        return mixAd;
    }

    @Nullable
    public final MixAd getSmallBannerMixAd() {
        AnrTracer.enter(41613);
        MixAd mixAd = this.mBannerForSmall;
        if (mixAd != null) {
            AnrTracer.exit(41613);
            return mixAd;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("--adIdForNative-->");
        stringBuilder.append(this.adIdForSmallBanner);
        Debug.e("AdBanner", stringBuilder.toString());
        mixAd = HWBusinessSDK.getMixAd(this.adIdForSmallBanner);
        this.mBannerForSmall = mixAd;
        AnrTracer.exit(41613);
        return mixAd;
    }

    public final boolean isInterested() {
        AnrTracer.enter(41608);
        boolean z = this.isInterested;
        AnrTracer.exit(41608);
        return z;
    }

    public final boolean isNeedRefresh() {
        AnrTracer.enter(41606);
        boolean z = this.isNeedRefresh;
        AnrTracer.exit(41606);
        return z;
    }

    @Nullable
    public final AdData getAdData() {
        AnrTracer.enter(41610);
        AdData adData = this.adData;
        AnrTracer.exit(41610);
        return adData;
    }

    public final void setAdData(@Nullable AdData adData) {
        AnrTracer.enter(41611);
        this.adData = adData;
        AnrTracer.exit(41611);
    }

    public final void setAdIdForBanner(@Nullable String str) {
        AnrTracer.enter(41603);
        this.adIdForBanner = str;
        AnrTracer.exit(41603);
    }

    public final void setAdIdForSmallBanner(@Nullable String str) {
        AnrTracer.enter(41605);
        this.adIdForSmallBanner = str;
        AnrTracer.exit(41605);
    }

    public final void setInterested(boolean z) {
        AnrTracer.enter(41609);
        this.isInterested = z;
        AnrTracer.exit(41609);
    }

    public final void setNeedRefresh(boolean z) {
        AnrTracer.enter(41607);
        this.isNeedRefresh = z;
        AnrTracer.exit(41607);
    }
}
