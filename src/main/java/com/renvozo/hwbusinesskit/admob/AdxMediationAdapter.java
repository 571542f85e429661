/*
 * Turns a native ad request made through the Mobile Ads custom-event interface into a load for
 * both app install and content ads. requestNativeAd stores the listener, checks the context and
 * server parameter, and builds a loader with one listener for each ad kind. Each loaded ad is
 * wrapped in the matching mapper, checked for required assets and copied into the mapper. The
 * mapper is then passed to the stored listener, or a numeric code is sent instead. Every callback
 * reads mNativeListener, so requestNativeAd must run before any of them.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.mediation.a0;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.y;
import com.google.android.gms.ads.mediation.z;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AdxMediationAdapter implements CustomEventNative {
    private static final String TAG = "AdxMediationAdapter";
    /**
     * Assigned before any parameter check, so even the early failure paths in requestNativeAd can
     * report through it.
     */
    private com.google.android.gms.ads.mediation.customevent.f_2 mNativeListener;

    /**
     * Wraps one loaded app install ad and keeps a reference to it so trackView can bind it later.
     */
    private class AdxAppInstallMapper extends y {
        private com.google.android.gms.ads.formats.d_2 mNativeAppInstallAd;

        public AdxAppInstallMapper(com.google.android.gms.ads.formats.d_2 nativeAppInstallAd) {
            this.mNativeAppInstallAd = nativeAppInstallAd;
        }

        /**
         * True only when j(), g() and h() are all non-null; these become the headline, body and
         * call-to-action strings in mapNativeAd. The other values may be null.
         */
        private boolean containsRequiredFieldsForNativeAppInstallAd(com.google.android.gms.ads.formats.d_2 nativeAppInstallAd) {
            AnrTracer.recordExit(61403);
            boolean hasRequiredFields = (nativeAppInstallAd.j() == null || nativeAppInstallAd.g() == null || nativeAppInstallAd.h() == null) ? false : true;
            AnrTracer.recordEnter(61403);
            return hasRequiredFields;
        }

        /**
         * On success, fields are copied and the extras bundle is tagged mediation_platform=adx
         * before onMappingSuccess fires, so the listener sees a fully filled mapper. On failure
         * nothing is set and onMappingFailed fires. Exactly one callback runs per call.
         */
        public void mapNativeAd(final NativeAdMapperListener listener) {
            AnrTracer.recordExit(61402);
            if (containsRequiredFieldsForNativeAppInstallAd(this.mNativeAppInstallAd)) {
                setHeadline(this.mNativeAppInstallAd.j().toString());
                setImages(this.mNativeAppInstallAd.l());
                setBody(this.mNativeAppInstallAd.g().toString());
                setIcon(this.mNativeAppInstallAd.k());
                setCallToAction(this.mNativeAppInstallAd.h().toString());
                setStarRating(this.mNativeAppInstallAd.o());
                Bundle extras = new Bundle();
                extras.putCharSequence("mediation_platform", "adx");
                setExtras(extras);
                listener.onMappingSuccess();
                AnrTracer.recordEnter(61402);
                return;
            }
            Log.w("AdxMediationAdapter", "Ad from Adx doesn't have all assets required for the app install format.");
            listener.onMappingFailed();
            AnrTracer.recordEnter(61402);
        }

        @Override
        public void trackView(View view) {
            AnrTracer.recordExit(61404);
            // Both override flags are set on every call, even when the view is not a
            // NativeAppInstallAdView and nothing gets bound.
            setOverrideImpressionRecording(true);
            setOverrideClickHandling(true);
            if (view instanceof NativeAppInstallAdView) {
                ((NativeAppInstallAdView) view).setNativeAd(this.mNativeAppInstallAd);
            }
            AnrTracer.recordEnter(61404);
        }
    }

    /**
     * Content-ad counterpart of the app install mapper: the check and mapping flow are the same,
     * but it sets a logo instead of an icon and sets no star rating.
     */
    private class AdxContentMapper extends z {
        private com.google.android.gms.ads.formats.e_2 mNativeContentAd;

        public AdxContentMapper(com.google.android.gms.ads.formats.e_2 nativeContentAd) {
            this.mNativeContentAd = nativeContentAd;
        }

        /**
         * Requires k(), h() and i() to be non-null; they become the headline, body and call to
         * action below.
         */
        private boolean containsRequiredFieldsForNativeContentAd(com.google.android.gms.ads.formats.e_2 nativeContentAd) {
            AnrTracer.recordExit(61511);
            boolean hasRequiredFields = (nativeContentAd.k() == null || nativeContentAd.h() == null || nativeContentAd.i() == null) ? false : true;
            AnrTracer.recordEnter(61511);
            return hasRequiredFields;
        }

        public void mapNativeAd(final NativeAdMapperListener listener) {
            AnrTracer.recordExit(61510);
            if (containsRequiredFieldsForNativeContentAd(this.mNativeContentAd)) {
                setHeadline(this.mNativeContentAd.k().toString());
                setImages(this.mNativeContentAd.l());
                setBody(this.mNativeContentAd.h().toString());
                setLogo(this.mNativeContentAd.m());
                setCallToAction(this.mNativeContentAd.i().toString());
                Bundle extras = new Bundle();
                extras.putCharSequence("mediation_platform", "adx");
                setExtras(extras);
                listener.onMappingSuccess();
                AnrTracer.recordEnter(61510);
                return;
            }
            Log.w("AdxMediationAdapter", "Ad from Adx doesn't have all assets required for the app install format.");
            listener.onMappingFailed();
            AnrTracer.recordEnter(61510);
        }

        @Override
        public void trackView(View view) {
            AnrTracer.recordExit(61512);
            setOverrideImpressionRecording(true);
            setOverrideClickHandling(true);
            if (view instanceof NativeContentAdView) {
                ((NativeContentAdView) view).setNativeAd(this.mNativeContentAd);
            }
            AnrTracer.recordEnter(61512);
        }
    }

    /**
     * Callback from a mapper back to the loaded-ad listener that created it; mapNativeAd calls
     * exactly one of the two methods.
     */
    private interface NativeAdMapperListener {
        void onMappingFailed();

        void onMappingSuccess();
    }

    /**
     * Receives app install ads from the loader built in requestNativeAd.
     */
    private class MyOnAppInstallAdLoadedListener implements com.google.android.gms.ads.formats.d_2.a {
        private MyOnAppInstallAdLoadedListener() {
        }

        @Override
        public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.d_2 nativeAppInstallAd) {
            AnrTracer.recordExit(61488);
            // A null ad sends code 0 to mNativeListener.a and returns before any mapper is built.
            if (nativeAppInstallAd == null) {
                Log.w("AdxMediationAdapter", "Ad loaded is not a native ad.");
                AdxMediationAdapter.this.mNativeListener.a(0);
                AnrTracer.recordEnter(61488);
                return;
            }
            // The mapper is final so the anonymous callback can pass this same instance to
            // mNativeListener.d on success; a mapping failure sends code 3 to mNativeListener.a
            // instead.
            final AdxAppInstallMapper mapper = AdxMediationAdapter.this.new AdxAppInstallMapper(nativeAppInstallAd);
            mapper.mapNativeAd(new NativeAdMapperListener() {
                @Override
                public void onMappingSuccess() {
                    AnrTracer.recordExit(61508);
                    AdxMediationAdapter.this.mNativeListener.d(mapper);
                    AnrTracer.recordEnter(61508);
                }

                @Override
                public void onMappingFailed() {
                    AnrTracer.recordExit(61509);
                    AdxMediationAdapter.this.mNativeListener.a(3);
                    AnrTracer.recordEnter(61509);
                }
            });
            AnrTracer.recordEnter(61488);
        }
    }

    /**
     * Mirror of the app install listener for content ads, with the same codes: 0 for a null ad, 3
     * for failed mapping, and the mapper itself passed to d on success.
     */
    private class MyOnContentAdLoadedListener implements com.google.android.gms.ads.formats.e_2.a {
        private MyOnContentAdLoadedListener() {
        }

        @Override
        public void onContentAdLoaded(com.google.android.gms.ads.formats.e_2 nativeContentAd) {
            AnrTracer.recordExit(61520);
            if (nativeContentAd == null) {
                Log.w("AdxMediationAdapter", "Ad loaded is not a native ad.");
                AdxMediationAdapter.this.mNativeListener.a(0);
                AnrTracer.recordEnter(61520);
                return;
            }
            final AdxContentMapper mapper = AdxMediationAdapter.this.new AdxContentMapper(nativeContentAd);
            mapper.mapNativeAd(new NativeAdMapperListener() {
                @Override
                public void onMappingSuccess() {
                    AnrTracer.recordExit(61485);
                    AdxMediationAdapter.this.mNativeListener.d(mapper);
                    AnrTracer.recordEnter(61485);
                }

                @Override
                public void onMappingFailed() {
                    AnrTracer.recordExit(61486);
                    AdxMediationAdapter.this.mNativeListener.a(3);
                    AnrTracer.recordEnter(61486);
                }
            });
            AnrTracer.recordEnter(61520);
        }
    }

    /**
     * The lifecycle hooks do nothing beyond the AnrTracer pair.
     */
    @Override
    public void onDestroy() {
        AnrTracer.recordExit(61500);
        AnrTracer.recordEnter(61500);
    }

    @Override
    public void onPause() {
        AnrTracer.recordExit(61501);
        AnrTracer.recordEnter(61501);
    }

    @Override
    public void onResume() {
        AnrTracer.recordExit(61502);
        AnrTracer.recordEnter(61502);
    }

    /**
     * There are three outcomes. A missing context or empty server parameter sends code 1 with a
     * message naming what is missing. A request where both mediationAdRequest.l() and m() are true
     * builds the loader. Anything else also sends code 1. Every branch calls recordEnter before
     * returning.
     */
    @Override
    public void requestNativeAd(Context context, com.google.android.gms.ads.mediation.customevent.f_2 listener,
                                String serverParameter, a0 mediationAdRequest,
                                Bundle customEventExtras) {
        AnrTracer.recordExit(61499);
        this.mNativeListener = listener;
        // TextUtils.isEmpty treats null and "" alike, so either reports serverParameters. Context
        // is checked first, so when both are missing only context is named.
        if (context == null || TextUtils.isEmpty(serverParameter)) {
            String missingParameter;
            if (context == null) {
                missingParameter = "context";
            } else {
                missingParameter = "serverParameters";
            }
            Log.w("AdxMediationAdapter", "Failed to request native ad, " + missingParameter + " is null");
            this.mNativeListener.a(1);
            AnrTracer.recordEnter(61499);
        } else if (mediationAdRequest.l() && mediationAdRequest.m()) {
            // The loader is built from context and serverParameter and receives both loaded-ad
            // listeners. It also gets an anonymous listener whose onAdFailedToLoad forwards the
            // error code unchanged to mNativeListener.a and whose onAdOpened calls
            // mNativeListener.j.
            new com.google.android.gms.ads.c_2.a(context, serverParameter).b(new MyOnAppInstallAdLoadedListener()).c(new MyOnContentAdLoadedListener()).g(new com.google.android.gms.ads.b() {

                @Override // com.google.android.gms.ads.b
                public void onAdFailedToLoad(int errorCode) {
                    AnrTracer.recordExit(61423);
                    AdxMediationAdapter.this.mNativeListener.a(errorCode);
                    AnrTracer.recordEnter(61423);
                }

                @Override // com.google.android.gms.ads.b
                public void onAdOpened() {
                    AnrTracer.recordExit(61424);
                    AdxMediationAdapter.this.mNativeListener.j();
                    AnrTracer.recordEnter(61424);
                }
            }).i(new com.google.android.gms.ads.formats.b.b_2().a()).a().c(new com.google.android.gms.ads.d_2.a().f());
            AnrTracer.recordEnter(61499);
        } else {
            Log.w("AdxMediationAdapter", "Failed to request native ad. Both app install and content ad should be requested");
            this.mNativeListener.a(1);
            AnrTracer.recordEnter(61499);
        }
    }
}
