/*
 * Turns a raw ad record into a native ad, builds its view from a fixed layout, and reports load,
 * failure, click and impression events to the listener held by the base class. loadAd creates a
 * fresh NativeAd2 each time, wires a load callback and a click listener, then starts loading. On
 * success, AdLoadCallback fills the inflated layout's icon, main image, title, description and
 * button, then hands the view over. The lifecycle methods and handleClick forward to the current
 * ad and do nothing before the first loadAd.
 */
package com.sdk.imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ad.util.LogUtils;
import com.sdk.api.InternalAdError;
import com.sdk.api.NativeAd2;
import com.sdk.api.SdkResourceIds;
import com.sdk.imp.download.DiskCache;
import com.sdk.imp.internal.loader.Ad;

import java.io.FileInputStream;

public class NativeAdController extends BaseAdController {

    private NativeAd2 nativeAd;

    public NativeAdController(Context context, String posId, AdEventListener listener) {
        super(context, posId, listener);
    }

    @Override
    public void loadAd(Ad rawAd) {
        // adObject and nativeAd are the same instance. Each call destroys the previous ad and
        // replaces both.
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        adObject = new NativeAd2(posId);
        nativeAd = (NativeAd2) adObject;
        // The raw ad and both listeners are set before load(), so any callback it makes already
        // has somewhere to go.
        nativeAd.setCommonRawAd(rawAd);
        nativeAd.setLoadListener(new AdLoadCallback());
        nativeAd.setClickListener(new NativeAd2.AdInteractionListener() {
            @Override
            public void onAdClick() {
                Log.d("CommonAdView", "onAdClick: ");

                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdImpression() {
                Log.d("CommonAdView", "onAdImpression: ");

                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
        nativeAd.load();
    }

    @Override
    public boolean isReady() {
        // False before the first loadAd; after that it depends on the ad's own availability.
        return null != nativeAd && nativeAd.isAvailable();
    }

    @Override
    public void onDestroy() {
        LogUtils.logDebugWithTag("CommonAdView", "CommonNativeAdController onDestroy");
        if (null != nativeAd) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
        LogUtils.logDebugWithTag("CommonAdView", "CommonNativeAdController onPause");
        if (null != nativeAd) {
            nativeAd.pause();
        }
    }

    @Override
    public void onResume() {
        LogUtils.logDebugWithTag("CommonAdView", "CommonNativeAdController onResume");
        if (null != nativeAd) {
            nativeAd.resume();
        }
    }

    /**
     * Opens the ad's landing page directly, for callers that handle the click themselves; it does
     * nothing before loadAd.
     */
    public void handleClick() {
        LogUtils.logDebugWithTag("CommonAdView", "CommonNativeAdController handleClick");
        if (null != nativeAd) {
            nativeAd.openLanding();
        }
    }

    private class AdLoadCallback implements NativeAd2.NativeAdLoadListener {

        @Override
        public void onAdLoaded(NativeAd2 ad) {
            if (null == ad) {
                return;
            }
            // A new view is inflated on every successful load, with no parent, so the listener
            // decides where it is attached.
            View adView = View.inflate(context, SdkResourceIds.LayoutIds.commonNativeAdLayout, null);

            String icon = ad.getPicUrl();
            ImageView imageView = adView.findViewById(SdkResourceIds.ViewIds.nativeIconImage);
            // loadImage returns early for an empty URL or a missing view, so no check is needed
            // here.
            loadImage(context, imageView, icon);

            String mainImage = ad.getBackground();
            LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController cover image:" + mainImage);
            if (!TextUtils.isEmpty(mainImage)) {
                GifImageView bg = adView.findViewById(SdkResourceIds.ViewIds.nativeMainImage);
                loadGif(context, bg, mainImage);
            }

            TextView title = (AutoResizeTextView) adView.findViewById(SdkResourceIds.ViewIds.nativeTitle);
            TextView desc = (AutoResizeTextView) adView.findViewById(SdkResourceIds.ViewIds.nativeDes);
            Button cta = adView.findViewById(SdkResourceIds.ViewIds.nativeCta);

            // INVISIBLE rather than GONE keeps the empty text's space in the layout, so the other
            // views keep their places.
            if (TextUtils.isEmpty(ad.getTitle())) {
                title.setVisibility(View.INVISIBLE);
            } else {
                title.setText(ad.getTitle());
            }

            String descString = ad.getDesc();
            if (TextUtils.isEmpty(descString)) {
                desc.setVisibility(View.INVISIBLE);
            } else {
                desc.setText(descString);
            }

            String ctaString = ad.getButtonText();
            // With no button text, the layout's own CTA text stays.
            if (!TextUtils.isEmpty(ctaString)) {
                cta.setText(ctaString);
            }

            // Only the sponsored view is registered with the ad, and this happens before the
            // finished view reaches the listener.
            ad.registerView(adView.findViewById(SdkResourceIds.ViewIds.sponsoredView));

            if (listener != null) {
                listener.onAdLoaded(adView);
            }
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logDebugWithTag("CommonAdView", "CommonNativeAdController onFailed:" + errorCode);

            if (null != listener) {
                listener.onAdFailed(errorCode);
            }
        }
    }

    public void loadGif(Context context, final GifImageView view, final String url) {
        if (TextUtils.isEmpty(url) || view == null) {
            return;
        }

        DiskCache.fetch(context, url, false, new DiskCache.Callback2() {
            @Override
            public void onSuccess(String url, String file, boolean fromCache) {
                // The type comes from the URL's extension, not the file contents; an extension of
                // gif in any letter case, such as GIF, takes the animated path.
                String fileType = MediaUtils.getFileExtension(url);
                try {
                    if ("gif".equalsIgnoreCase(fileType)) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        view.setGifImage(fileInputStream);
                    } else {
                        Bitmap decodeFile = BitmapFactory.decodeFile(file);
                        ((ImageView) view).setImageBitmap(decodeFile);
                    }

                    // The view is shown only after its content is set; if anything above throws,
                    // the error is logged and the view keeps its earlier visibility.
                    view.setVisibility(View.VISIBLE);
                } catch (Throwable t) {
                    Log.d("CommonAdView", "download image error: " + t.getMessage());
                }
            }

            // Download errors are ignored, leaving the view as it was.
            @Override
            public void onError(String url, InternalAdError mAdError) {
            }
        });
    }

    public void loadImage(Context context, final ImageView iconBG, final String url) {
        if (TextUtils.isEmpty(url) || iconBG == null) {
            return;
        }
        DiskCache.fetch(context, url, false, new DiskCache.Callback2() {
            @Override
            public void onSuccess(String url, String file, boolean fromCache) {
                // Unlike loadGif, there is no catch here and the view is made visible before
                // decoding; a file BitmapFactory can't decode yields a null bitmap, which leaves
                // the view empty.
                iconBG.setVisibility(View.VISIBLE);
                iconBG.setImageBitmap(BitmapFactory.decodeFile(file));
            }

            @Override
            public void onError(String url, InternalAdError mAdError) {
            }
        });
    }
}
