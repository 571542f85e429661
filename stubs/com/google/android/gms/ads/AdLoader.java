// Stand-in for the Google Mobile Ads SDK (not available here): it loads no ad; every load fails with "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener mAdListener;

    AdLoader(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The Google Mobile Ads SDK requests an ad; this stub only posts onAdFailedToLoad with
     * ERROR_CODE_NO_FILL on the main thread, and nothing at all when no listener was set.
     */
    public void loadAd(AdRequest adRequest) {
        NoFill.fail(mAdListener);
    }

    public void loadAd(PublisherAdRequest adRequest) {
        NoFill.fail(mAdListener);
    }

    public boolean isLoading() {
        return false;
    }

    /** The adapter of the network that filled the last request; none here. */
    public String getMediationAdapterClassName() {
        return null;
    }

    public static class Builder {
        private AdListener mAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder forCustomTemplateAd(String templateId,
                                           NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener,
                                           NativeCustomTemplateAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            mAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(mAdListener);
        }
    }
}
