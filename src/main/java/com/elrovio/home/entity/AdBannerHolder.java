package com.elrovio.home.entity;

import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.hwbusinesskit.core.ad.MixAd;
import com.renvozo.hwbusinesskit.core.bean.AdData;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b(\u0010\u000bJ\u000f\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0007\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\n\u0010\u000bR$\u0010\u0010\u001a\u0004\u0018\u00010\u00068\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\f\u001a\u0004\b\r\u0010\b\"\u0004\b\u000e\u0010\u000fR$\u0010\u0017\u001a\u0004\u0018\u00010\u00118\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R$\u0010\u001a\u001a\u0004\u0018\u00010\u00068\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\f\u001a\u0004\b\u0018\u0010\b\"\u0004\b\u0019\u0010\u000fR\u0018\u0010\u001c\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u001bR\u0018\u0010\u001d\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u001bR\"\u0010$\u001a\u00020\u001e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u001f\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\"\u0010'\u001a\u00020\u001e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u001f\u001a\u0004\b%\u0010!\"\u0004\b&\u0010#\u00a8\u0006)"}, d2 = {"Lcom/elrovio/home/entity/a;", "", "Lcom/renvozo/hwbusinesskit/core/ad/MixAd;", "f", "()Lcom/renvozo/hwbusinesskit/core/ad/MixAd;", "g", "", "e", "()Ljava/lang/String;", "Lcotlin/t1;", "a", "()V", "Ljava/lang/String;", "c", "k", "(Ljava/lang/String;)V", "adIdForBanner", "Lcom/renvozo/hwbusinesskit/core/bean/AdData;", "Lcom/renvozo/hwbusinesskit/core/bean/AdData;", "b", "()Lcom/renvozo/hwbusinesskit/core/bean/AdData;", "j", "(Lcom/renvozo/hwbusinesskit/core/bean/AdData;)V", "adData", "d", "l", "adIdForSmallBanner", "Lcom/renvozo/hwbusinesskit/core/ad/MixAd;", "mBannerForSmall", "mBannerMixAd", "", "Z", "h", "()Z", "m", "(Z)V", "isInterested", "i", "n", "isNeedRefresh", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
