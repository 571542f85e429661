/*
 * Loads and shows Google Mobile Ads banners, native ads and interstitials, turning SDK callbacks
 * into the base manager's load, click, close and show events. doLoadAdvert routes on the platform
 * type string: banners load through an AdView on the calling thread, while native ads are built
 * with an AdLoader on a slow-task executor. Both hand an AdMobModelContainer to onAdLoadSuccess,
 * and doShowAdvert later receives that container to place the banner or bind the native assets.
 * Interstitials live in the inherited mInterstitialAd and are shown only once loaded. Whenever
 * CCPA consent is not given, each request carries an rdp=1 extra for the AdMob adapter.
 */
package com.renvozo.hwbusinesskit.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.hwbusinesskit.core.manager.BaseAdManager;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.hwbusinesskit.core.utils.thread.AbsNamedRunnable;
import com.renvozo.hwbusinesskit.core.utils.thread.HwbThreadExecutor;
import com.renvozo.hwbusinesskit.core.widget.BaseAdView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

import java.util.Map;

/**
 * The base type parameter is Object, so containers arrive untyped and are cast to
 * AdMobModelContainer in doShowAdvert and destroyNativeAd.
 */
public class GoogleAdManager extends BaseAdManager<Object> {

    /**
     * Recorded when the custom-event adapter served the ad but the ad's extras carry no platform
     * name.
     */
    private final static String MEDIATION_PLATFORM_UNKNOW = "mediation_platform_unknow";     // 聚合广告第三方未知广告平台

    /**
     * Adapter class name the AdLoader reports when an ad came through a custom event rather than a
     * direct network adapter; only then is the real platform read from the ad extras.
     */
    private final static String CUSTOM_EVENT_MEDIATION_ADAPTER_CLASS_NAME =
            "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";

    /**
     * Key looked up in the native ad's extras bundle to find which network served a custom-event
     * ad.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String MEDIATION_PLATFORM = "mediation_platform";

    /**
     * Assigned in doLoadNativeAd and read by checkMediationPlatform; it stays null until a native
     * load has started, so banner loads never record a mediation platform.
     */
    private AdLoader mAdLoader;

    /**
     * The mediation check runs before onAdLoadSuccess because doShowNativeAd later copies
     * mMediationPlatform into mAdData as the sub-platform.
     */
    void handleUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {

        final AdMobModelContainer container = new AdMobModelContainer(unifiedNativeAd);

        //判断谷歌聚合平台
        checkMediationPlatform(unifiedNativeAd.getExtras());

        mAdData.setTitle(unifiedNativeAd.getHeadline());
        mAdData.setContent(unifiedNativeAd.getBody());
        mAdData.setBtnText(unifiedNativeAd.getCallToAction());

        onAdLoadSuccess(container);
    }

    /**
     *  判断谷歌聚合平台
     */
    private void checkMediationPlatform(Bundle bundle) {
        // 如果该广告来自聚合平台，则记录实际的聚合平台
        if ("admob_mediation".equals(mPlatformName)) {
            // Examples: with the custom-event adapter and extras mediation_platform="x", the
            // result is "x"; with that adapter and a missing or empty value, it is the unknown
            // constant; any other adapter name, or an empty one, gives "admob".
            if (null != mAdLoader) {
                String adAdapterLabel = mAdLoader.getMediationAdapterClassName();
                if (!TextUtils.isEmpty(adAdapterLabel)) {
                    if (CUSTOM_EVENT_MEDIATION_ADAPTER_CLASS_NAME.equals(adAdapterLabel)) {
                        String mediationPlatform = bundle.getString(MEDIATION_PLATFORM);
                        if (TextUtils.isEmpty(mediationPlatform)) {
                            mMediationPlatform = MEDIATION_PLATFORM_UNKNOW;
                        } else {
                            mMediationPlatform = mediationPlatform;
                        }
                    } else {
                        mMediationPlatform = "admob";
                    }
                } else {
                    mMediationPlatform = "admob";
                }
                TestLog.log("该聚合广告是" + mMediationPlatform + "平台");
            }
        }
    }

    /**
     * 加载banner广告
     */
    private void doLoadBannerAd(Context context, String googleAdvertId) {
        // The container is created before the listener so that onAdLoaded reports this same
        // instance.
        AdView adView = new AdView(context);
        final AdMobModelContainer container = new AdMobModelContainer(adView);

        // 设置adView广告位尺寸
        if ("banner".equals(mPlatform.getType())
                || "banner_320*50".equals(mPlatform.getType())) {
            // banner and banner_320*50 both map to the 320x50 BANNER size and banner_300*250 maps
            // to MEDIUM_RECTANGLE; any other type leaves the size unset.
            adView.setAdSize(AdSize.BANNER);
        } else if ("banner_300*250".equals(mPlatform.getType())) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }

        // 设置广告ID
        adView.setAdUnitId(googleAdvertId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Every load path reports failure as code 1202, with the SDK error code passed as
                // text.
                onAdLoadFail(1202, String.valueOf(errorCode));
            }

            @Override
            public void onAdOpened() {
                // For banners, opening the ad counts as a click.
                onAdClick();
            }

            @Override
            public void onAdClosed() {
                // Qualified with the outer class because the anonymous AdListener has its own
                // onAdClosed; an unqualified call would call itself endlessly.
                GoogleAdManager.this.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                onAdLoadSuccess(container);
            }
        });

        // When consent is not allowed, the plain request is replaced by one built with an extras
        // bundle holding rdp=1, attached for AdMobAdapter.
        boolean isCCPAAllowed = MTHWBusinessConfig.isCCPAAllowed();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        if (!isCCPAAllowed) {
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        TestLog.log("CCPA admob banner是否同意CCPA：" + (isCCPAAllowed ? "同意" : "不同意"));
        adView.loadAd(adRequest);
    }

    /**
     * 加载原生广告
     */
    private void doLoadNativeAd(Context context, String googleAdvertId) {
        AdLoader.Builder builder = new AdLoader.Builder(context, googleAdvertId);
        // The native ad itself is delivered to the listener object built with this manager, while
        // load failures and opens come through the AdListener.
        builder.forUnifiedNativeAd(new GoogleNativeAdLoadedListener(this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        onAdLoadFail(1202, String.valueOf(errorCode));
                    }

                    @Override
                    public void onAdOpened() {
                        onAdClick();
                    }
                });
        // Top-right is the default; the placement map, keyed by ad slot id, overrides it: 0 is
        // top-left, 2 is bottom-right, 3 is bottom-left, and any other value, 1 included, is
        // top-right. For example, a slot mapped to 2 gets ADCHOICES_BOTTOM_RIGHT.
        int alignment = NativeAdOptions.ADCHOICES_TOP_RIGHT;
        Map<String, Integer> googleAdChoicesPlacementMap = mConfig.getGoogleAdChoicesPlacementMap();
        if (googleAdChoicesPlacementMap != null && !googleAdChoicesPlacementMap.isEmpty()) {
            if (googleAdChoicesPlacementMap.containsKey(mAdData.getAdSlotId())) {
                int googleChoicesAdPosition = googleAdChoicesPlacementMap.get(mAdData.getAdSlotId());
                if (googleChoicesAdPosition == 0) {
                    alignment = NativeAdOptions.ADCHOICES_TOP_LEFT;
                } else if (googleChoicesAdPosition == 2) {
                    alignment = NativeAdOptions.ADCHOICES_BOTTOM_RIGHT;
                } else if (googleChoicesAdPosition == 3) {
                    alignment = NativeAdOptions.ADCHOICES_BOTTOM_LEFT;
                } else {
                    alignment = NativeAdOptions.ADCHOICES_TOP_RIGHT;
                }
            }
        }

        // 配置Google Choices Ads 组件对位位置
        if ("video".equals(mPlatform.getType())) {
            // Video-type slots also start muted; both branches apply the same AdChoices placement.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(alignment)
                    .build();
            builder.withNativeAdOptions(adOptions);
        } else {
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(alignment)
                    .build();
            builder.withNativeAdOptions(adOptions);
        }

        // Kept in a field so checkMediationPlatform can ask it for the adapter class name once the
        // ad arrives.
        mAdLoader = builder.build();
        boolean isCCPAAllowed = MTHWBusinessConfig.isCCPAAllowed();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        if (!isCCPAAllowed) {
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        TestLog.log("CCPA admob native是否同意CCPA：" + (isCCPAAllowed ? "同意" : "不同意"));
        mAdLoader.loadAd(adRequest);
    }

    /**
     * 显示banner广告
     */
    private void doShowBannerAd(BaseAdView adView, final AdMobModelContainer container) {
        // The host view must be a NativeAdView, and for the 320x50 path also a RelativeLayout, or
        // these casts throw ClassCastException.
        NativeAdView nativeAdView = (NativeAdView) adView;
        // The host's content is inflated and attached, and old ad content is removed, before the
        // banner is inserted.
        adView.inflateContentView();
        adView.addContentView();
        adView.removeOldAdContentView();

        final AdView googleAdView = container.getAdView();
        if (googleAdView != null) {
            // 320x50 banners clear the host and are added centred horizontally at wrap-content
            // size; 300x250 banners pass the AdView to the three-argument onAdShowSuccess instead.
            if ("banner".equals(mPlatform.getType()) || "banner_320*50".equals(mPlatform.getType())) {
                ((RelativeLayout) adView).removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adView.addThirdPartyNativeAdView(googleAdView, params);
                onAdShowSuccess(container, nativeAdView);
            } else if ("banner_300*250".equals(mPlatform.getType())) {
                onAdShowSuccess(container, nativeAdView, googleAdView);
            }
        } else {
            // Fails with 1001 when the container holds no AdView, for example after
            // destroyNativeAd has cleared it.
            onAdShowFailed(1001, "Banner控件不存在");
        }
    }

    /**
     * 显示原生广告
     */
    private void doShowNativeAd(Context context, BaseAdView adView, final AdMobModelContainer container) {
        // 如果该广告来自聚合平台，则修改Platform name
        if ("admob_mediation".equals(mPlatformName)) {
            // Uses the value that checkMediationPlatform stored when the ad loaded.
            mAdData.setSubPlatform(mMediationPlatform);
        }

        NativeAdView nativeAdView = null;
        if (adView instanceof NativeAdView) {
            nativeAdView = (NativeAdView) adView;
        }
        adView.inflateContentView();
        adView.separateContentView();
        adView.removeOldAdContentView();

        RelativeLayout rlContainer = adView.getRlContainer();
        TextView tvTitle = adView.getTvTitle();
        TextView tvContent = adView.getTvContent();
        TextView tvBtnText = adView.getTvButton();

        ImageView ivIcon = adView.getIvIcon();
        ImageView ivCover = nativeAdView.getIvCover();

        ImageView ivAdChoices = adView.getIvAdChoices();
        View viewPlatformAdChoices = adView.getViewPlatformAdChoices();

        //填充到UnifiedNativeAdView，避免条件判断，根据条件先填充到FrameLayout
        FrameLayout gunAdView = null;
        UnifiedNativeAd unifiedNativeAd = container.getUnifiedNativeAd();

        // The UnifiedNativeAdView wraps the host's container layout, and each asset view is
        // registered only if the host provides it, so the SDK tracks exactly the views that are
        // present.
        UnifiedNativeAdView unifiedNativeAdView = new UnifiedNativeAdView(context);
        gunAdView = unifiedNativeAdView;

        if (rlContainer != null) {
            gunAdView.addView(rlContainer);
        }
        // Only a real MediaView can be registered; any other view type is left unused.
        View mediaContent = nativeAdView.getGoogleMediaView();
        if (mediaContent != null && mediaContent instanceof MediaView) {
            MediaView mediaView = (MediaView) mediaContent;
            mediaView.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setMediaView(mediaView);
        }
        if (tvTitle != null) {
            tvTitle.setText(unifiedNativeAd.getHeadline());
            tvTitle.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setHeadlineView(tvTitle);
        }
        if (tvBtnText != null) {
            tvBtnText.setText(unifiedNativeAd.getCallToAction());
            tvBtnText.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setCallToActionView(tvBtnText);
        }

        if (tvContent != null) {
            tvContent.setText(unifiedNativeAd.getBody());
            tvContent.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setBodyView(tvContent);
        }

        // The icon is registered only when the ad supplies a drawable; otherwise it is made
        // INVISIBLE rather than GONE, so the layout keeps its space.
        if (ivIcon != null && unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getDrawable() != null) {
            ivIcon.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            ivIcon.setVisibility(View.VISIBLE);
            unifiedNativeAdView.setIconView(ivIcon);
        } else if (ivIcon != null) {
            ivIcon.setVisibility(View.INVISIBLE);
        }
        //google 广告需要隐藏第三方的AdChoice
        if (viewPlatformAdChoices != null) {
            // The host's own platform AdChoices view is hidden because Google renders its own, at
            // the placement chosen during loading.
            viewPlatformAdChoices.setVisibility(View.GONE);
        }
        //设置异形控件
        if (null != ivAdChoices) {
            ivAdChoices.setVisibility(View.VISIBLE);
        }

        // The cover image is hidden in favour of the Google media view.
        if (ivCover != null) {
            ivCover.setVisibility(View.INVISIBLE);
        }

        // The ad is attached only after its asset views are registered, so the SDK binds it to
        // those views.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // 添加谷歌原生广告View至根布局
        nativeAdView.addGoogleNativeAdView(unifiedNativeAdView);

        // Success is reported with the UnifiedNativeAd itself rather than its container.
        onAdShowSuccess(unifiedNativeAd, adView);
    }

    /**
     * A public entry point that forwards a loaded native ad into the same handling as
     * handleUnifiedNativeAd.
     */
    public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        handleUnifiedNativeAd(unifiedNativeAd);
    }

    /**
     * Only the reference is dropped; no SDK destroy call is made for interstitials.
     */
    @Override
    public void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    @Override
    public void destroyNativeAd() {
        // Both possible contents are destroyed and cleared inside the container, mNativeAd is then
        // nulled, and super runs in every case, even when no ad was held.
        if (mNativeAd != null) {
            UnifiedNativeAd unifiedNativeAd =
                    ((AdMobModelContainer) mNativeAd).getUnifiedNativeAd();
            AdView adView = ((AdMobModelContainer) mNativeAd).getAdView();

            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
                ((AdMobModelContainer) mNativeAd).setUnifiedNativeAd(null);
            }

            if (adView != null) {
                adView.destroy();
                ((AdMobModelContainer) mNativeAd).setAdView(null);
            }
            mNativeAd = null;
            TestLog.log(this + ":NativeAd置空");
        }
        super.destroyNativeAd();
    }

    @Override
    protected void doLoadAdvert(final Context context) {
        // 当前机型不支持谷歌服务
        if (!mConfig.isGoogleServiceAvailable()) {
            // Code 1200 is reported for devices without Google services, before the SDK is
            // initialised.
            onAdLoadFail(1200, "谷歌服务问题机型");
            return;
        }
        // The SDK is initialised before any request is built.
        GoogleAdInitializer.init(context);
        final String advertId = getAdvertId();
        // An empty ad unit id ends the load with no success or failure callback.
        if (TextUtils.isEmpty(advertId)) {
            return;
        }
        if ("banner".equals(mPlatform.getType())
                || "banner_300*250".equals(mPlatform.getType())
                || "banner_320*50".equals(mPlatform.getType())) {
            doLoadBannerAd(context, advertId);
        } else {
            // Native loading is posted to the slow-task executor under the name
            // LoadGoogleNativeAdTask, while banners load on the caller's thread.
            HwbThreadExecutor.executorSlowTask(new AbsNamedRunnable("LoadGoogleNativeAdTask") {
                @Override
                public void execute() {
                    doLoadNativeAd(context, advertId);
                }
            });
        }
    }

    @Override
    protected void doLoadInterstitialAdvert(final Context context) {
        // 当前机型不支持谷歌服务
        if (!mConfig.isGoogleServiceAvailable()) {
            onAdLoadFail(1200, "谷歌服务问题机型");
            return;
        }
        // The SDK is initialised before the interstitial is created; mInterstitialAd is held as
        // Object, which is why each use below casts it.
        GoogleAdInitializer.init(context);

        // 初始化插屏广告
        mInterstitialAd = new InterstitialAd(context);
        ((InterstitialAd) mInterstitialAd).setAdUnitId(getAdvertId());
        ((InterstitialAd) mInterstitialAd).setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                onAdLoadFail(1202, String.valueOf(errorCode));
            }

            // Left empty because, for interstitials, a click is counted when the user leaves the
            // app rather than when the ad opens.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

                onAdClick();
            }

            @Override
            public void onAdClosed() {

                GoogleAdManager.this.onAdClosed();
            }

            @Override
            public void onAdLoaded() {

                // Interstitials report to a separate success callback; showing happens later
                // through doShowInterstitialAdvert.
                onInterstitialAdLoadSuccess();
            }
        });

        boolean isCCPAAllowed = MTHWBusinessConfig.isCCPAAllowed();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        if (!isCCPAAllowed) {
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        TestLog.log("CCPA admob interstial是否同意CCPA：" + (isCCPAAllowed ? "同意" : "不同意"));
        ((InterstitialAd) mInterstitialAd).loadAd(adRequest);
    }

    /**
     * Returns without any callback when an argument is null; it routes the same three banner types
     * as doLoadAdvert and sends every other type to the native path.
     */
    protected void doShowAdvert(Context context, BaseAdView adView, AdMobModelContainer container) {
        if (context == null || adView == null || container == null) {
            return;
        }

        if ("banner".equals(mPlatform.getType())
                || "banner_320*50".equals(mPlatform.getType())
                || "banner_300*250".equals(mPlatform.getType())) {
            doShowBannerAd(adView, container);
        } else {
            doShowNativeAd(context, adView, container);
        }
    }

    /**
     * The inherited signature takes Object; any container that is not an AdMobModelContainer
     * throws ClassCastException here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected void doShowAdvert(Context context, BaseAdView adView, Object container) {
        doShowAdvert(context, adView, (AdMobModelContainer) container);
    }

    @Override
    protected void doShowInterstitialAdvert() {
        // The ad is shown only when the SDK reports it loaded, and success is then reported with
        // the ad and no view; otherwise the call fails with 1013.
        if (mInterstitialAd != null && ((InterstitialAd) mInterstitialAd).isLoaded()) {
            ((InterstitialAd) mInterstitialAd).show();
            onAdShowSuccess(mInterstitialAd, null);
        } else {
            onAdShowFailed(1013, "插屏广告未准备好");
        }
    }

    @Override
    protected boolean isInterstitialAdPrepared() {
        // Uses the same condition as doShowInterstitialAdvert, so a true result means a show call
        // will succeed.
        return mInterstitialAd != null && ((InterstitialAd) mInterstitialAd).isLoaded();
    }
}
